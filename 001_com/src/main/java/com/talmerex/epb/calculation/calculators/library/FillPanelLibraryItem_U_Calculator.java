/*
 * Computes a fill panel's U value in order: total R, a fixing correction DELTA_U_f, DELTA_U, the
 * total thickness, and finally U.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.FillPanelLibraryItem;
import com.talmerex.epb.calculation.adtcommunication.library.U_FillPanelLibraryItem;

public class FillPanelLibraryItem_U_Calculator {

    public void calculate(FillPanelLibraryItem panel) {
        U_FillPanelLibraryItem.calculate_R_tot(panel);

        // Only mechanically attached panels get a fixing correction, detailed or default according
        // to the chosen method. Any other panel gets 0.
        if (panel.isMechAttached()) {
            if (panel.isCalcMethodDetailed()) {
                U_FillPanelLibraryItem.calculate_DELTA_U_f_detailed(panel);
            } else {
                U_FillPanelLibraryItem.calculate_DELTA_U_f_default(panel);
            }
        } else {
            panel.getResults().set_DELTA_U_f(0);
        }

        U_FillPanelLibraryItem.calculate_DELTA_U(panel);
        U_FillPanelLibraryItem.calculate_d_tot(panel);


        U_FillPanelLibraryItem.calculate_U(panel);

    }

}
