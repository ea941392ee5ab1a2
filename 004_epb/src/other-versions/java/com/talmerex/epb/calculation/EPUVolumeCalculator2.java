/*
 * Runs three volume calculation steps in a fixed order, then computes auxiliary electricity for
 * each month index 0 to 11 and sums it for the volume.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.auxiliary.PilotFlameCalculator;

/**
 * The Class EPUVolumeCalculator2.
 */
public class EPUVolumeCalculator2 {

	/**
	 * The three steps are created once per instance and reused for every volume.
	 */
	private EPUCalculator2  firstStep;
	private EPUVolumeCalculator22 secondStep;
	private EPVolumeCalculator2 thirdStep;
	
	/**
	 * Instantiates a new EPU volume calculator2.
	 */
	public EPUVolumeCalculator2() {
		
		firstStep = new EPUCalculator2();
		secondStep = new EPUVolumeCalculator22();
		thirdStep = new EPVolumeCalculator2();
	}

	public void calculate( EPUVolume vol) {
		firstStep.calculateVolume( vol);
		secondStep.calculateUnitVolume( (EPUVolume)vol);
		thirdStep.calculateVolume( vol);
		
		// All twelve monthly values are computed before sumAuxElectricity adds them up.
		for( int m = 0; m < 12; ++ m)
		{
			calculateIteration( m, (EPUVolume)vol);
		}
		
		PilotFlameCalculator.sumAuxElectricity( (EPUVolume)vol);
	}
	
	/**
	 * 
	 * @param month
	 * @param vol
	 */
	public void calculateIteration(int month, Volume vol)
	{
		PilotFlameCalculator.computeAuxElectricity( month, vol);
	}

}
