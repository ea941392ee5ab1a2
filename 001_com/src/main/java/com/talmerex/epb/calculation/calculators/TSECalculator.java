/*
 * Runs the solar thermal (TSE) calculation for a volume by calling TSE_EPW steps in a fixed order,
 * in passes over the twelve months (0 to 11). Monthly Q_as values come first and then the annual
 * one. Next come monthly gross heat sums and demands, then the annual water demand. Then come
 * monthly eta values and heating fractions, and last the per-sector heat and water fractions.
 * Results are not passed between calls but read back from the TSESystem, so each pass relies on
 * the earlier passes having filled all twelve months.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.installation.tse.TSESystem;
import com.talmerex.epb.calculation.adtcommunication.installation.tse.TSE_EPW;

public class TSECalculator {

    public void calculate(EPWVolume adt) {
        // A volume without a TSE system is left unchanged.
        if (adt.getTSESystem() != null) {
            TSESystem tseSystem = adt.getTSESystem();

            for (int i = 0; i < 12; i++) {
                TSE_EPW.calculate_Q_as_m(i, tseSystem);
            }

            // Runs only after all twelve monthly Q_as values exist.
            TSE_EPW.calculate_Q_as_a(tseSystem);

            //Calculate monthly results
            for (int i = 0; i < 12; i++) {
                TSE_EPW.calculate_SIGMA_seci_Q_heat_gross_seci_m(i, adt);

                TSE_EPW.calculate_Q_demand_as_water_m(i, adt);
                TSE_EPW.calculate_Q_demand_as_sh_plus_wh_m(i, tseSystem);

            }
            TSE_EPW.calculate_Q_demand_as_water_a(tseSystem);

            // This pass reads the monthly gross heat sums filled by the previous pass, so it must
            // come after it.
            for (int i = 0; i < 12; i++) {
                //eta_as_sh_plus_wh
                if (tseSystem.getTSESystemResults().get_SIGMA_seci_Q_heat_gross_seci_m(i) > 0) {
                    // Months with a sum above zero use this eta variant, and months with zero or a
                    // negative sum use the other one.
                    TSE_EPW.calculate_eta_as_sh_plus_wh_m_lt_zero(i, tseSystem);
                } else {
                    TSE_EPW.calculate_eta_as_sh_plus_wh_m_eq_zero(i, tseSystem);
                }


                // Externally calculated systems skip the heating fraction, but eta is still
                // computed for every month.
                if (!adt.getTSESystem().isCalculatedExternally()) {

                    //Calculate f fraction for heating
                    TSE_EPW.calculate_f_as_heat_m(i, tseSystem);
                }
            }
            //Calculate f fraction
            for (int i = 0; i < 12; i++) {
                //Calculate f_as_heat_seci
                TSE_EPW.calculate_f_as_heat_seci_m(i, adt);
                // Runs after the heating fraction pass for the same month.
                TSE_EPW.calculate_f_as_water_m(i, adt);

            }
        }
    }
}
