/*
 * Passes an EP volume to PvEmissions.calcPvEmission and does nothing else.
 */
package com.talmerex.epb.volumes;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.emission.PvEmissions;

public class VolumeAreaCalculator {

	public void calculate(EPVolume volume) {
		PvEmissions.calcPvEmission(volume);

	}
}
