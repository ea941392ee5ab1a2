/*
 * Computes auxiliary primary energy for an EPU volume. Fan, pump and flame energy are computed on
 * the whole volume first, then E_p_aux for months 0 to 11, then the total after all twelve months.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.calculation.adtcommunication.auxsystem.AuxEP;

public class PECAuxEnergyCalculatorEPU {
	
	private FansEnergyCalculatorEPU fansEnergyCalculator = new FansEnergyCalculatorEPU();
	private MonthlyPumpEnergyCalculatorEPU pumpsEnergyCalculator = new MonthlyPumpEnergyCalculatorEPU();
	private MontlyFlamesEnergyCalculatorEP flamesEnergyCalculator = new MontlyFlamesEnergyCalculatorEP();
	
	public void calculate(EPUVolume epVolume) {
		// These three volume-level steps run before the monthly loop, so every month pass comes
		// after them.
		fansEnergyCalculator.calculate(epVolume);
		pumpsEnergyCalculator.calculate(epVolume);
		flamesEnergyCalculator.calculate(epVolume);
		
		for (int month = 0; month<12; month++) {
			calculate(month, epVolume);
		}
		AuxEP.calculate_E_p_aux(epVolume);
	}
	
	/**
	 * Accepts any Volume and runs only the monthly step, without the fan, pump and flame steps or
	 * the total.
	 */
	public void calculate(int month, Volume epVolume) {
		//entry point for recalculation per month
		AuxEP.calculate_E_p_aux_m(month, epVolume);
	}
}
