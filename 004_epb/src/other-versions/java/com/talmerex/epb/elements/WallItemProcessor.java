/*
 * Calculates a wall library item. It limits the cavity resistance, sets DELTA_U_f and computes the
 * total correction and thickness, and then picks one of three ways to get U.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.WallLibraryItem;
import com.talmerex.epb.envelope.WallLibraryCalc;

public class WallItemProcessor {

    public void processItem(WallLibraryItem item) {
        WallLibraryCalc.limitCavityResistance(item);
        if (item.isMechAttached()) {
            if (item.isCalcMethodDetailed()) {
                WallLibraryCalc.computeFrameDeltaUWithFasteners(item);
            } else {
                WallLibraryCalc.computeFrameDeltaU(item);
            }
        } else {
            // Items that are not mechanically attached get a DELTA_U_f of 0.
            item.getResults().set_DELTA_U_f(0);
        }
        WallLibraryCalc.computeDeltaU(item);
        WallLibraryCalc.computeTotalThickness(item);
        // When R_1_ind is exactly 0, the basement path runs: both basement thicknesses are
        // computed and compared. Any other value leads to the independent U.
        if (item.get_R_1_ind() == 0) {
            WallLibraryCalc.computeBasementFloorThickness(item);
            WallLibraryCalc.computeBasementWallThickness(item);
            // A wall thinner than the floor uses the basement wall formula; an equal or thicker
            // wall uses computeBasementU. For example, a wall of 0.3 against a floor of 0.4
            // selects computeBasementWallU.
            if (item.getResults().get_d_basementwall() < item.getResults().get_d_basementfloor()) {
                WallLibraryCalc.computeBasementWallU(item);
            } else {
                WallLibraryCalc.computeBasementU(item);
            }
        } else {
            WallLibraryCalc.computeIndependentU(item);
        }
    }
}
