/*
 * Top-level sequence for an EPW volume, running seven helpers in a fixed order. First come the
 * valve, seal and volume chains, then the PV volume and WKK emission steps. After them come the
 * tap-water chain and, last, calcTotalEmission through WaterOutletCalculator.
 */
package com.talmerex.epb.volumes.water;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.volumes.VolumeCalculator;
import com.talmerex.epb.volumes.VolumeJoinCalculator;

public class WaterCompositeCalculator {
	WaterValveCalculator tankCalculator = new WaterValveCalculator();
	WaterSealCalculator gaugeCalculator = new WaterSealCalculator();
	WaterVolumeCalculator storageCalculator = new WaterVolumeCalculator();
	
	VolumeCalculator volumeCalculator = new VolumeCalculator();
	VolumeJoinCalculator joinCalculator = new VolumeJoinCalculator();

	
	WaterPipeCalculator flowCalculator = new WaterPipeCalculator();
	WaterOutletCalculator outletCalculator = new WaterOutletCalculator();

	
	public void calculate(EPWVolume volume) {
		tankCalculator.calculate(volume);
		gaugeCalculator.calculate(volume);
		storageCalculator.calculate(volume);
		// An EPWVolume is passed where VolumeCalculator expects an EPVolume, so EPWVolume must be
		// a subtype of EPVolume.
		volumeCalculator.calculate(volume);
		joinCalculator.calculate(volume);
		flowCalculator.calculate(volume);
		outletCalculator.calculate(volume);
	}
}
