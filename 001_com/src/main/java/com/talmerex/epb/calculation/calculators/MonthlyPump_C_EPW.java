/*
 * Delegates the whole calculation for a volume to one MonthlyPumpEnergyCalculatorEPW, which is
 * created together with the instance.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;

public class MonthlyPump_C_EPW {
	private MonthlyPumpEnergyCalculatorEPW monthlyPumpEnergyCalculatorEPW;
	
	
	public MonthlyPump_C_EPW() {
		monthlyPumpEnergyCalculatorEPW = new MonthlyPumpEnergyCalculatorEPW();
	}
	
	public void calculate(EPWVolume epwVolume){
		monthlyPumpEnergyCalculatorEPW.calculate(epwVolume);
		
	}
}
