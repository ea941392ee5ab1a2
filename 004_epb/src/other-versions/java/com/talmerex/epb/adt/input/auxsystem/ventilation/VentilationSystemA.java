package com.talmerex.epb.adt.input.auxsystem.ventilation;

/**
 * VentilationSystemA (textual variant A)
 */
public class VentilationSystemA extends VentilationSystemEP {
	
	private static final double REDUCTION_FACTOR = 0.5;
	
	/**
	 * type denominator to identify the ventilation system
	 * at user report
	 */
	private static final String TYPE_DENOMINATOR = "A";
	
	/**
	 * Always false here. C overrides this with its own flag, which B and D inherit.
	 */
	public boolean hasAutomaticNightFunction() {
	    // automaticNightFunction is not supported in the case of 
	    // VentilationSystemA.
	    return false;
	}

	private boolean automaticNightFunction;
	 
	/**
	 * only default for setup 
	 */
	public double get_r_fans_heat_seci_charact() {
	    // For A, the characteristic and default factors agree, both 0.5.
	    return get_r_fans_heat_seci_default();
	}
	
	/**
	 * @return 0.5
	 */
	public double get_r_fans_heat_seci_default() {
	    return REDUCTION_FACTOR;
	}
	
	/**
	 * The argument is discarded, so the night function cannot be enabled on an A.
	 */
	public void setAutomaticNightFunction(boolean automaticNightFunction) {
	    // automaticNightFunction is not supported in the case of 
	    // VentilationSystemA.
	    this.automaticNightFunction = false;
	}
	
	  /**
	   * Accepts the visitor related to the various types
	   */
	  public void acceptVisitor(VentilationSystemVisitor visitor) {
	    visitor.visitVentilationSystemA(this);
	  }
	  
	  /**
	   * The factor for the cooling time
	   */
	  private static final double TIMEFRACTION_COOLING = 1.0;

	  /**
	   * Fraction of the time in a month when the 
	   * ventilation system is cooling.
	   */
	  public double getTimeFractionCooling() {
	    // Constant 1.0 for A; C makes the fraction depend on the night function.
	    return TIMEFRACTION_COOLING; 
	  }
}
