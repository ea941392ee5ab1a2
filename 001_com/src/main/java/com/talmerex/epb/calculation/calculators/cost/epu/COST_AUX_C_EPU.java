/*
 * Runs GEDHeatingCalculatorEPU, FansEnergyCalculatorEPU, MonthlyPumpEnergyCalculatorEPU and
 * MontlyFlamesEnergyCalculatorEP on one EPUVolume, then COST_AUX_EPU on the same volume. Each
 * collaborator is created once per instance and reused on every call.
 */
package com.talmerex.epb.calculation.calculators.cost.epu;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.calculators.FansEnergyCalculatorEPU;
import com.talmerex.epb.calculation.calculators.GEDHeatingCalculatorEPU;
import com.talmerex.epb.calculation.calculators.MonthlyPumpEnergyCalculatorEPU;
import com.talmerex.epb.calculation.calculators.MontlyFlamesEnergyCalculatorEP;

public class COST_AUX_C_EPU {
	
	private GEDHeatingCalculatorEPU gedHeating = new GEDHeatingCalculatorEPU();
	private FansEnergyCalculatorEPU fansEnergyCalculator = new FansEnergyCalculatorEPU();
	private MonthlyPumpEnergyCalculatorEPU pumpsEnergyCalculator = new MonthlyPumpEnergyCalculatorEPU();
	private MontlyFlamesEnergyCalculatorEP flamesEnergyCalculator = new MontlyFlamesEnergyCalculatorEP();
	private COST_AUX_EPU costCalculator = new COST_AUX_EPU();
	
	public void calculate(EPUVolume epuVolume) {
		gedHeating.calculate(epuVolume);
		fansEnergyCalculator.calculate(epuVolume);
		pumpsEnergyCalculator.calculate(epuVolume);
		flamesEnergyCalculator.calculate(epuVolume);
		// COST_AUX_EPU runs only after all four calculators above have processed the volume.
		costCalculator.calculate(epuVolume);
	}

}
