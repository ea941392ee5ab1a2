/*
 * Runs EEC_TW_C_EPW and then CO2_TW_EPW on one EPWVolume, so on every call the CO2_TW_EPW step
 * follows the EEC_TW_C_EPW step.
 */
package com.talmerex.epb.calculation.calculators.co2.epw;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.calculators.EEC_TW_C_EPW;

public class CO2_TW_C_EPW {
	
	private EEC_TW_C_EPW eecCalculator = new EEC_TW_C_EPW();
	private CO2_TW_EPW co2Calculator = new CO2_TW_EPW();
	
	public void calculate(EPWVolume epwVolume) {
		eecCalculator.calculate(epwVolume);
		co2Calculator.calculate(epwVolume);
	}
}
