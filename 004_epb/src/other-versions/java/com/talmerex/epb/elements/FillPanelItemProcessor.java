/*
 * Processes a fill-panel library item in two stages. Each layer that is not heterogeneous is first
 * computed by a WallLayerCalculator, and then the whole item goes through FillPanelCalculator.
 * Because of this order, the item chain runs only after every such layer has been handled.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.FillPanelLibraryItem;
import com.talmerex.epb.adt.input.library.HeterogeneLayer;
import com.talmerex.epb.adt.input.library.WallLayer;

import java.util.Iterator;

public class FillPanelItemProcessor {

    private WallLayerCalculator wallLayerProcessor;
    private FillPanelCalculator fillPanelCalculator;

    public FillPanelItemProcessor() {
        wallLayerProcessor = new WallLayerCalculator();
        fillPanelCalculator = new FillPanelCalculator();
    }

    public void processItem(FillPanelLibraryItem item) {
        Iterator iterator = item.getLayers();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // heterogeneous layers are not calculated as wall layers
            if (!(obj instanceof HeterogeneLayer)) {
                // The cast assumes that every layer that is not a HeterogeneLayer is a WallLayer;
                // any other type throws ClassCastException.
                WallLayer layer = (WallLayer) obj;
                wallLayerProcessor.calculate(layer);
            }
        }
        fillPanelCalculator.processItem(item);
    }
}
