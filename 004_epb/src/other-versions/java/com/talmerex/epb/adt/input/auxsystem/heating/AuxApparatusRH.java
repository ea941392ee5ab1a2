package com.talmerex.epb.adt.input.auxsystem.heating;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.results.AuxApparatusRHResults;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Base for heating auxiliary apparatus. Each subclass supplies its own W_aux_heat_j factor per
 * cubic meter.
 */
public abstract class AuxApparatusRH {
	private AuxApparatusRHResults results = new AuxApparatusRHResults();
	private ArrayList servedEnergySectors = new ArrayList();
	
	/**
	 * Adds an energy sector to the list of connected energy sectors.
	 */
	public void addServedEnergySector(EnergySector energySector) {
		// Duplicates are ignored, so a sector is listed at most once.
		if(!servedEnergySectors.contains(energySector))
			servedEnergySectors.add(energySector);
	}

	/**
	 * Removes an energy sector from the list of connected energy sectors.
	 */
	public void removeServedEnergySector(EnergySector energySector) {
		servedEnergySectors.remove(energySector);
	}
	
	/**
	 * Gets the results set for this object
	 */
	public AuxApparatusRHResults getResults() {
		return results;
	}

	/**
	 * Gets the energy sectors that are connected to this auxiliary system
	 */
	public Iterator getServedEnergySectors() {
		// This iterates the live list. Adding or removing sectors while iterating makes the
		// iterator fail on its next step.
		return servedEnergySectors.iterator();
	}
	
	/**
	 * This method has to be implemented by the different subclasses for the different
	 * calculation methods.
	 */
	public abstract double get_W_aux_heat_j_per_m3();
	
}
