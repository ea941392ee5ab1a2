/*
 * Single step: hands an EPW volume to EpwEmissions.calcCoolEmission and does nothing else.
 */
package com.talmerex.epb.volumes.water;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.emission.EpwEmissions;

public class WaterGaugeCalculator {

		
	public void calculate(EPWVolume volume) {
		EpwEmissions.calcCoolEmission(volume);
	}
}
