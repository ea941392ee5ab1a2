/*
 * Central emission system for radiators. Its constructor fixes the design temperatures, and it
 * adds two yes/no inputs, for a reflection screen and for a radiator placed in front of glazing,
 * both false until set.
 */
package com.talmerex.epb.adt.input.heatingsystem;

/**
 * Radiator emission system with a design return temperature of 70 and a design
 * supply temperature of 90.
 * 
 * 
 */
public class RadiatorEmissionSystem extends CentralEmissionSystem {

	private boolean reflectionScreenPresent;
	private boolean radiatorInFrontOfGlazing;

	/**
	 * These assignments run after the superclass constructor, so they override any design
	 * temperatures set there.
	 */
	public RadiatorEmissionSystem() {
		designReturnTemperature = 70.0;
		designSupplyTemperature = 90.0;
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
