/*
 * Passes the EPWVolume straight to CO2_ADTCom_EPW.calculate_emission_water and keeps no state.
 */
package com.talmerex.epb.calculation.calculators.co2.epw;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.adtcommunication.co2.CO2_ADTCom_EPW;

public class CO2_TW_EPW {
	public void calculate(EPWVolume epwVolume) {
		CO2_ADTCom_EPW.calculate_emission_water(epwVolume);
	}
}
