/*
 * Central emission system that, like radiators, defaults to 70 return and 90 supply design
 * temperatures.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class VariousEmissionSystem extends CentralEmissionSystem {

	public VariousEmissionSystem() {
		super();
		designReturnTemperature = 70;
		designSupplyTemperature = 90;
	}

}
