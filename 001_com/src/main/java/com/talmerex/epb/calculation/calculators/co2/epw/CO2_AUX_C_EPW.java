/*
 * Runs FansEnergyCalculatorEPW, MonthlyPumpEnergyCalculatorEPW and MontlyFlamesEnergyCalculatorEP
 * on an EPWVolume, then CO2_AUX_EPW on the same volume. Each collaborator is created once per
 * instance and reused on every call.
 */
package com.talmerex.epb.calculation.calculators.co2.epw;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.calculators.FansEnergyCalculatorEPW;
import com.talmerex.epb.calculation.calculators.MonthlyPumpEnergyCalculatorEPW;
import com.talmerex.epb.calculation.calculators.MontlyFlamesEnergyCalculatorEP;

public class CO2_AUX_C_EPW {
	
	private FansEnergyCalculatorEPW fansEnergyCalculatorEPW = new FansEnergyCalculatorEPW();
	private MonthlyPumpEnergyCalculatorEPW pumpsEnergyCalculatorEPW = new MonthlyPumpEnergyCalculatorEPW();
	private MontlyFlamesEnergyCalculatorEP flamesEnergyCalculatorEP = new MontlyFlamesEnergyCalculatorEP();
	private CO2_AUX_EPW co2Calculator = new CO2_AUX_EPW();
	
	public void calculate(EPWVolume epwVolume) {
		fansEnergyCalculatorEPW.calculate(epwVolume);
		pumpsEnergyCalculatorEPW.calculate(epwVolume);
		flamesEnergyCalculatorEP.calculate(epwVolume);
		// CO2_AUX_EPW runs only after each of the three calculators above has processed this
		// volume.
		co2Calculator.calculate(epwVolume);
	}
}
