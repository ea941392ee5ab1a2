/*
 * Drives seven calculators over one EPWVolume in a fixed order: CO2_RH_C_EPW, CO2_RC_C_EPW,
 * CO2_AUX_C_EPW, CO2_PV_C_EP, CO2_WKK_C_EP, CO2_TW_C_EPW and finally CO2_TOT_EPW.
 */
package com.talmerex.epb.calculation.calculators.co2.epw;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.calculators.co2.CO2_PV_C_EP;
import com.talmerex.epb.calculation.calculators.co2.CO2_WKK_C_EP;

public class CO2_TOT_C_EPW {
	
	CO2_RH_C_EPW co2_rh_c_epw = new CO2_RH_C_EPW();
	CO2_RC_C_EPW co2_rc_c_epw = new CO2_RC_C_EPW();
	CO2_AUX_C_EPW co2_aux_c_epw = new CO2_AUX_C_EPW();
	CO2_PV_C_EP co2_pv_c_ep = new CO2_PV_C_EP();
	CO2_WKK_C_EP co2_wkk_c_ep = new CO2_WKK_C_EP();
	CO2_TW_C_EPW co2_tw_c_epw = new CO2_TW_C_EPW();
	CO2_TOT_EPW co2_tot_epw = new CO2_TOT_EPW();
	
	public void calculate(EPWVolume adt) {
		co2_rh_c_epw.calculate(adt);
		co2_rc_c_epw.calculate(adt);
		co2_aux_c_epw.calculate(adt);
		co2_pv_c_ep.calculate(adt);
		co2_wkk_c_ep.calculate(adt);
		co2_tw_c_epw.calculate(adt);
		// CO2_TOT_EPW runs last, after every other chain has processed the volume.
		co2_tot_epw.calculate(adt);
	}

}
