/*
 * Single step: hands an EPU volume to EpuEmissions.calcAuxEmission and does nothing else.
 */
package com.talmerex.epb.volumes.unheated;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.emission.EpuEmissions;

public class UnheatedSealCalculator {
	public void calculate(EPUVolume volume) {
		EpuEmissions.calcAuxEmission(volume);
	}
}
