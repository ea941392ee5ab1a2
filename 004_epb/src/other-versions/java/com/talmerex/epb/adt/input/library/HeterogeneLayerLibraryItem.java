package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.HeterogeneLayerLibraryItemResults;

public class HeterogeneLayerLibraryItem {

    private double depth;

    /**
     * Keeps insertion order; each layer appears at most once.
     */
    private java.util.Vector layers = new java.util.Vector();

    private String name;

    private HeterogeneLayerLibraryItemResults results;

    public HeterogeneLayerLibraryItem() {
        this.results = new HeterogeneLayerLibraryItemResults();
    }

    /**
     * Returns the depth {d} of this HeterogeneLayer.
     */
    public double get_d() {
        return this.depth;
    }

    /**
     * Sets the depth of the heterogene layer.
     */
    public void set_d(double depth) {
        this.depth = depth;
    }

    /**
     * Returns the Iterator of all the HeterogeneLayer.Layer used in this HeterogeneLayer.
     * 
     * @return The Iterator of all the HeterogeneLayer.Layer used in this HeterogeneLayer.
     */
    public java.util.Iterator getLayers() {
        // Fail-fast iterator: adding or removing layers while iterating throws
        // ConcurrentModificationException.
        return this.layers.iterator();
    }

    public void addLayer(HeterogeneLayerLayer heterogeneLayerLayer) {
        // Duplicates by equals are skipped. The layer's parent is not set here.
        if (!this.layers.contains(heterogeneLayerLayer)) {
            this.layers.add(heterogeneLayerLayer);
        }
    }

    /**
     * Removes the given HeterogeneLayer.Layer from this HeterogeneLayer.
     */
    public void removeLayer(HeterogeneLayerLayer layer) {
        // Removes the first equal entry; an absent layer leaves the list unchanged.
        this.layers.remove(layer);
    }
    /**
     * Returns the name of this HeterogeneLayer.
     * 
     * @return The name of this HeterogeneLayer.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the name of this HeterogeneLayer.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the results of this HeterogeneLayerLibraryItem.
     * 
     */
    public HeterogeneLayerLibraryItemResults getResults() {
        // Same instance for the item's whole lifetime.
        return this.results;
    }

}
