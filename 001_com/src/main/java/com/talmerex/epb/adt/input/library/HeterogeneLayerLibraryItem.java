/*
 * Named library item with a thickness d and an ordered list of component layers, plus its own
 * results object.
 */
package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.HeterogeneLayerLibraryItemResults;

import java.util.Iterator;
import java.util.Vector;

public class HeterogeneLayerLibraryItem {
    
    private double d;

    public double get_d() {
        return d;
    }

    public void set_d(double d) {
        this.d = d;
    }
    
    private Vector layers;
    private String name;
    
    public HeterogeneLayerLibraryItem() {
        layers = new Vector();
    }
    
    public Iterator getLayers() {
        // Iterates the live Vector, so adding or removing layers during iteration makes the
        // iterator fail on its next step.
        return layers.iterator();
    }
    
    public void addLayer(HeterogeneLayerLayer layer) {
        // Duplicates by equals are skipped, and the layer's parent link is not set here.
        if (!layers.contains(layer)) {
            layers.add(layer);
        }
    }
    
    public void removeLayer(HeterogeneLayerLayer layer) {
        layers.remove(layer);
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    private HeterogeneLayerLibraryItemResults results = new HeterogeneLayerLibraryItemResults();
    
    public HeterogeneLayerLibraryItemResults getResults() {
        return results;
    }
}
