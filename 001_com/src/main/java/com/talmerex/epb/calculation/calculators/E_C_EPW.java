package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;

/**
 * Each instance owns its three calculators; calculate always runs characteristic consumption
 * first, then its reference value, then energy consumption.
 */
public class E_C_EPW {
	
	/** a calculator for characteristic energy consumption. */
	private CharacteristicEnergyConsumption_C_EPW CharCalc = new CharacteristicEnergyConsumption_C_EPW();
	
	/** a calculator for characteristic energy consumption reference value. */
	private PECReferenceValueCalculatorEPW CharRefCalc = new PECReferenceValueCalculatorEPW();
	
	/** an energy consumption calculator. */
	private ECalculatorEPW eCalc = new ECalculatorEPW();
	
	/**
	 * Calculates characteristic energy consumption,
	 * its reference value and energy consumption for the volume.
	 * 
	 * @param volumeEPW EPW volume
	 */
	public void calculate(EPWVolume volumeEPW){
		
		CharCalc.calculate(volumeEPW);
		
		CharRefCalc.calculate(volumeEPW);
		
		eCalc.calculate(volumeEPW);
	}
}
