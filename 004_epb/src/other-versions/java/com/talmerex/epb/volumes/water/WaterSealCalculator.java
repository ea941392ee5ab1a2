/*
 * Runs EPWVolumeCalculator3.calculateEPWVolume on an EPW volume, then the calcCoolEmission step
 * through WaterGaugeCalculator, in that order.
 */
package com.talmerex.epb.volumes.water;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.EPWVolumeCalculator3;

public class WaterSealCalculator {
	private EPWVolumeCalculator3 sealCalculator = new EPWVolumeCalculator3();
	private WaterGaugeCalculator drainCalculator = new WaterGaugeCalculator();

	public void calculate(EPWVolume volume) {
		sealCalculator.calculateEPWVolume(volume);
		drainCalculator.calculate(volume);
	}
}
