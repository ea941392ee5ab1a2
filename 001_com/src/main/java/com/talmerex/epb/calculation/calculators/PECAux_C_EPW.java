package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;

/**
 * 
 * PEC Aux Composite class for EPW.
 *
 */
public class PECAux_C_EPW {
	
	/**
	 * The four calculators are created once and reused on every call. calculate runs them in a
	 * fixed order, and the auxiliary primary energy step always runs last, after fans, pumps and
	 * flames.
	 */
	private FansEnergyCalculatorEPW fansEnergyCalculatorEPW = new FansEnergyCalculatorEPW();
	private MonthlyPumpEnergyCalculatorEPW pumpsEnergyCalculatorEPW = new MonthlyPumpEnergyCalculatorEPW();
	private MontlyFlamesEnergyCalculatorEP flamesEnergyCalculatorEP = new MontlyFlamesEnergyCalculatorEP();
	private PECAuxCalculatorEP pecAuxCalculatorEP = new PECAuxCalculatorEP();
	
	/**
	 * Public API of PECAux_EPW.
	 * @param epwVolume the EPW Volume.
	 */
	public void calculate(EPWVolume epwVolume) {

		//1. Calculate the Energy Consumption of the fans at secj.
		fansEnergyCalculatorEPW.calculate(epwVolume);
		
		
		//2. Calculate the Energy Consumption of the pumps at m.
		pumpsEnergyCalculatorEPW.calculate(epwVolume);

		//3. Calculate the Energy Consumption of the flames at m.
		flamesEnergyCalculatorEP.calculate(epwVolume);
		
		//4. Calculate the Primary Energy Consumption from Auxillary Installation Systems
		pecAuxCalculatorEP.calculate(epwVolume);
	}
}
