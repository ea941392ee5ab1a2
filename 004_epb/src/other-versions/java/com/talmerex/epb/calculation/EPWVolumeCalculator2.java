package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.energy.calc.EPWEnergyCalculator;

/**
 * Calculate final energies for EPW
 * @see com.talmerex.epb.energy.calc.EPWEnergyCalculator
 */
public class EPWVolumeCalculator2 {

	/**
	 * Instantiates a new EPW volume calculator.
	 */
	public EPWVolumeCalculator2() {
	}
	
	
	/**
	 * Delegates entirely to the characteristic energy computation for the volume.
	 */
	public void calculate( EPWVolume volume) {

		EPWEnergyCalculator.computeEPWCharEnergy( volume);
	}
}
