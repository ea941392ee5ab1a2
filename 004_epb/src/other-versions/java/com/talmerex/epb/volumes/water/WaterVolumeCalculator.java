/*
 * Runs five steps on one EPW volume in a fixed order: EpwVolumeCalculator.processVolume,
 * VentilationCalculator.calculateVolume, EPWVolumeAuxCalculator.calculateAuxVolume,
 * EPVolumeCalculator2.calculateVolume, and last the calcAuxEmission step through
 * WaterDrainCalculator.
 */
package com.talmerex.epb.volumes.water;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.EPWVolumeAuxCalculator;
import com.talmerex.epb.calculation.EPVolumeCalculator2;
import com.talmerex.epb.calculation.EpwVolumeCalculator;
import com.talmerex.epb.calculation.VentilationCalculator;

public class WaterVolumeCalculator {
	private EpwVolumeCalculator waterInletCalculator = new EpwVolumeCalculator();
	private VentilationCalculator waterStorageCalculator = new VentilationCalculator();
	private EPWVolumeAuxCalculator waterDrainCalculator = new EPWVolumeAuxCalculator();
	private EPVolumeCalculator2 waterOverflowCalculator = new EPVolumeCalculator2();
	private WaterDrainCalculator waterTrapCalculator = new WaterDrainCalculator();

	public void calculate(EPWVolume volume) {
		waterInletCalculator.processVolume(volume);
		waterStorageCalculator.calculateVolume(volume);
		waterDrainCalculator.calculateAuxVolume(volume);
		// UnheatedLossCalculator also uses EPVolumeCalculator2, but each class holds its own
		// instance, created once per calculator.
		waterOverflowCalculator.calculateVolume(volume);
		waterTrapCalculator.calculate(volume);
	}
}
