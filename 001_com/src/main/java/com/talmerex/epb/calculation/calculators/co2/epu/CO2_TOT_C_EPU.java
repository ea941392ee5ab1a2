/*
 * Computes the total emission of an EPU volume. It runs the heating, cooling, auxiliary, PV and
 * WKK emission chains, then the lighting PEC calculation, and finally CO2_TOT_EPU. The fields are
 * package-private and are built once in the constructor.
 */
package com.talmerex.epb.calculation.calculators.co2.epu;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.calculators.PEC_LIGHT_EPU;
import com.talmerex.epb.calculation.calculators.co2.CO2_PV_C_EP;
import com.talmerex.epb.calculation.calculators.co2.CO2_WKK_C_EP;

public class CO2_TOT_C_EPU {
    CO2_RH_C_EPU co2_rh_c_epu;
    CO2_RC_C_EPU co2_rc_c_epu;
    CO2_AUX_C_EPU co2_aux_c_epu;
    CO2_PV_C_EP co2_pv_c_ep;
    CO2_WKK_C_EP co2_wkk_c_ep;
    PEC_LIGHT_EPU pecilluminationCalculator;
    CO2_TOT_EPU co2_tot_epu;

    public CO2_TOT_C_EPU() {
        this.co2_rh_c_epu = new CO2_RH_C_EPU();
        this.co2_rc_c_epu = new CO2_RC_C_EPU();
        this.co2_aux_c_epu = new CO2_AUX_C_EPU();
        this.co2_pv_c_ep = new CO2_PV_C_EP();
        this.co2_wkk_c_ep = new CO2_WKK_C_EP();
        this.pecilluminationCalculator = new PEC_LIGHT_EPU();
        this.co2_tot_epu = new CO2_TOT_EPU();
    }

    public void calculate(EPUVolume adt) {
        // Heating, cooling and auxiliary emissions run in this order.
        co2_rh_c_epu.calculate(adt);
        co2_rc_c_epu.calculate(adt);
        co2_aux_c_epu.calculate(adt);
        co2_pv_c_ep.calculate(adt);
        co2_wkk_c_ep.calculate(adt);

        // Lighting PEC runs after all five emission chains.
        pecilluminationCalculator.calculate(adt);

        // The total runs last, after every step above.
        co2_tot_epu.calculate(adt);
    }
}
