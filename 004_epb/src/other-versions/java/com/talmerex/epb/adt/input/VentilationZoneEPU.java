/*
 * Ventilation zone variant whose sectors are EnergySectorEPU objects. It adds a ventilation type
 * and a list of VentilationSupplyEPU objects, each of which is linked back to this zone when
 * added. Removing a supply first disconnects it from every sector, then drops it from the list.
 * The parent must be an EPUVolume and the results are a VentilationZoneResultsEPU built with this
 * zone, which keeps the typed getters' casts valid.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPU;
import com.talmerex.epb.adt.results.VentilationZoneResultsEPU;
import com.talmerex.epb.energy.VentilationType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VentilationZoneEPU extends VentilationZone {
	
	/**
	 * Lüftungstyp dieser Zone
	 */
	private VentilationType ventilationType;
	
	/**
	 * Liste aller VentilationSupply in dieser Lüftungszone
	 */
	private List ventilationSupplies = new ArrayList();
	
	/**
	 * Assigning results here is what makes the cast in getResultsEPU hold.
	 */
	public VentilationZoneEPU() {
		super();
		results = new VentilationZoneResultsEPU(this);
	}
	
	public VentilationType getVentilationType() {
		return ventilationType;
	}
	
	public void setVentilationType(VentilationType ventilationType) {
		this.ventilationType = ventilationType;
	}
	
	/**
	 * Unlike sectors and openings, supplies are not checked for duplicates, so adding one twice
	 * stores it twice.
	 */
	public void addVentilationSupply(VentilationSupplyEPU supply) {
		ventilationSupplies.add(supply);
		supply.setParentVentilationZone(this);
	}

	/** 
	 * removes the VentilationSupply and
	 * disconnects the supply from every energy sector
	 */
	public void removeVentilationSupply(VentilationSupplyEPU supply) {
		// Every sector is disconnected from the supply before it is dropped, so no sector keeps a
		// reference to it. Each element must be an EnergySectorEPU, or the cast fails.
		for(Iterator i = super.getEnergySectorsIterator(); i.hasNext();) {
			EnergySectorEPU energySector = (EnergySectorEPU) i.next();
			energySector.disconnect(supply);
		}
		// List.remove drops only the first occurrence, so a supply added twice stays listed once.
		ventilationSupplies.remove(supply);
	}
	
	public boolean hasVentilationSupplu(VentilationSupplyEPU supply) {
		return ventilationSupplies.contains(supply);
	}

	
	/**
	 * Get an iterator over all VentilationSupply in this VentilationZone
	 * @return An iterator over all VentilationSupply
	 */
	public Iterator getVentilationSupplyIterator() {
		return ventilationSupplies.iterator();
	}
	
	public void addEnergySector(EnergySectorEPU sector){
		if (!energySectors.contains(sector)){
			energySectors.add(sector);
			sector.setParentVentilationZone(this);
		}
	}
	
	/**
	 * The sector's parent-zone link is left as it was.
	 */
	public void removeEnergySector(EnergySectorEPU sector){
		energySectors.remove(sector);
	}
	
	/**
	 * Taking only an EPUVolume keeps the shared parent field castable in getParentEPUVolume.
	 */
	public void setParentEPVolume(EPUVolume epuVolume) {
		super.parentEPVolume = epuVolume;
	}
	
	public VentilationZoneResultsEPU getResultsEPU() {
		return (VentilationZoneResultsEPU) results;
	}
	
	public void acceptVisitor(VentilationZoneVisitor visitor) {
		visitor.visitEPUVentilationZone(this);
	}
	
	public void addVentilationZoneOpening(VentilationZoneOpeningEPU opening) {
		super.addVentilationOpening(opening);
	}
	
	public void removeVentilationZoneOpening(VentilationZoneOpeningEPU opening) {
		super.removeVentilationOpening(opening);
	}
	
	public EPUVolume getParentEPUVolume() {
		return (EPUVolume) parentEPVolume;
	}
	
	
	/**
	 * Delegates to the ventilation system, so it throws a NullPointerException until
	 * setVentilationsystem has been called.
	 */
	public double getTimeFractionCooling(){
		return getVentilationSystem().getTimeFractionCooling();
	}

}
