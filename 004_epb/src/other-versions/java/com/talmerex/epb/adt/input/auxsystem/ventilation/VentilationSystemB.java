package com.talmerex.epb.adt.input.auxsystem.ventilation;

/**
 * VentilationSystemB (textual variant B)
 */
public class VentilationSystemB extends VentilationSystemC {
	
	/**
	 * factor for characteristic
	 */
	private static final double C_SYS_NO_COOLING = 0.55;
	  
	/**
	 * factor for characteristic
	 */
	private static final double C_SYS_WITH_COOLING = 0.85;

	private static final double REDUCTION_FACTOR_CHARACT_CALCTYPE = 0.5;
	
	private static final double REDUCTION_FACTOR_DEFAULT_CALCTYPE = 0.3;
	
	/**
	 * type denominator to identify the ventilation system
	 * at user report
	 */
	private static final String TYPE_DENOMINATOR = "B";
	
	/**
	 * C_sys depending on the cooling of the supply air
	 */
	public double get_C_sys() {
		// Overrides C's fixed 0.33 with 0.85 when supply air is cooled and 0.55 without, which is
		// the default.
		if(coolingOfSupplyAir) {
			return C_SYS_WITH_COOLING;
		} else {
			return C_SYS_NO_COOLING;
		}
	}

	/**
	 * Characteristic 0.5 and default 0.3, both overriding C's 0.
	 */
	public double get_r_fans_heat_seci_charact() {
		return REDUCTION_FACTOR_CHARACT_CALCTYPE;
	}

	public double get_r_fans_heat_seci_default() {
		return REDUCTION_FACTOR_DEFAULT_CALCTYPE;
	}
	
	/**
	 * attribute for payload
	 */
	private boolean coolingOfSupplyAir;

	public boolean hasCoolingOfSupplyAir() {
		return coolingOfSupplyAir;
	}

	public void setCoolingOfSupplyAir(boolean coolingOfSupplyAir) {
		this.coolingOfSupplyAir = coolingOfSupplyAir;
	}

	  /**
	   * Accepts the visitor related to the various types
	   */
	  public void acceptVisitor(VentilationSystemVisitor visitor) {
	    // Must override C's acceptVisitor, otherwise a B would be visited as a C.
	    visitor.visitVentilationSystemB(this);
	  }

}
