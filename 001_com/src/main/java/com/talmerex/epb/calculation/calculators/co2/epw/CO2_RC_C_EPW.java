/*
 * Runs EECCooling_C_EPW and then CO2_RC_EPW on the same EPWVolume, so the CO2_RC_EPW step always
 * sees a volume the EECCooling_C_EPW step has already processed.
 */
package com.talmerex.epb.calculation.calculators.co2.epw;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.calculators.EECCooling_C_EPW;

public class CO2_RC_C_EPW {
	private EECCooling_C_EPW eecCoolingCalculator = new EECCooling_C_EPW();
	private CO2_RC_EPW co2Calculator = new CO2_RC_EPW();
	
	public void calculate(EPWVolume epwVolume) {
		eecCoolingCalculator.calculate(epwVolume);
		co2Calculator.calculate(epwVolume);
	}
}
