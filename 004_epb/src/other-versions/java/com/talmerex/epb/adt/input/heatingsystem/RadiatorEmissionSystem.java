/*
 * Central emission system for radiators with two flags, reflection screen and placement in front
 * of glazing, both false until set.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class RadiatorEmissionSystem extends CentralEmissionSystem {

	private boolean reflectionScreenPresent;
	private boolean radiatorInFrontOfGlazing;

	public RadiatorEmissionSystem() {
		super();
		// Assigned after super(), so 70 return and 90 supply replace whatever the parent
		// constructor set.
		designReturnTemperature = 70;
		designSupplyTemperature = 90;
	}

	public boolean isRadiatorInFrontOfGlazing() {
		return radiatorInFrontOfGlazing;
	}

	public void setRadiatorInFrontOfGlazing(boolean radiatorInFrontOfGlazing) {
		this.radiatorInFrontOfGlazing = radiatorInFrontOfGlazing;
	}

	public boolean isReflectionScreenPresent() {
		return reflectionScreenPresent;
	}

	public void setReflectionScreenPresent(boolean reflectionScreenPresent) {
		this.reflectionScreenPresent = reflectionScreenPresent;
	}

}
