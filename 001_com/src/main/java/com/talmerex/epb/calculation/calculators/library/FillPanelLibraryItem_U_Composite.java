/*
 * Fills in the R of every layer of a fill panel, then computes the panel's U from those layers.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.FillPanelLibraryItem;
import com.talmerex.epb.adt.input.library.LayerWithR;
import com.talmerex.epb.adt.input.library.WallLayer;

import java.util.Iterator;

public class FillPanelLibraryItem_U_Composite {

    private WallLayer_R_Calculator wallLayer_R_Calculator;
    private FillPanelLibraryItem_U_Calculator fillPanelLibraryItem_U_Calculator;

    public FillPanelLibraryItem_U_Composite() {
        this.wallLayer_R_Calculator = new WallLayer_R_Calculator();
        this.fillPanelLibraryItem_U_Calculator = new FillPanelLibraryItem_U_Calculator();
    }

    public void calculate(FillPanelLibraryItem fillPanelLibraryItem) {

        Iterator layers = fillPanelLibraryItem.getLayers();
        while (layers.hasNext()) {
            WallLayer layer = (WallLayer)layers.next();
            // A layer that carries its own R has that value copied into its results. Every other
            // layer is computed by WallLayer_R_Calculator. Each element must be a WallLayer, or
            // the cast throws.
            if(!(layer instanceof LayerWithR)) {
                this.wallLayer_R_Calculator.calculate(layer);
            } else {
                layer.getResults().set_R(((LayerWithR)layer).getR());
            }
        }
        // Runs after the layer loop, so every layer's R is set before the panel's U is computed.
        // There is no equivalence check here, so every call recomputes.
        this.fillPanelLibraryItem_U_Calculator.calculate(fillPanelLibraryItem);
    }
}
