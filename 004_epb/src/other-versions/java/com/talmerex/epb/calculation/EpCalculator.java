/*
 * Runs two calculations on an EP volume in fixed order: the PV volume step first, then the monthly
 * volume step.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPVolume;

public class EpCalculator {

	private VolumeMonthlyCalculator heatingModel = new VolumeMonthlyCalculator();
	private PVVolumeCalculator ventilationModel = new PVVolumeCalculator();

	public void calculate(EPVolume volume){
    	ventilationModel.calculatePVVolume(volume);
    	heatingModel.calculateVolumeMonthly(volume);
	}

}
