/*
 * Single step: hands an EPU volume to EpuEmissions.calcTotalEmission and does nothing else.
 */
package com.talmerex.epb.volumes.unheated;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.emission.EpuEmissions;

public class UnheatedRoofCalculator {
	public void calculate(EPUVolume volume) {
		EpuEmissions.calcTotalEmission(volume);
	}
}
