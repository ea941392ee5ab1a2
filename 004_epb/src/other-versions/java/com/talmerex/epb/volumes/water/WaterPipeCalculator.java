/*
 * Runs TapWaterProcessor.processVolume on an EPW volume, then the calcWaterEmission step through
 * WaterStorageCalculator, in that order.
 */
package com.talmerex.epb.volumes.water;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.TapWaterProcessor;

public class WaterPipeCalculator {

	private TapWaterProcessor pipeCalculator = new TapWaterProcessor();
	private WaterStorageCalculator tankCalculator = new WaterStorageCalculator();
		
	public void calculate(EPWVolume volume) {
		pipeCalculator.processVolume(volume);
		tankCalculator.calculate(volume);
	}

}
