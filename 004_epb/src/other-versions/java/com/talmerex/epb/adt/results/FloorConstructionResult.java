/*
 * Holds one value, the effective thermal capacity of a floor construction, which is set and read
 * back unchanged and starts at 0.0.
 */
package com.talmerex.epb.adt.results;

public class FloorConstructionResult {
	private double effectiveThermalCapacity;

	//region Get/Set methods
	public double getEffectiveThermalCapacity() {
		return effectiveThermalCapacity;
	}
	
	public void setEffectiveThermalCapacity(double effectiveThermalCapacity) {
		this.effectiveThermalCapacity = effectiveThermalCapacity;
	}
	//endregion
}
