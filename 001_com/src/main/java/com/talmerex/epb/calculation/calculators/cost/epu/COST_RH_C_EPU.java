/*
 * Runs EECHeatingCalculatorEPU and then COST_RH_EPU on one EPUVolume, and reuses both
 * collaborators, created once per instance, on each call.
 */
package com.talmerex.epb.calculation.calculators.cost.epu;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.calculators.EECHeatingCalculatorEPU;

public class COST_RH_C_EPU {
	
	private EECHeatingCalculatorEPU eecHeating = new EECHeatingCalculatorEPU();
	private COST_RH_EPU costCalculator = new COST_RH_EPU();
	
	public void calculate(EPUVolume epuVolume) {
		eecHeating.calculate(epuVolume);
		costCalculator.calculate(epuVolume);
	}
}
