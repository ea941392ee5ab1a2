/*
 * Computes a floor's U in order: total R, fixing correction, DELTA_U, total thickness, and then
 * one of three U formulas.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.FloorLibraryItem;
import com.talmerex.epb.calculation.adtcommunication.library.U_FloorLibraryItem;

public class FloorLibraryItem_U_Calculator {

    public void calculate(FloorLibraryItem floor) {
        U_FloorLibraryItem.calculate_R_tot(floor);

        // A floor that is not mechanically attached gets a DELTA_U_f of 0. Otherwise the detailed
        // or default method is chosen by its flag.
        if (floor.isMechAttached()) {
            if (floor.isCalcMethodDetailed()) {
                U_FloorLibraryItem.calculate_DELTA_U_f_detailed(floor);
            } else {
                U_FloorLibraryItem.calculate_DELTA_U_f_default(floor);
            }
        } else {
            floor.getResults().set_DELTA_U_f(0);
        }

        U_FloorLibraryItem.calculate_DELTA_U(floor);
        U_FloorLibraryItem.calculate_d_tot(floor);

        // AOR is tested first, so a floor flagged both AOR and grounded uses the AOR formula.
        if (floor.isAOR()) {
            U_FloorLibraryItem.calculate_U_AOR(floor);
        } else if (floor.isGrounded()) {
            // For grounded floors, calculate_a runs before the grounded U is computed.
            U_FloorLibraryItem.calculate_a(floor);
            U_FloorLibraryItem.calculate_U_GROUNDED(floor);
        } else {
            U_FloorLibraryItem.calculate_U(floor);
        }
    }
}
