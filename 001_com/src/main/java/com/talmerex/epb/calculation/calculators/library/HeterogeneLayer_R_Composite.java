/*
 * Computes the R of each layer of a heterogeneous layer item, then the item's own R from those
 * layers.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.HeterogeneLayerLayer;
import com.talmerex.epb.adt.input.library.HeterogeneLayerLibraryItem;

import java.util.Iterator;

public class HeterogeneLayer_R_Composite {

    private HeterogeneLayer_R_Calculator calculator;
    private HeterogeneLayerLayer_R_Calculator layerCalculator;

    public HeterogeneLayer_R_Composite() {
        this.calculator = new HeterogeneLayer_R_Calculator();
        this.layerCalculator = new HeterogeneLayerLayer_R_Calculator();
    }

    public void calculate(HeterogeneLayerLibraryItem heterogeneLayerLibraryItem) {
        Iterator iter = heterogeneLayerLibraryItem.getLayers();
        while (iter.hasNext()) {
            // Every element must be a HeterogeneLayerLayer, or the cast throws. The layers are
            // done before the item because the item calculator uses their results.
            this.layerCalculator.calculate((HeterogeneLayerLayer) iter.next());
        }
        this.calculator.calculate(heterogeneLayerLibraryItem);
    }
}
