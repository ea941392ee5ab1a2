/*
 * Computes a volume's total energy and then its Bt energy, in that order, through two static
 * aggregator calls.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.energy.calc.EnergyAggregator;

public class EPVolumeCalculator {
	
	public void calculateVolume(EPVolume volume){
		
		EnergyAggregator.computeTotalEnergy(volume);
		
		EnergyAggregator.computeBtEnergy(volume);
	}
	
}
