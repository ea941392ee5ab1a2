/*
 * Ventilation system A gives a reduction factor of 0.50 for both the characteristic and default
 * cases and a cooling time fraction of 1.0. It dispatches to visitVentilationSystemA, where FanEPW
 * sets the fan ventilation power to zero.
 */
package com.talmerex.epb.adt.input.auxsystem.ventilation;

public class VentilationSystemA extends VentilationSystemEP {
	// constants

	/** paHeat basis value for system A */
	private static final double REDUCTION_FACTOR = 0.50;
	private static final double TIMEFRACTION_COOLING = 1.0;

	// attributes
	private boolean automaticNightFunction;

	public double get_r_fans_heat_seci_charact() {
		// This delegates to the default getter, so a subclass that overrides only the default, as
		// VentilationSystemC does, changes both values.
		return get_r_fans_heat_seci_default();
	}

	/**
	 * r_fans_heat_seci_epw0 = 0.50
	 */
	public double get_r_fans_heat_seci_default() {
		return REDUCTION_FACTOR;
	}

	public boolean hasAutomaticNightFunction() {
		return automaticNightFunction;
	}

	public void setAutomaticNightFunction(boolean value) {
		this.automaticNightFunction = false;
	}

	// -------------------------- visitor --------------------------
	public void acceptVisitor(VentilationSystemVisitor visitor) {
		visitor.visitVentilationSystemA(this);
	}

	public double getTimeFractionCooling() {
		return TIMEFRACTION_COOLING;
	}
}
