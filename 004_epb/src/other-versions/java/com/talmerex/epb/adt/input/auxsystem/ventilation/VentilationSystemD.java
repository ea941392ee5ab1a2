package com.talmerex.epb.adt.input.auxsystem.ventilation;

/**
 * VentilationSystemD (textual variant D)
 */
public class VentilationSystemD extends VentilationSystemB {
		
	/**
	 * factor for characteristic
	 */
	private static final double C_SYS_NO_COOLING = 0.55;
	  
	/**
	 * factor for characteristic
	 */
	private static final double C_SYS_WITH_COOLING = 0.85;
	
	private static final double REDUCTION_FACTOR_CHARACT_CALCTYPE_RECIRC_OR_RECUP = 0.8;
	private static final double REDUCTION_FACTOR_CHARACT_CALCTYPE_NORECIRC_NORECUP = 0.6;
	
	private static final double REDUCTION_FACTOR_DEFAULT_CALCTYPE = 0.3;
	
	/**
	 * type denominator to identify the ventilation system
	 * at user report
	 */
	private static final String TYPE_DENOMINATOR = "D";
	
	/**
	 * C_sys depending on the cooling of the supply air
	 */
	public double get_C_sys() {
		// Same values as B. It reads through the getter because B's field is private.
		if(this.hasCoolingOfSupplyAir()) {
			return C_SYS_WITH_COOLING;
		} else {
			return C_SYS_NO_COOLING;
		}
	}

	/**
	 * overwritten factor
	 */
	public double get_r_fans_heat_seci_charact() {
		// 0.6 only when neither preheating nor recirculation is set, which is the default; either
		// one gives 0.8.
		if( !preheatingOfVentilationAir && !recirculationOfVentilationAir )
		{
			return REDUCTION_FACTOR_CHARACT_CALCTYPE_NORECIRC_NORECUP;
		}
		return REDUCTION_FACTOR_CHARACT_CALCTYPE_RECIRC_OR_RECUP;
	}

	/**
	 *overwritten factor
	 */
	public double get_r_fans_heat_seci_default() {
		// Default 0.3 regardless of preheating or recirculation.
		return REDUCTION_FACTOR_DEFAULT_CALCTYPE;
	}
	
	private boolean preheatingOfVentilationAir;
	private boolean recirculationOfVentilationAir;

	 /**
	  * payload
	  */
	 public boolean hasPreheatingOfVentilationAir() {
		 return preheatingOfVentilationAir;
	 }
	 
	 /**
	  * payload
	  */
	 public boolean hasRecirculationOfVentilationAir() {
		 return recirculationOfVentilationAir;
	 }
	  
	  /**
	   * payload
	   */
	  public void setPreheatingOfVentilationAir(boolean preheatingOfVentilationAir)
	  {
		  this.preheatingOfVentilationAir = preheatingOfVentilationAir;
	  }
	  
	  /**
	   * payload
	   */
	  public void setRecirculationOfVentilationAir(boolean recirculationOfVentilationAir)
	  {
		  this.recirculationOfVentilationAir = recirculationOfVentilationAir;
	  }

	  /**
	   * Accepts the visitor related to the various types
	   */
	  public void acceptVisitor(VentilationSystemVisitor visitor) {
	    // Overrides B's dispatch so that a D reaches visitVentilationSystemD.
	    visitor.visitVentilationSystemD(this);
	  }

}
