/*
 * Ventilation system B reuses C's cogen flag and night-function time fraction, but overrides
 * C_sys, the reduction factors and the visitor dispatch.
 */
package com.talmerex.epb.adt.input.auxsystem.ventilation;

public class VentilationSystemB extends VentilationSystemC {
	// constants

	public double get_C_sys() {
		// Example: with coolingOfSupplyAir set, C_sys is 0.85, and unset it is 0.55, where the
		// parent C always returns 0.33.
		return (this.coolingOfSupplyAir) ? C_SYS_WITH_COOLING
				: C_SYS_NO_COOLING;
	}

	/** C_sys values for system B, depending on cooling of the supply air */
	private static final double C_SYS_NO_COOLING = 0.55;
	private static final double C_SYS_WITH_COOLING = 0.85;

	/** paHeat basis values for system B */
	private static final double REDUCTION_FACTOR_CHARACT_CALCTYPE = 0.50;
	private static final double REDUCTION_FACTOR_DEFAULT_CALCTYPE = 0.30;

	// attributes
	private boolean coolingOfSupplyAir;

	/**
	 * Unlike A and C, this does not delegate: the characteristic value 0.50 differs from the
	 * default 0.30.
	 */
	public double get_r_fans_heat_seci_charact() {
		return REDUCTION_FACTOR_CHARACT_CALCTYPE;
	}

	/**
	 * r_fans_heat_seci_epw0 = 0.30
	 */
	public double get_r_fans_heat_seci_default() {
		return REDUCTION_FACTOR_DEFAULT_CALCTYPE;
	}

	public boolean hasCoolingOfSupplyAir() {
		return coolingOfSupplyAir;
	}

	public void setCoolingOfSupplyAir(boolean value) {
		this.coolingOfSupplyAir = value;
	}

	@Override
	public void acceptVisitor(VentilationSystemVisitor visitor) {
		visitor.visitVentilationSystemB(this);
	}

}
