/*
 * Single step: hands an EPW volume to EpwEmissions.calcWaterEmission and does nothing else.
 */
package com.talmerex.epb.volumes.water;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.emission.EpwEmissions;

public class WaterStorageCalculator {

	public void calculate(EPWVolume volume) {
		EpwEmissions.calcWaterEmission(volume);
	}

}
