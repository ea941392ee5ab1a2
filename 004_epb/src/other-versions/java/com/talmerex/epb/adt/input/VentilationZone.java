/*
 * Abstract ventilation zone: a named set of energy sectors sharing one ventilation system, with an
 * airflow value m_seci, two heat-recuperation reduction factors and a list of ventilation
 * openings. Subclasses add sectors of their own type, set the parent EP volume and assign the
 * results object, which stays null at this level. Parent navigation goes through the parent EP
 * volume to reach the application.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemEP;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpening;
import com.talmerex.epb.adt.results.VentilationZoneResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *
 * The VentilationZone is a set of Energy-sectors with the same ventilation
 * 
 */

abstract public class VentilationZone extends DefaultVolumeNavigation {

	private String name;
	private double mSeci;
	private double reductionFactorHeatRecuperationForHeating;
	private double reductionFactorHeatRecuperationForCooling;
	protected List energySectors;
	private VentilationSystemEP ventilationSystem;
	private List ventilationOpenings;
	protected EPVolume parentEPVolume;
	protected VentilationZoneResults results;
	
	
	/**
	 * While this flag is true, set_m_seci ignores its argument and mSeci stays at the default 1.5.
	 */
	protected boolean isMSeciDefault;

	/**
	 * The default m_seci value and both reduction factors of 1.0 are set here, so a new zone has
	 * usable values before any setter runs.
	 */
	public VentilationZone() {
		super();
		name = "";
		setIs_m_seci_default(true);
		useDefaultPrehReductionFactor(true);
		energySectors = new ArrayList();
		ventilationOpenings = new ArrayList();
	}

	
	
	public VentilationSystemEP getVentilationSystem() {
		return ventilationSystem;
	}

	
	/**
	 * Also sets the system's back-link to this zone; a null argument throws a NullPointerException
	 * at that call, after the field has already been assigned.
	 */
	public void setVentilationsystem(VentilationSystemEP ventilationSystem) {
		this.ventilationSystem = ventilationSystem;
		ventilationSystem.setParentVentilationZone(this);
	}



	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double get_m_seci() {
		return mSeci;
	}

	/**
	 * Example: on a new zone, set_m_seci(2.0) leaves the value at 1.5; call
	 * setIs_m_seci_default(false) first for 2.0 to take effect.
	 */
	public void set_m_seci(double mSeci) {
		if (!isMSeciDefault) {
			this.mSeci = mSeci;
		}
	}

	public boolean is_m_seci_default() {
		return isMSeciDefault;
	}

	/**
	 * Passing true resets mSeci to 1.5, and passing false keeps whatever value is current.
	 */
	public void setIs_m_seci_default(boolean isMSeciDefault) {
		if (isMSeciDefault)
			mSeci = 1.5;
		this.isMSeciDefault = isMSeciDefault;
	}

	public double getReductionFactorHeatRecuperationForHeating() {
		return reductionFactorHeatRecuperationForHeating;
	}

	public void setReductionFactorHeatRecuperationForHeating(double r) {
		reductionFactorHeatRecuperationForHeating = r;
	}

	public double getReductionFactorHeatRecuperationForCooling() {
		return reductionFactorHeatRecuperationForCooling;
	}

	public void setReductionFactorHeatRecuperationForCooling(double r) {
		reductionFactorHeatRecuperationForCooling = r;
	}

	/**
	 * Whatever the argument, both factors are reset to 1.0.
	 */
	public void useDefaultPrehReductionFactor(boolean defaultPrehReductionFactor) {
		this.reductionFactorHeatRecuperationForHeating = 1.0;
		this.reductionFactorHeatRecuperationForCooling = 1.0;
	}
	
	

	/**
	 * Returns the live list, so changes made through it change this zone's sectors.
	 */
	public List getEnergySectors() {
		return energySectors;
	}

	public Iterator getEnergySectorsIterator() {
		return energySectors.iterator();
	}

	public int getNoEnergySectors() {
		return energySectors.size();
	}

	/**
	 * Sums the volume of every sector, casting each element to EnergySector. Example: sectors of
	 * 120 and 80 cubic meters give 200. An empty zone gives 0.
	 */
	public double getVolumeInCubicMeters() {
		double result = 0;
		EnergySector current;
		for (Iterator i = energySectors.iterator(); i.hasNext();) {
			current = (EnergySector) i.next();
			result += current.getVolumeInCubicMeters();
		}
		return result;
	}
	
	/**
	 * Skips an opening already held; otherwise adds it and points its parent zone at this zone.
	 */
	protected void addVentilationOpening(VentilationZoneOpening opening) {
		if(!ventilationOpenings.contains(opening)) {
			ventilationOpenings.add(opening);
			opening.setParentVentilationZone(this);
		}
	}
	
	/**
	 * The opening's parent link is cleared even if it was not in this zone's list.
	 */
	protected void removeVentilationOpening(VentilationZoneOpening opening) {
		ventilationOpenings.remove(opening);
		opening.setParentVentilationZone(null);
	}
	
	public Iterator getVentilationOpenings() {
		return ventilationOpenings.iterator();
	}
	
	public VentilationZoneResults getResults() {
		return results;
	}
	
	public String toString() {
		return name;
	}
	
	public abstract void acceptVisitor(VentilationZoneVisitor visitor);
	
	/**
	 * Both getters return the same field, which only the subclasses' setParentEPVolume methods
	 * assign.
	 */
	public Volume getParentVolume() {
		return parentEPVolume;
	}
	
	public EPVolume getParentEPVolume() {
		return parentEPVolume;
	}

	/**
	 * Goes through the parent volume, so it throws a NullPointerException while no parent EP
	 * volume is set.
	 */
	public Application getParentApplication() {
		return getParentVolume().getParentApplication();
	}
}
