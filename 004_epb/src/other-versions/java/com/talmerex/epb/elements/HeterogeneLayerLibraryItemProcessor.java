/*
 * Calculates a heterogeneous layer library item in two passes. Every layer is first dispatched to
 * a HeterogeneLayerCalculator. Then HeterogeneLayerItemProcessor resets the item's R, adds each
 * layer into it and computes the total R.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.HeterogeneLayerLayer;
import com.talmerex.epb.adt.input.library.HeterogeneLayerLibraryItem;

import java.util.Iterator;

public class HeterogeneLayerLibraryItemProcessor {

    private HeterogeneLayerItemProcessor heterogeneItemProcessor;
    private HeterogeneLayerCalculator layerProcessor;

    public HeterogeneLayerLibraryItemProcessor() {
        heterogeneItemProcessor = new HeterogeneLayerItemProcessor();
        layerProcessor = new HeterogeneLayerCalculator();
    }

    public void processItem(HeterogeneLayerLibraryItem item) {
        Iterator iterator = item.getLayers();
        while (iterator.hasNext()) {
            HeterogeneLayerLayer layer = (HeterogeneLayerLayer) iterator.next();
            // The per-layer pass must finish before the summing pass, because the summing pass
            // reads these same layers.
            layerProcessor.dispatch(layer);
        }
        heterogeneItemProcessor.processItem(item);
    }
}
