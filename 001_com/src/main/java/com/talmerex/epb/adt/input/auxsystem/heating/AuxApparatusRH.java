/*
 * Base for auxiliary heating apparatus: each subclass supplies a fixed per-cubic-metre auxiliary
 * value, while this class holds a results object and the list of energy sectors the apparatus
 * serves.
 */
package com.talmerex.epb.adt.input.auxsystem.heating;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.results.AuxApparatusRHResults;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 
 * Abstract class for all auxiliary apparatus of the heating system
 *
 */

public abstract class AuxApparatusRH
{
	// attributes
	private AuxApparatusRHResults results;
	private ArrayList<EnergySector> servedEnergySectors;
	
	//constructor
	public AuxApparatusRH()
	{
		results = new AuxApparatusRHResults();
		servedEnergySectors = new ArrayList<EnergySector>();
	}
	
	// methods
	public void addServedEnergySector(EnergySector energySector)
	{
		// contains compares with equals, so a sector already in the list is skipped and the list
		// holds no duplicates.
		if (!this.servedEnergySectors.contains(energySector))
		{
			this.servedEnergySectors.add(energySector);
		}
	}
	
	public void removeServedEnergySector(EnergySector energySector)
	{
		this.servedEnergySectors.remove(energySector);
	}
	
	public abstract double get_W_aux_heat_j_per_m3();

	public AuxApparatusRHResults getResults()
	{
		return results;
	}

	public Iterator<EnergySector> getServedEnergySectors() 
	{
		return servedEnergySectors.iterator();
	}
}
