/*
 * Runs EpuVolumeCalculator.processVolume on an EPU volume, then the calcCoolEmission step through
 * UnheatedFloorCalculator, in that order.
 */
package com.talmerex.epb.volumes.unheated;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.EpuVolumeCalculator;

public class UnheatedWallCalculator {
	private EpuVolumeCalculator wallLayerCalculator = new EpuVolumeCalculator();
	private UnheatedFloorCalculator wallFinishCalculator = new UnheatedFloorCalculator();
	
	public void calculate(EPUVolume volume) {
		wallLayerCalculator.processVolume(volume);
		wallFinishCalculator.calculate(volume);
	}
}
