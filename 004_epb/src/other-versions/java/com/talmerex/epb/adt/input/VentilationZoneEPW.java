/*
 * Ventilation zone variant whose sectors are EnergySectorEPW objects. It keeps two independent fan
 * flags, four fan lists (dedicated, default air-heating, detailed air-heating and air-heating
 * dedicated) and an optional default dedicated fan. That default fan exists only after
 * setIsCalculationMethodVentDefault(true). The gross monthly heating need is summed over the
 * sectors' EPW results. The parent must be an EPWVolume, and the results are a
 * VentilationZoneResultsEPW assigned in the constructor.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPW;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPW;
import com.talmerex.epb.adt.results.VentilationZoneResultsEPW;

import java.util.Iterator;
import java.util.Vector;

public class VentilationZoneEPW extends VentilationZone {
	
	/**
	 * Decides whether defaultDedicatedFan holds a fan; it starts false, so no default fan exists
	 * at first.
	 */
	private boolean calculationMethodVentDefault;
	private boolean hasFansForDedicated;
	private boolean hasFansForHeating;
	private boolean calculationMethodHeatDefault;
	
	/**
	 * Stays null until setIsCalculationMethodVentDefault(true) is called.
	 */
	private FanEPW defaultDedicatedFan;
	/**
	 * The four fan vectors are created in the constructor; none of their add methods checks for
	 * duplicates.
	 */
	private Vector dedicatedFans;
	private Vector defaultAirheatingFans;
	private Vector detailedAirheatingFans;
	private Vector airHeatingDedicatedFans;
		
	/**
	 * Plain flag, not derived from the fan lists; it stays true even when dedicatedFans is empty.
	 */
	public boolean hasFansForDedicated() {
		return hasFansForDedicated;
	}

	public void setHasFansForDedicated(boolean hasFansForDedicated) {
		this.hasFansForDedicated = hasFansForDedicated;
	}

	public boolean hasFansForHeating() {
		return hasFansForHeating;
	}

	public void setHasFansForHeating(boolean hasFansForHeating) {
		this.hasFansForHeating = hasFansForHeating;
	}
	
	public FanEPW getDefaultDedicatedFan(){
		return defaultDedicatedFan;
	}
	
	/**
	 * A fan added twice is stored twice, and removeDedicatedFan then drops only one copy.
	 */
	public void addDedicatedFan(FanEPW fan){
		dedicatedFans.add(fan);
	}
	
	public Iterator getDedicatedFans(){
		return dedicatedFans.iterator();
	}
	
	public void removeDedicatedFan(FanEPW fan){
		dedicatedFans.remove(fan);
	}
	
	public void removeAllDedicatedFans(){
		dedicatedFans.removeAllElements();
	}
	
	public void addDefaultAirheatingFan(FanEPW fan){
		defaultAirheatingFans.add(fan);
	}
	
	public Iterator getDefaultAirheatingFans(){
		return defaultAirheatingFans.iterator();
	}
	
	public void removeDefaultAirheatingFan(FanEPW fan){
		defaultAirheatingFans.remove(fan);
	}
	
	public void removeAllDefaultAirheatingFans(){
		defaultAirheatingFans.removeAllElements();
	}
	
	public void addDetailedAirheatingFan(FanEPW fan){
		detailedAirheatingFans.add(fan);
	}
	
	public Iterator getDetailedAirheatingFans(){
		return detailedAirheatingFans.iterator();
	}
	
	public void removeDetailedAirheatingFan(FanEPW fan){
		detailedAirheatingFans.remove(fan);
	}
	
	public void removeAllDetailedAirheatingFans(){
		detailedAirheatingFans.removeAllElements();
	}
	
	public void addAirHeatingDedicatedFan(FanEPW fan){
		airHeatingDedicatedFans.add(fan);
	}
	
	public Iterator getAirHeatingDedicatedFans(){
		return airHeatingDedicatedFans.iterator();
	}
	
	public void removeAirHeatingDedicatedFan(FanEPW fan){
		airHeatingDedicatedFans.remove(fan);
	}
	
	public void removeAllAirHeatingDedicatedFans(){
		airHeatingDedicatedFans.removeAllElements();
	}
	

	
	/**
	 * The fan vectors must be created here, before any add or get method runs, or those calls
	 * throw a NullPointerException.
	 */
	public VentilationZoneEPW() {
		super();
		dedicatedFans = new Vector();
		defaultAirheatingFans = new Vector();
		detailedAirheatingFans = new Vector();
		airHeatingDedicatedFans = new Vector();
		
		// Replaces the null results left by the superclass, so getResultsEPW can cast it.
		results = new VentilationZoneResultsEPW();
	}

	
	public boolean isCalculationMethodHeatDefault() {
		return calculationMethodHeatDefault;
	}

	public void setIsCalculationMethodHeatDefault(boolean
													 calculationMethodHeatDefault) {
		this.calculationMethodHeatDefault = calculationMethodHeatDefault;
	}
	
	
	public boolean isCalculationMethodVentDefault() {
		return calculationMethodVentDefault;
	}

	
	/**
	 * Each call with true creates a new FanEPW, discarding an earlier default fan and anything set
	 * on it, and false drops the fan.
	 */
	public void setIsCalculationMethodVentDefault(boolean
													   calculationMethodVentDefault) {
		if (calculationMethodVentDefault == true)
			defaultDedicatedFan = new FanEPW();
		else defaultDedicatedFan = null;		
		this.calculationMethodVentDefault = calculationMethodVentDefault;
	}

		
	/**
	 * Skips a sector already held; otherwise adds it and points its parent zone at this zone.
	 */
	public void addEnergySector(EnergySectorEPW sector){
		if (!energySectors.contains(sector)){
			energySectors.add(sector);
			sector.setParentVentilationZone(this);
		}
	}
	
	/**
	 * The sector keeps its link to this zone after removal.
	 */
	public void removeEnergySector(EnergySectorEPW sector){
		energySectors.remove(sector);
	}

	
	/**
	 * Taking only an EPWVolume keeps the shared parent field castable in getParentEPWVolume.
	 */
	public void setParentEPVolume(EPWVolume volume) {
		super.parentEPVolume = volume;
	}
	
	public void addVentilationZoneOpening(VentilationZoneOpeningEPW opening) {
		super.addVentilationOpening(opening);
	}
	
	public void removeVentilationZoneOpening(VentilationZoneOpeningEPW opening) {
		super.removeVentilationOpening(opening);
	}
	
	public VentilationZoneResultsEPW getResultsEPW() {
		return (VentilationZoneResultsEPW) results;
	}
	
	public void acceptVisitor(VentilationZoneVisitor visitor) {
		visitor.visitEPWVentilationZone(this);
	}
	
	/**
	 * Sums month i's gross heating need over every sector, each of which must be an
	 * EnergySectorEPW. Example: two sectors giving 100 and 50 for month i give 150; an empty zone
	 * gives 0.
	 */
	public double get_Q_heat_gross_m(int i){
		double result = 0;
		EnergySectorEPW actualSector;
		for(Iterator j = getEnergySectorsIterator(); j.hasNext();){
			actualSector = (EnergySectorEPW) j.next();
			result += actualSector.getResultsEPW().get_Q_heat_gross_seci_m(i);
		}
		return result;
	}
	
	public EPWVolume getParentEPWVolume(){
		return (EPWVolume) parentEPVolume;
	}

}
