/*
 * Runs five steps in a fixed order on one EPU volume: ZoneSectorProcessor, EPUCalculator2,
 * EPUVolumeCalculator22, EPVolumeCalculator2, and last the calcAuxEmission step through
 * UnheatedSealCalculator. Nothing is returned. The steps share only the volume argument and the
 * helper instances, which are created once per calculator and reused on every call.
 */
package com.talmerex.epb.volumes.unheated;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.EPUCalculator2;
import com.talmerex.epb.calculation.EPUVolumeCalculator22;
import com.talmerex.epb.calculation.EPVolumeCalculator2;
import com.talmerex.epb.calculation.ZoneSectorProcessor;

public class UnheatedLossCalculator {
	private ZoneSectorProcessor lossCalculator = new ZoneSectorProcessor();
	private EPUCalculator2 gainCalculator = new EPUCalculator2();
	private EPUVolumeCalculator22 pipeCalculator = new EPUVolumeCalculator22();
	private EPVolumeCalculator2 tankCalculator = new EPVolumeCalculator2();
	private UnheatedSealCalculator ductCalculator = new UnheatedSealCalculator();
	
	public void calculate(EPUVolume volume) {
		lossCalculator.processVolume(volume);
		gainCalculator.calculateVolume(volume);
		pipeCalculator.calculateUnitVolume(volume);
		tankCalculator.calculateVolume(volume);
		ductCalculator.calculate(volume);
	}
}
