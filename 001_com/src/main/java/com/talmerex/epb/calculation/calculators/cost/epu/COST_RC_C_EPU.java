/*
 * Runs EECCoolingCalculatorEPU and then COST_RC_EPU on one EPUVolume, so the COST_RC_EPU step
 * always follows the EECCoolingCalculatorEPU step.
 */
package com.talmerex.epb.calculation.calculators.cost.epu;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.calculators.EECCoolingCalculatorEPU;

public class COST_RC_C_EPU {
	
	private EECCoolingCalculatorEPU eecCoolingCalculator = new EECCoolingCalculatorEPU();
	private COST_RC_EPU costCalculator = new COST_RC_EPU();
	
	public void calculate(EPUVolume epuVolume) {
		eecCoolingCalculator.calculate(epuVolume);
		costCalculator.calculate(epuVolume);
	}

}
