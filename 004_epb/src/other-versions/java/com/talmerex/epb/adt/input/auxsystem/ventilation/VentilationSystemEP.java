package com.talmerex.epb.adt.input.auxsystem.ventilation;

import com.talmerex.epb.adt.input.VentilationZone;

/**
 * <i>Lüftungsanlage</i><br>
 * <br><br>
 * <p><b><u>Related classes</u></b>:<br>
 * FanEPW<br>
 */
public abstract class VentilationSystemEP {
	/**
	 * Subclasses return r_fans_heat,seci for the default and for the characteristic calculation.
	 */
	public abstract double get_r_fans_heat_seci_default();
	public abstract double get_r_fans_heat_seci_charact();
	public abstract boolean hasAutomaticNightFunction();
	public abstract void acceptVisitor(VentilationSystemVisitor visitor);
	
	private boolean active;
  
  /**
   * Back-reference to the owning zone; null until set.
   */
  private VentilationZone parentVentilationZone;
  

  public VentilationZone getParentVentilationZone(){
    return parentVentilationZone;
  }
  public void setParentVentilationZone(VentilationZone vz){
    this.parentVentilationZone = vz; 
  }
  
  /**
   * Fraction of the time in a month when the 
   * ventilation system is cooling.
   */
  public abstract double getTimeFractionCooling();
	
}
