/*
 * Holds two time fractions for ventilation supply, one for heating and one for cooling. Heating
 * starts at 0.3 and cooling at 0; each setter overwrites its value with no range check.
 */
package com.talmerex.epb.adt.results;

public class VentilationSupplyResultsEPU {
	private double f_vent_heat_j = .3;
	private double f_vent_cool_j = 0.;
	
	public double getConventionalTimeFractionHeating() {
		return f_vent_heat_j;
	}
	
	public void setConventionalTimeFractionHeating(double conventionalTimeFraction) {
		f_vent_heat_j = conventionalTimeFraction;
	}

	public double getConventionalTimeFractionCooling() {
		return f_vent_cool_j;
	}
	
	public void setConventionalTimeFractionCooling(double conventionalTimeFraction) {
		f_vent_cool_j = conventionalTimeFraction;
	}
}
