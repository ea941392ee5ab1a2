/*
 * Adds every pilot flame of a volume to a running sum kept in PilotFlameAggregator, then transfers
 * that sum onto the volume. The transfer comes after the loop, so it includes all flames.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.engine.calc.auxiliary.PilotFlameAggregator;

import java.util.Iterator;

public class PilotFlameCalculator {
	public PilotFlameCalculator() {
	}

	public void calculatePilotFlames(EPVolume volume) {
		Iterator it = volume.getPilotFlames();
		PilotFlame pilotFlame = null;
		while (it.hasNext()) {
			pilotFlame = (PilotFlame) it.next();
			PilotFlameAggregator.addPilotFlameToSum(pilotFlame);
		}
		PilotFlameAggregator.transferPilotSum(volume);
	}
}
