/*
 * Computes a roof or ceiling U in order: total R, fixing correction, DELTA_U, total thickness, and
 * then U.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.RoofNCeilingLibraryItem;
import com.talmerex.epb.calculation.adtcommunication.library.U_RoofNCeilingLibraryItem;

public class RoofNCeilingLibraryItem_U_Calculator {

    public void calculate(RoofNCeilingLibraryItem roof) {
        U_RoofNCeilingLibraryItem.calculate_R_tot(roof);

        // A roof that is not mechanically attached gets a DELTA_U_f of 0. Otherwise the detailed
        // or default method is chosen by its flag.
        if (roof.isMechAttached()) {
            if (roof.isCalcMethodDetailed()) {
                U_RoofNCeilingLibraryItem.calculate_DELTA_U_f_detailed(roof);
            } else {
                U_RoofNCeilingLibraryItem.calculate_DELTA_U_f_default(roof);
            }
        } else {
            roof.getResults().set_DELTA_U_f(0);
        }

        U_RoofNCeilingLibraryItem.calculate_DELTA_U(roof);
        U_RoofNCeilingLibraryItem.calculate_d_tot(roof);

        U_RoofNCeilingLibraryItem.calculate_U(roof);

    }

}
