package com.talmerex.epb.adt.input.auxsystem.ventilation;

public class VentilationSystemC extends VentilationSystemA {
	// constants
	private static final double C_SYS = 0.33;

	/**
	 * at all times during the heating period paHeat = 0.0
	 */
	private static final double REDUCTION_FACTOR = 0.0;
	private static final double TIMEFRACTION_COOLING_NW = 1.0;
	private static final double TIMEFRACTION_COOLING_NONW = 0.3;	
	
	// attributes
	private boolean exhaustAirIsHeatSourceForCogen;
	/**
	 * This field hides A's private one; C and B store the night function here through the
	 * overriding getter and setter.
	 */
	private boolean automaticNightFunction;

	public double get_C_sys() {
		return C_SYS;
	}

	/**
	 * since there is no reduction factor for paHeat : the value is set to be = 0
	 */
	public double get_f_vent_heat() {
		return REDUCTION_FACTOR;
	}

	public boolean exhaustAirIsHeatSourceForCogen() {
		return exhaustAirIsHeatSourceForCogen;
	}

	public boolean hasAutomaticNightFunction() {
		return this.automaticNightFunction;
	}

	public void setAutomaticNightFunction(boolean value) {
		this.automaticNightFunction = value;
	}

	public void setExhaustAirIsHeatSourceForCogen(boolean value) {
		this.exhaustAirIsHeatSourceForCogen = value;
	}
	// -------------------------- visitor --------------------------

	public void acceptVisitor(VentilationSystemVisitor visitor) {
		// Overrides A's dispatch so that C reaches visitVentilationSystemC.
		visitor.visitVentilationSystemC(this);
	}

	public double get_r_fans_heat_seci_charact() {
		return get_r_fans_heat_seci_default();
	}

	/**
	 * r_fans_heat_seci_epw0 = 0.0
	 */
	public double get_r_fans_heat_seci_default() {
		// Overrides A's 0.50; the characteristic value delegates here and so is 0.0 as well.
		return 0.0;
	}

	/**
	 *  1.0 for when automatic night function exists
	 *  0.3 for when no automatic night function exists
	 */
	public double getTimeFractionCooling() {
		// The field defaults to false, so 0.3 applies until setAutomaticNightFunction(true) is
		// called.
		return this.hasAutomaticNightFunction()? 
				TIMEFRACTION_COOLING_NW: TIMEFRACTION_COOLING_NONW;
	}

}
