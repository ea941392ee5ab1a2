/*
 * Top-level sequence for an EPU volume, running seven helpers in turn. First come the
 * ventilation-and-heat chain, the volume-and-cool chain and the five-step loss chain. Then the PV
 * volume and WKK emission steps, EPUCalculator.calculateVolume, and last calcTotalEmission through
 * UnheatedRoofCalculator.
 */
package com.talmerex.epb.volumes.unheated;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.EPUCalculator;
import com.talmerex.epb.volumes.VolumeCalculator;
import com.talmerex.epb.volumes.VolumeJoinCalculator;

public class UnheatedVolumeCalculator {
	UnheatedInsulationCalculator heatingCalculator = new UnheatedInsulationCalculator();
	UnheatedWallCalculator cavityCalculator = new UnheatedWallCalculator();
	UnheatedLossCalculator sealCalculator = new UnheatedLossCalculator();
	VolumeCalculator volumeCalculator = new VolumeCalculator();
	VolumeJoinCalculator joinCalculator = new VolumeJoinCalculator();
	EPUCalculator floorCalculator = new EPUCalculator();
	UnheatedRoofCalculator roofCalculator = new UnheatedRoofCalculator();
	
	public void calculate(EPUVolume volume) {
		heatingCalculator.calculate(volume);
		cavityCalculator.calculate(volume);
		sealCalculator.calculate(volume);
		// An EPUVolume is passed where VolumeCalculator expects an EPVolume, so EPUVolume must be
		// a subtype of EPVolume.
		volumeCalculator.calculate(volume);
		joinCalculator.calculate(volume);
		floorCalculator.calculateVolume(volume);
		roofCalculator.calculate(volume);
	}
}
