/*
 * Holds one value, an effective thermal capacity, written through a setter and read through a
 * getter; it reads 0.0 until set.
 */
package com.talmerex.epb.adt.results;

public class FloorConstructionResult {

	private double effectiveThermalCapacity;

	public FloorConstructionResult() {
		//DO NOTHING
	}

	public double getEffectiveThermalCapacity() {
		return effectiveThermalCapacity;
	}

	public void setEffectiveThermalCapacity(double effectiveThermalCapacity) {
		this.effectiveThermalCapacity = effectiveThermalCapacity;
	}
	
	
}
