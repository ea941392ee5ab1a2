package com.talmerex.epb.adt.input.auxsystem.ventilation;

/**
 * VentilationSystemC (textual variant C)
 */
public class VentilationSystemC extends VentilationSystemA {
	
	/**
	 * factor for characteristic
	 */
	private static final double C_SYS = 0.33;

	/**
	 * C uses 0 for both the characteristic and the default reduction factor, and for f_vent_heat.
	 */
	private static final double REDUCTION_FACTOR = 0;
	
	/**
	 * type denominator to identify the ventilation system
	 * at user report
	 */
	private static final String TYPE_DENOMINATOR = "C";
	
	private static final double TIMEFRACTION_COOLING_NW = 1.0;
	private static final double TIMEFRACTION_COOLING_NONW = 0.3;

	 public double get_C_sys() {
		return C_SYS;
	 }
   
	 public double get_f_vent_heat() {
	  	return REDUCTION_FACTOR;
	 }

	 private boolean exhaustAirIsHeatSource;

	 public boolean exhaustAirIsHeatSourceForCogen() {
	   return this.exhaustAirIsHeatSource;
	 }
	
	/**
	 * C keeps its own field because A's setter discards its argument. B and D inherit this field
	 * and its getter.
	 */
	private boolean automaticNightFunction2;
	 
	public boolean hasAutomaticNightFunction() {
		return automaticNightFunction2;
	}
	
	 public void setAutomaticNightFunction(boolean automaticNightFunction)
	 {
		 this.automaticNightFunction2 = automaticNightFunction;
	 }
	
	  public void setExhaustAirIsHeatSourceForCogen(boolean bool) {
	    exhaustAirIsHeatSource = bool;
	  }
	  
	  /**
	   * Accepts the visitor related to the various types
	   */
	  public void acceptVisitor(VentilationSystemVisitor visitor) {
	    // B and D override this so each reaches its own visit method.
	    visitor.visitVentilationSystemC(this);
	  }

		public double get_r_fans_heat_seci_charact() {
			return this.get_r_fans_heat_seci_default();
		}
		public double get_r_fans_heat_seci_default() {
			return REDUCTION_FACTOR;
		}
		
		/**
		 * Fraction of the time in a month when the 
		 * ventilation system is cooling.
		 */
		public double getTimeFractionCooling() {
	    // 1.0 with the automatic night function and 0.3 without, which is the default. B and D
	    // inherit this.
	    if(this.hasAutomaticNightFunction()){
	      return TIMEFRACTION_COOLING_NW;
	    }
	    else
	    {
	      return TIMEFRACTION_COOLING_NONW;
	    }
		}

		
}
