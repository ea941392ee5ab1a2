/*
 * Runs the roof and ceiling library calculation. It limits the cavity resistance, sets DELTA_U_f
 * according to attachment and method, and then computes the total correction, thickness and
 * independent U.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.RoofNCeilingLibraryItem;
import com.talmerex.epb.envelope.RoofCeilingLibraryCalc;

public class RoofItemProcessor {

    public void processItem(RoofNCeilingLibraryItem item) {
        RoofCeilingLibraryCalc.limitCavityResistance(item);
        // Items that are not mechanically attached get a DELTA_U_f of 0. For attached items, the
        // detailed flag selects the WithFasteners variant.
        if (item.isMechAttached()) {
            if (item.isCalcMethodDetailed()) {
                RoofCeilingLibraryCalc.computeFrameDeltaUWithFasteners(item);
            } else {
                RoofCeilingLibraryCalc.computeFrameDeltaU(item);
            }
        } else {
            item.getResults().set_DELTA_U_f(0);
        }
        // computeDeltaU runs after each DELTA_U_f branch.
        RoofCeilingLibraryCalc.computeDeltaU(item);
        RoofCeilingLibraryCalc.computeTotalThickness(item);
        RoofCeilingLibraryCalc.computeIndependentU(item);
    }

}
