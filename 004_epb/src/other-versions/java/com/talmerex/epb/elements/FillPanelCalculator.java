/*
 * Runs the fill-panel calculation chain on one library item. It adjusts the ventilated cavity
 * resistance, sets DELTA_U_f, and then derives the total correction, thickness and independent U,
 * in that order.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.FillPanelLibraryItem;
import com.talmerex.epb.envelope.FillPanelLibraryCalc;

public class FillPanelCalculator {

    public void processItem(FillPanelLibraryItem item) {
        FillPanelLibraryCalc.adjustVentCavityResistance(item);
        // Items that are not mechanically attached get a DELTA_U_f of 0. Attached items use the
        // detailed or the simple method, as set by the item's flag.
        if (item.isMechAttached()) {
            if (item.isCalcMethodDetailed()) {
                FillPanelLibraryCalc.calcDeltaUfFloor(item);
            } else {
                FillPanelLibraryCalc.calcDeltaUf(item);
            }
        } else {
            item.getResults().set_DELTA_U_f(0);
        }
        // calcDeltaU runs after each of the three branches above.
        FillPanelLibraryCalc.calcDeltaU(item);
        FillPanelLibraryCalc.calcTotalThickness(item);
        FillPanelLibraryCalc.calcUIndFill(item);
    }
}
