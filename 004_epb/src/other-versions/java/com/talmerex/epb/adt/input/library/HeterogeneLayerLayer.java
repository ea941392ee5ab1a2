package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.WallLayerResults;

/**
 * This class defines a single Layer as part of a HeterogeneLayerLibraryItem. Simply add multiple HeterogeneLayerLayer elements into a
 * HeterogeneLayerLibraryItem to form a complete Heterogene Layer.
 * 
 * @see HeterogeneLayerLibraryItemResults
 * @see HeterogeneLayerLibraryItem
 * @see WallLayerResults
 */
public class HeterogeneLayerLayer {

    private double factor;
    private double lambda;
    private String name;

    /**
     * Not set by HeterogeneLayerLibraryItem.addLayer; callers link the parent through the setter.
     */
    private HeterogeneLayerLibraryItem parentHeterogeneLayer;

    private WallLayerResults results;

    public HeterogeneLayerLayer() {
        // Each layer owns its own results object for its whole lifetime.
        this.results = new WallLayerResults();
    }

    /**
     * get_f and set_f read and write the field factor.
     */
    public double get_f() {
        return this.factor;
    }

    public void set_f(double factor) {
        this.factor = factor;
    }

    /**
     * The variable lambda contains the thermal material quantity {lambda} of this layer.
     */
    public double get_lambda() {
        return this.lambda;
    }

    /**
     * @see #get_lambda
     */
    public void set_lambda(double lambda) {
        this.lambda = lambda;
    }
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * Returns the parent HeterogeneLayer of this Layer.
     */
    public HeterogeneLayerLibraryItem getParentHeterogeneLayer() {
        return this.parentHeterogeneLayer;
    }

    /**
     * Sets the parent HeterogeneLayer of this Layer.
     */
    public void setParentHeterogeneLayer(HeterogeneLayerLibraryItem parentHeterogeneLayer) {
        this.parentHeterogeneLayer = parentHeterogeneLayer;
    }

    /** @see WallLayerResults */
    public WallLayerResults getResults() {
        return this.results;
    }
}
