package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;

public class EPWVolumeCalculator5 {
	private EPWVolumeAuxCalculator volumeCalc = new EPWVolumeAuxCalculator();

	/**
	 * Only delegates the volume-wide auxiliary calculation. No per-sector or monthly work happens
	 * here.
	 */
	public void calculateVolume(EPWVolume volume){

		// -- Calc per each volume (EPW total volume) --
		volumeCalc.calculateAuxVolume(volume);


	}
}
