package com.talmerex.epb.adt.input.auxsystem.ventilation;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.transportmedium.AirCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.CoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.CoolingTransportMediumVisitor;
import com.talmerex.epb.adt.input.transportmedium.LocalCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.NoCoolCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterAndAirCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterCoolingTransportMedium;

import java.util.Iterator;

/**
 *  Fan of EPU energy sectors. Its control factor depends on the
 *  cooling transport media of the energy sectors it serves.
 */
public abstract class FanEPU extends FanEP implements CoolingTransportMediumVisitor {

	/**
	 * controlFactor
	 */
	private double controlFactor;
	
	/**
	 * the set f_ctrl_j
	 * NOTE: This is the initialized one from subclasses 
	 * of FanEPU. Take care not to mix up with f_ctrl_j_final.
	 */
	public double get_f_ctrl_j() {
		return controlFactor;
	}
	
	/**
	 * The final value of 
	 * <b><code>f_ctrl_j</code></b>: Fan adjustment factor<br>
	 * <br><br>
	 * 
   * @return 0 if there is no {@link CoolingTransportMedium} served by this fan,
   * otherwise the largest control factor set by the visits of the media
	 */
  public double get_f_ctrl_j_final() {
    // Reset first, so each call starts from 0 and the largest per-sector factor wins. This
    // overwrites any value set earlier through set_f_ctrl_j, and no sectors gives 0. For example,
    // an RPM controlled fan serving one air cooled sector (0.5) and one water cooled sector (0.65)
    // gives 0.65.
    controlFactor = 0;
    CoolingTransportMedium transportMedium = null;
    EnergySectorEPU energySector = null;
    Iterator iter = getEnergySectors();
    while (iter.hasNext()) {
      // Every connected sector must be an EnergySectorEPU, otherwise the cast fails.
      energySector = (EnergySectorEPU) iter.next();
      transportMedium = energySector.getCoolingSystem().getCoolingTransportMedium();
      transportMedium.acceptVisitor(this);
    }
    return controlFactor;
  }
  public abstract void set_f_ctrl_j_only_air();
  public abstract void set_f_ctrl_j_other();
	
	/**
	 * calculates the volume of all served zones controlled by this fan 

	 * @return the V from the current fan
	 */
  public double get_V_j() {
    EnergySectorEPU energySector = null; 
    Iterator iter = getEnergySectors();
    double tmpVolume = 0.0;
    while (iter.hasNext())
    {
      energySector = (EnergySectorEPU) iter.next();
      // Sectors without a stored volume add nothing.
      Object o = volumeBySector.get(energySector);
      if(o != null){
        tmpVolume += ((Double) o).doubleValue(); 
      }
    }
    return tmpVolume;
  }
	
 /** 
	 * @return the V_seci value of energySector it serves
  */ 
  public double get_V_seci_j(EnergySectorEPU energySector) {
    // A volume must have been set for the sector, otherwise unboxing null throws a
    // NullPointerException.
    return ((Double) volumeBySector.get(energySector)).doubleValue();
  }
	
  
  /**
   * sets explicitly the control factor
   */ 
	public void set_f_ctrl_j(double factor) {
		controlFactor = factor;
	}
  
	public void set_V_seci_j(EnergySectorEPU energySector, double volume) {
    volumeBySector.put(energySector,new Double(volume));
	}
  
  // Visitor methods for the cooling transport media
  public void visitLocalCoolingMedium(LocalCoolingTransportMedium transportMedium) {
    // Only the pure air medium selects the air factor; every other medium selects the other
    // factor.
    this.set_f_ctrl_j_other();
  }
  public void visitNoCoolCoolingMedium(NoCoolCoolingTransportMedium transportMedium) {
    this.set_f_ctrl_j_other();
  }
  public void visitWaterCoolingMedium(WaterCoolingTransportMedium transportMedium) {
    this.set_f_ctrl_j_other();
  }
  public void visitAirCoolingMedium(AirCoolingTransportMedium transportMedium){
    this.set_f_ctrl_j_only_air();
  }
  public void visitWaterAndAirCoolingMedium(WaterAndAirCoolingTransportMedium transportMedium){
    this.set_f_ctrl_j_other();
  }
}
