package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;

/**
 * The Class EPWVolumeProcessor.
 */
public class EPWVolumeProcessor {

	private EpwVolumeCalculator firstStep;
	
	private VentilationCalculator secondStep;
	
	/**
	 * Instantiates a new epW volume processor.
	 */
	public EPWVolumeProcessor() {
		firstStep = new EpwVolumeCalculator();
		
		secondStep = new VentilationCalculator();
	}

	
	/**
	 * Process.
	 * 
	 * @param vol
	 *            the vol
	 * @see EpwVolumeCalculator
	 * @see VentilationCalculator
	 */
	public void calculate(EPWVolume vol) {
		// The volume calculation always runs before the ventilation calculation.
		firstStep.processVolume(vol);
		
		secondStep.calculateVolume(vol);
	}

}
