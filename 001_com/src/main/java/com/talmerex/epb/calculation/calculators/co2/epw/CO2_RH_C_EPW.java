/*
 * Runs EEC_RH_C_EPW and then CO2_RH_EPW on one EPWVolume, and reuses both collaborators, created
 * once per instance, on each call.
 */
package com.talmerex.epb.calculation.calculators.co2.epw;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.calculators.EEC_RH_C_EPW;

public class CO2_RH_C_EPW {
	private EEC_RH_C_EPW eecHeating = new EEC_RH_C_EPW();
	private CO2_RH_EPW co2Calculator = new CO2_RH_EPW();
	
	public void calculate(EPWVolume epwVolume) {
		eecHeating.calculate(epwVolume);
		co2Calculator.calculate(epwVolume);
	}
}
