/*
 * Central emission system whose constructor sets design temperatures to 45 return and 55 supply.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class SurfaceEmissionSystem extends CentralEmissionSystem {

	public SurfaceEmissionSystem() {
		super();
		designReturnTemperature = 45;
		designSupplyTemperature = 55;
	}

}
