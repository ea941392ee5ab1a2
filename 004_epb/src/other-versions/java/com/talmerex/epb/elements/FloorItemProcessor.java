/*
 * Calculates a floor library item unless the item is flagged as equivalent. Each layer that is not
 * heterogeneous is computed by a WallLayerCalculator, and then FloorCalculator handles the item as
 * a whole. Equivalent items are left untouched.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.FloorLibraryItem;
import com.talmerex.epb.adt.input.library.HeterogeneLayer;
import com.talmerex.epb.adt.input.library.WallLayer;

import java.util.Iterator;

public class FloorItemProcessor {

    private WallLayerCalculator wallLayerProcessor;
    private FloorCalculator floorItemCalculator;

    public FloorItemProcessor() {
        wallLayerProcessor = new WallLayerCalculator();
        floorItemCalculator = new FloorCalculator();
    }

    public void processItem(FloorLibraryItem item) {
        // Only items without the equivalence flag have their layers and totals calculated.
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
            floorItemCalculator.calculate(item);
        }
    }

}
