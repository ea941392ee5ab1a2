package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;

/**
 * 
 * Composite Cooling primary energy consumption calculator.
 *
 */
public class PECCooling_C_EPW {

	/**
	 * The delivered energy (EEC) calculation always runs before the primary energy (PEC)
	 * calculation for the same volume.
	 */
	private EECCooling_C_EPW eecCoolingCalculator = new EECCooling_C_EPW();
	/**
	 * The EP calculator is reused here, so the EPW volume is handled as an EPVolume.
	 */
	private PECCoolingCalculatorEP pecCoolingCalculator = new PECCoolingCalculatorEP();
	
	public PECCooling_C_EPW(){
		
	}
	
	/**
	 * Public API of the class.
	 * Performes the Cooling PEC calculations for the EPW volume.
	 * @param epwvol the energy performance EPW volume under calclulation.
	 */
	public void calculate(EPWVolume epwvol){
		
		/*
		 * 1. Perform EEC Cooling calculations.
		 */
		eecCoolingCalculator.calculate(epwvol);
		
		/*
		 * 2. Perfomr PEC Cooling Calculations.
		 */
		pecCoolingCalculator.calculate(epwvol);
		
		return;
	}
}
