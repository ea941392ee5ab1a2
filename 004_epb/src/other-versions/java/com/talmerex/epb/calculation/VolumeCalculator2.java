package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;

public class VolumeCalculator2 {

	private EpwCalculator infiltration = new EpwCalculator();
	private EPWVolumeSectorCalculator heatRecovery = new EPWVolumeSectorCalculator();


	/**
	 * Runs the volume-wide infiltration sum first, and only then the sector pass.
	 */
	public void calculateVolume(EPWVolume volume){

		//--- Sum of infiltration for the volume (EPW total volume) ---
		infiltration.calculateVolume(volume);


		//--- Volume sectors ---
		heatRecovery.calculateVolumeSectors(volume);
	}
}
