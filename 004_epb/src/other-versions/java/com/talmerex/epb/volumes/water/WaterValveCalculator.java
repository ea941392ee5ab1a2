/*
 * Runs EpwCalculator.calculateVolume on an EPW volume, then the calcHeatEmission step through
 * WaterFlowCalculator, in that order.
 */
package com.talmerex.epb.volumes.water;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.EpwCalculator;

public class WaterValveCalculator {
	private EpwCalculator valveCalculator = new EpwCalculator();
	private WaterFlowCalculator reservoirCalculator = new WaterFlowCalculator();
	
	
	public void calculate(EPWVolume volume) {
		valveCalculator.calculateVolume(volume);
		reservoirCalculator.calculate(volume);
	}
}
