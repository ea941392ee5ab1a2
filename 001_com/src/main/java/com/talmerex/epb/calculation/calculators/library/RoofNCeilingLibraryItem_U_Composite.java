/*
 * Sets the R of every layer of a roof or ceiling, then computes its U. Items marked as equivalent
 * are skipped entirely.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.LayerWithR;
import com.talmerex.epb.adt.input.library.RoofNCeilingLibraryItem;
import com.talmerex.epb.adt.input.library.WallLayer;

import java.util.Iterator;

public class RoofNCeilingLibraryItem_U_Composite {

    private WallLayer_R_Calculator wallLayer_R_Calculator;
    private RoofNCeilingLibraryItem_U_Calculator roofNCeilingLibraryItem_U_Calculator;

    public RoofNCeilingLibraryItem_U_Composite() {
        this.wallLayer_R_Calculator = new WallLayer_R_Calculator();
        this.roofNCeilingLibraryItem_U_Calculator = new RoofNCeilingLibraryItem_U_Calculator();
    }

    public void calculate(RoofNCeilingLibraryItem roof) {
        // When equivalence is set, neither the layer R values nor the U are recomputed.
        if (!roof.getEquivalence()) {
            Iterator layers = roof.getLayers();
            while (layers.hasNext()) {
                WallLayer layer = (WallLayer) layers.next();
                // A layer with a given R has it copied into its results. Every other layer is
                // computed by WallLayer_R_Calculator. Elements must be WallLayer instances, or the
                // cast throws.
                if (!(layer instanceof LayerWithR)) {
                    wallLayer_R_Calculator.calculate(layer);
                } else {
                    layer.getResults().set_R(((LayerWithR) layer).getR());
                }
            }
            // Runs only after the loop, so the U calculation sees an R on every layer.
            roofNCeilingLibraryItem_U_Calculator.calculate(roof);
        }
    }
}
