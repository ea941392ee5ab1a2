/*
 * Single step: hands an EPW volume to EpwEmissions.calcAuxEmission and does nothing else.
 */
package com.talmerex.epb.volumes.water;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.emission.EpwEmissions;

public class WaterDrainCalculator {
	public void calculate(EPWVolume volume) {
		EpwEmissions.calcAuxEmission(volume);
	}
}
