/*
 * Calculates a roof or ceiling library item unless the item is flagged as equivalent. Each layer
 * that is not heterogeneous is computed by a WallLayerCalculator, and then RoofItemProcessor runs
 * the item-level chain. Equivalent items are left untouched.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.HeterogeneLayer;
import com.talmerex.epb.adt.input.library.RoofNCeilingLibraryItem;
import com.talmerex.epb.adt.input.library.WallLayer;

import java.util.Iterator;

public class RoofNCeilingItemProcessor {

    private WallLayerCalculator wallLayerProcessor;
    private RoofItemProcessor roofItemProcessor;

    public RoofNCeilingItemProcessor() {
        wallLayerProcessor = new WallLayerCalculator();
        roofItemProcessor = new RoofItemProcessor();
    }

    public void processItem(RoofNCeilingLibraryItem item) {
        if (!item.getEquivalence()) {
            Iterator iterator = item.getLayers();
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                // heterogeneous layers are not calculated as wall layers
                if (!(obj instanceof HeterogeneLayer)) {
                    // The cast assumes that every layer that is not a HeterogeneLayer is a
                    // WallLayer; any other type throws ClassCastException.
                    WallLayer layer = (WallLayer) obj;
                    wallLayerProcessor.calculate(layer);
                }
            }
            // Runs only after all layers are computed, and only for items that are not equivalent.
            roofItemProcessor.processItem(item);
        }
    }
}
