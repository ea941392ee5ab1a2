/*
 * Runs PVVolumeCalculator.calculatePVVolume, then PvEmissions.calcPvEmission through
 * VolumeAreaCalculator, on one EP volume. The unheated and water composite calculators each reuse
 * it.
 */
package com.talmerex.epb.volumes;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.calculation.PVVolumeCalculator;

public class VolumeCalculator {

	private VolumeAreaCalculator volumeAreaCalculator = new VolumeAreaCalculator();
	private PVVolumeCalculator pvVolumeCalculator = new PVVolumeCalculator();
	
	public void calculate(EPVolume volume) {
		pvVolumeCalculator.calculatePVVolume(volume);
		volumeAreaCalculator.calculate(volume);
	}
}
