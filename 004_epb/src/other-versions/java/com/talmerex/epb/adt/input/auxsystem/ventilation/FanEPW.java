package com.talmerex.epb.adt.input.auxsystem.ventilation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;

import java.util.Iterator;

/**
 * Fan of EPW energy sectors.<br>
 * The fan heat is split monthly by f_heat,m into the part dissipated
 * in the heating and, with 1 - f_heat,m, the part classed as ventilation heat.
 */
public class FanEPW extends FanEP implements VentilationSystemVisitor {
	
	/**
	 * default proportion of fan heat dissipated in the heating
	 * with automatic control
	 */
	private static final double PHI_FANS_HEAT_AUTOMATIC = 0.525;
	
	/**
	 * default proportion of fan heat dissipated in the heating
	 * without automatic control
	 */
	 private static final double PHI_FANS_HEAT_NON_AUTOM = 0.78;
	  
	  /**
	   * PHI_fans_vent,d
	   */
	  private double phiFansVent;
	  
	  /**
	   * PHI_fans_heat,d
	   */
	  private double phiFansHeat;
	 
	  /**
	   * monthly f_heat,m
	   */
	  private double[] fHeatMonthly = new double[12];
	 
	 /**
	  * Do the servedEnergyZones have an automatic control?
	  */
	private boolean automaticControl;
	 
	/**
	 * Is this fan connected to alternating current?
	 */
	private boolean alternatingCurrentPowered;

	/**
	 * 
	 * @return f_vent,m for month called as 0..11
	 */
	public double get_f_vent_m(int month) {
		// The month index runs 0..11, and the array access throws outside that range. Months never
		// set have f_heat 0, so their f_vent is 1.
		return 1.0 - fHeatMonthly[month];
	}
	
	/**
	 * 
	 * @return f_heat,m
	 */
	public double get_f_heat_m(int month) {
		return fHeatMonthly[month];
	}

	/**
	 * Sets f_heat,m for month called as 0..11
	 */
	public void set_f_heat_m(int month, double f_heat_m) {
		fHeatMonthly[month] = f_heat_m;
	}
	
	/**
	 * <b>phiFansHeat</b>,d<br>
	 */
	public double get_PHI_fans_heat() {
	    return phiFansHeat;
	}
	/**
	 * <b>phiFansHeat</b>,d<br>
	 */
	public void set_PHI_fans_heat(double phiFansHeat) {
	    this.phiFansHeat = phiFansHeat;
	}
	
	/**
	 * 
	 * @return whether the served zones have an automatic control
	 */
	public boolean hasAutomaticControl() {
		return automaticControl;
	}
	
	/**
	 * see {@link #hasAutomaticControl()}
	 */
	public void setHasAutomaticControl(boolean automaticControl) {
		this.automaticControl = automaticControl;
	}
	
	/**
	 * 
	 * @return is it AC powered
	 */
	public boolean isAlternatingCurrentPowered() {
		return alternatingCurrentPowered;
	}

	/**
	* Default PHI_fans_heat for the volume of the given ventilation zone.<br>
	* See {@link #calculate_PHI_fans_heat_default()}
	*/
	public double calculate_PHI_fans_heat_and_vent_default(VentilationZoneEPW ventilationZone) {
		// Uses the zone's volume rather than the served volume, and also stores the result in
		// phiFansHeat. For example, with automatic control 200 m³ gives 0.525 × 200 = 105.
		double V = ventilationZone.getVolumeInCubicMeters();
 
		if(automaticControl) {
		    set_PHI_fans_heat(PHI_FANS_HEAT_AUTOMATIC * V);
		} else {
		    set_PHI_fans_heat(PHI_FANS_HEAT_NON_AUTOM * V);
		}
		
		return phiFansHeat;
	}
	
	/**
	 * Just the default for the served volume
	 * 
	 * @return phiFansHeat
	 */
	public double calculate_PHI_fans_heat_default() {
		// The served volume is the sum over the connected sectors. For example, without automatic
		// control 200 m³ gives 0.78 × 200 = 156.
		double V = this.getServedVolume();
 
		if(automaticControl) {
		    set_PHI_fans_heat(PHI_FANS_HEAT_AUTOMATIC * V);
		} else {
		    set_PHI_fans_heat(PHI_FANS_HEAT_NON_AUTOM * V);
		}
	    return phiFansHeat;
	}

	/**
	 * 
	 * @return standard
	 */
	public double get_PHI_fans_vent() {
	    return phiFansVent;
	}
	/**
	 * see {@link #isAlternatingCurrentPowered()}
	 */
		public void setIsAlternatingCurrentPowered(boolean alternatingCurrentPowered){
    this.alternatingCurrentPowered = alternatingCurrentPowered;
	}
	
	
	/**
	 * 
	 * @param PHI_fans_vent
	 */
	public void set_PHI_fans_vent(double PHI_fans_vent) {
	    this.phiFansVent = PHI_fans_vent;
	}

	/**
	 * this method leads to a default value function call
	 *  to simplify the handling with results.
	 */
  public double calculate_PHI_fans_vent_default(VentilationZoneEPW zone){
    // The visit first stores a per-cubic-meter factor in phiFansVent, which is then scaled by the
    // zone volume. The visit resets the factor on each call, so repeated calls do not compound.
    // For example, system D, AC powered, with exhaust air feeding cogen and 200 m³ gives 0.27 ×
    // 200 = 54.
    zone.getVentilationSystem().acceptVisitor(this);
    double tmp = phiFansVent*zone.getVolumeInCubicMeters();
    this.set_PHI_fans_vent(tmp);
    return phiFansVent;
  }
  
  /**
   * special calculation for decoupling evaluation,
   * i.e. the known heat part is taken as sum and half of it is set as vent part.
   */
  public double calculate_PHI_fans_vent_and_heat_custom(){
    // The heat part stays as set and the vent part becomes half of it, so 105 gives 52.5.
    double sum = this.get_PHI_fans_heat();
    this.set_PHI_fans_vent(sum/2);
    return sum;
  }
  
	public void visitVentilationSystemA(VentilationSystemA ventilationSystem) {
		this.set_PHI_fans_vent(0); // powerless
	}
	public void visitVentilationSystemB(VentilationSystemB ventilationSystem) {
	    // These values are per cubic meter; calculate_PHI_fans_vent_default scales them by the
	    // zone volume.
	    if(alternatingCurrentPowered) {
	    	this.set_PHI_fans_vent(0.125);
	    } else{
	    	this.set_PHI_fans_vent(0.085);
	    }
	}
	public void visitVentilationSystemC(VentilationSystemC ventilationSystem) {
	    if(ventilationSystem.exhaustAirIsHeatSourceForCogen()) {
	      if(alternatingCurrentPowered) {
	      	this.set_PHI_fans_vent(0.145);
	      } else{
	      	this.set_PHI_fans_vent(0.1);
	      }
	    } else{
      if(alternatingCurrentPowered) {
      	this.set_PHI_fans_vent(0.125);
      } else{
      	this.set_PHI_fans_vent(0.085);
      }
	    }
	}
	public void visitVentilationSystemD(VentilationSystemD ventilationSystem) {
    if(ventilationSystem.exhaustAirIsHeatSourceForCogen()) {
      if(alternatingCurrentPowered) {
      	this.set_PHI_fans_vent(0.27);
      } else{
      	this.set_PHI_fans_vent(0.185);
      }
    } else {
      if(alternatingCurrentPowered) {
        this.set_PHI_fans_vent(0.235);
      } else{
        this.set_PHI_fans_vent(0.15);
      }
    }
	}
	
	/**
	 * Sum of the sectors' gross heat for the month, with month given as 0..11. Sectors must be
	 * EnergySectorEPW, and no sectors gives 0.
	 */
	public double get_Q_heat_gross_heat_m(int month) {
    double Q_heat_gross_seci_m;
    double sum = 0.0;
    EnergySectorEPW seci;
    Iterator iter = getEnergySectors();
    while(iter.hasNext()){
    	seci = (EnergySectorEPW) iter.next();
      Q_heat_gross_seci_m = seci.getResultsEPW().get_Q_heat_gross_seci_m(month); 
      sum = sum + Q_heat_gross_seci_m;
    }
    return sum;
	}

}
