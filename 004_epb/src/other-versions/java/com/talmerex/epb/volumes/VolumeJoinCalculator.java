/*
 * Passes an EP volume to PvEmissions.calcWkkEmission and does nothing else.
 */
package com.talmerex.epb.volumes;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.emission.PvEmissions;

public class VolumeJoinCalculator {
	public void calculate(EPVolume volume) {
		PvEmissions.calcWkkEmission(volume);
	}
}
