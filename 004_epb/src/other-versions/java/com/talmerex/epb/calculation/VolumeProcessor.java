/*
 * Runs two volume calculators on one EPWVolume, the one in heatingStage before the one in
 * coolingStage.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;

public class VolumeProcessor {

	private EPWVolumeCalculator3 heatingStage = new EPWVolumeCalculator3();
	private EPVolumeCalculator3 coolingStage= new EPVolumeCalculator3();

	public void process(EPWVolume volume) {
		heatingStage.processVolume(volume);
		coolingStage.processVolume(volume);
	}
}
