/*
 * Sets the R of every layer of a floor, then computes the floor's U. Floors marked as equivalent
 * are skipped entirely.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.FloorLibraryItem;
import com.talmerex.epb.adt.input.library.LayerWithR;
import com.talmerex.epb.adt.input.library.WallLayer;

import java.util.Iterator;

public class FloorLibItem_U_Composite {

    private WallLayer_R_Calculator wallLayer_R_Calculator;
    private FloorLibraryItem_U_Calculator floorLibraryItem_U_Calculator;

    public FloorLibItem_U_Composite() {
        this.wallLayer_R_Calculator = new WallLayer_R_Calculator();
        this.floorLibraryItem_U_Calculator = new FloorLibraryItem_U_Calculator();
    }

    public void calculate(FloorLibraryItem floor) {
        // When equivalence is set, neither the layer R values nor the U are touched.
        if(!floor.getEquivalence()) {
            Iterator layers = floor.getLayers();
            while (layers.hasNext()) {
                WallLayer layer = (WallLayer) layers.next();
                // A layer with a given R copies it into its results. Every other layer is
                // computed. Elements must be WallLayer instances, or the cast throws.
                if (!(layer instanceof LayerWithR)) {
                    wallLayer_R_Calculator.calculate(layer);
                } else {
                    layer.getResults().set_R(((LayerWithR) layer).getR());
                }
            }
            // Runs only once every layer has an R.
            floorLibraryItem_U_Calculator.calculate(floor);
        }
    }
}
