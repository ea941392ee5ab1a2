/*
 * Runs VentilationEPUCalculator.calculateEPUVolume on an EPU volume, then the calcHeatEmission
 * step through UnheatedDuctCalculator. Both steps work on the same volume object, in that order.
 */
package com.talmerex.epb.volumes.unheated;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.VentilationEPUCalculator;

public class UnheatedInsulationCalculator {
	private VentilationEPUCalculator insulationCalculator = new VentilationEPUCalculator();
	private UnheatedDuctCalculator ventCalculator = new UnheatedDuctCalculator();
	
	public void calculate(EPUVolume volume) {
		insulationCalculator.calculateEPUVolume(volume);
		ventCalculator.calculate(volume);
	}
}
