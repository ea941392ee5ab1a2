/*
 * Runs three calculators in sequence on one EPW volume: EPWCalculator, then EPWVolumeCalculator,
 * then EPVolumeCalculator, which is handed the same object, so an EPWVolume must be usable
 * wherever an EPVolume is expected.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;

public class EPWVolumeCalculator4 {

	private EPWCalculator volumeProcessor;
	
	private EPWVolumeCalculator fittingProcessor;
	
	private EPVolumeCalculator auxProcessor;
	
	public EPWVolumeCalculator4() {
		volumeProcessor = new EPWCalculator();
		fittingProcessor = new EPWVolumeCalculator();
		auxProcessor = new EPVolumeCalculator();
	}
	
	public void calculateWetVolume(EPWVolume volume) {
		volumeProcessor.calculateVolume(volume);
		fittingProcessor.calculateVolume(volume);
		
		/** from EPVolumeCalculator */
		auxProcessor.calculateVolume(volume);
	}
	
}
