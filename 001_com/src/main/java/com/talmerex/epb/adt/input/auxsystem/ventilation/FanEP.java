package com.talmerex.epb.adt.input.auxsystem.ventilation;

import com.talmerex.epb.adt.input.EnergySector;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * 
 * Abstract base class for all fans serving energy sectors.
 * 
 */

public abstract class FanEP
{
	// attributes
	private Vector energySectors; // all energy sectors connected to this fan
	/**
	 * Keyed by energy sector with Double values, in the form FanEPU reads them.
	 */
	protected Map rateFractions; // map from each energy sector to corresponding volume rate fractions
	
	private double P_instal_j;  //[W] installed

	//constructor
	public FanEP()
	{
		super();
		energySectors = new Vector();
		rateFractions = new HashMap();
	}

	// methods
	public void addEnergySector (EnergySector energySectorEPU)
	{
		// Duplicates are ignored, so getServedVolume counts each sector's volume once.
		if (!energySectors.contains(energySectorEPU))
		{
			energySectors.add(energySectorEPU);
		}
	}
	public void removeEnergySector (EnergySector energySectorEPU)
	{
		// Removing a sector also drops its rate fraction from the map.
		energySectors.remove(energySectorEPU);
		rateFractions.remove(energySectorEPU);
	}
	
	public void clearEnergySectors()
	{
		energySectors.clear();
	}

	public Iterator getEnergySectors ()
	{
		return energySectors.iterator();
	}
	
	public int getNoOfConnectedEnergysectors()
	{
		return energySectors.size();
	}

	/**
	 * Sums the volumes of all connected sectors, e.g. 120 and 80 m3 give 200; with no sectors the
	 * result is 0.0.
	 */
	public double getServedVolume()
	{
		double volume = 0.0;
		
		Iterator it = this.getEnergySectors();
		while ( it.hasNext() )
		{
			volume += ((EnergySector) it.next()).getVolumeInCubicMeters();
		}
		
		return volume;
	}

	//---------------------getters and setters--------------------------------------------------------
	public double get_P_instal_j()
	{
		return P_instal_j;
	}
	public void set_P_instal_j(double P_instal_j)
	{
		this.P_instal_j = P_instal_j;
	}
}
