package com.talmerex.epb.adt.input.auxsystem.ventilation;

import com.talmerex.epb.adt.input.EnergySector;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * <p><b><u>Related classes</u></b>:<br>
 * FanEPU<br>
 * FanEPW<br>
 */
public abstract class FanEP {
	
  /**
   * energy sectors connected to this fan 
   */
	private Vector energySectors = new Vector();
  /**
   * a mapping of energy sector<br> 
   * to the volume served
   */
  protected Map volumeBySector = new HashMap();
	
  /**
   * installed power
   */
  private double installedPower;
  
  /**
   * explicit adder for energy sectors
   */
	public void addEnergySector(EnergySector energySector) {
		// Duplicates are ignored, so a sector counts once in volumes and sums.
		if(!energySectors.contains(energySector))
			energySectors.add(energySector);
	}

  /**
   * explicit remove
   */
	public void removeEnergySector(EnergySector energySector) {
		// The served volume is dropped too, so a re-added sector has no volume until it is set
		// again.
		energySectors.remove(energySector);
		// also drop the served volume of this sector
		volumeBySector.remove(energySector);
	}

  /**
   * remove all energy sectors at once
   */
  public void clearEnergySectors(){
    // Only the sector list is emptied. Entries in volumeBySector stay, though get_V_j reads only
    // entries of connected sectors.
    energySectors.clear();
  }
  
  /**
   * getter
   * @return an {@link Iterator} of energy sectors
   */
	public Iterator getEnergySectors() {
		return energySectors.iterator();
	}
  
  /**
   * getter
   * @return number of energy sectors
   */
	public int getNoOfConnectedEnergysectors() {
		return energySectors.size();
	}

  /**
   * Calculates the served volume by means of the volume of the connected
   * energy sectors
   *  
   * @return The volume in cubic meter
   */
	public double getServedVolume() {
		// Sums each sector's own volume, independent of the volumes stored in volumeBySector. The
		// result is 0 with no sectors.
		double volume = 0.0;
		
		Iterator iter = getEnergySectors();
		while (iter.hasNext()) {
			EnergySector volumeManager = (EnergySector) iter.next();
			volume += volumeManager.getVolumeInCubicMeters();
		}
		
		return volume;
	}
	
	/**
	 * @return The installed electrical power
	 */
  public double get_P_instal_j() {
    return installedPower;
  }
  
	public void set_P_instal_j(double p_instal) {
    this.installedPower = p_instal;
	} 

}
