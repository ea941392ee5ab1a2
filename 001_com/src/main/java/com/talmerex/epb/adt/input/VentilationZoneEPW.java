/*
 * Keeps the EPW-specific ventilation zone settings: four separate fan lists, flags for fan
 * presence and calculation method, and a default dedicated fan. The constructor creates the four
 * Vectors and an EPW results object, so the fan methods and getResultsEPW depend on a fully
 * constructed instance. setIsCalculationMethodVentDefault creates or clears the default dedicated
 * fan together with its flag. get_Q_heat_gross_m sums a monthly figure over the assigned energy
 * sectors, each of which must be an EnergySectorEPW.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPW;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPW;
import com.talmerex.epb.adt.results.VentilationZoneResultsEPW;

import java.util.Iterator;
import java.util.Vector;

public class VentilationZoneEPW extends VentilationZone {
	// Fan list variables
	private Vector dedicatedFans;
	private Vector defaultAirheatingFans;
	private Vector detailedAirheatingFans;
	private Vector airHeatingDedicatedFans;

	private boolean isCalculationMethodVentDefault;
	private boolean hasFansForDedicated;
	private boolean hasFansForHeating;
	private boolean isCalculationMethodHeatDefault;
	/**
	 * Null until setIsCalculationMethodVentDefault(true) is called; a later call with false sets
	 * it back to null.
	 */
	private FanEPW defaultDedicatedFan;

	public boolean hasFansForDedicated() {
		return this.hasFansForDedicated;
	}

	public void setHasFansForDedicated(boolean value) {
		this.hasFansForDedicated = value;
	}

	public boolean hasFansForHeating() {
		return this.hasFansForHeating;
	}

	public void setHasFansForHeating(boolean value) {
		this.hasFansForHeating = value;
	}

	public FanEPW getDefaultDedicatedFan() {
		return this.defaultDedicatedFan;
	}

	/**
	 * Vector.add accepts duplicates and nulls, so the same fan can be listed twice;
	 * removeDedicatedFan then removes only its first occurrence, and the other three fan lists
	 * behave the same way.
	 */
	public void addDedicatedFan(FanEPW fan) {
		this.dedicatedFans.add(fan);
	}

	public Iterator getDedicatedFans() {
		return this.dedicatedFans.iterator();
	}

	public void removeDedicatedFan(FanEPW fan) {
		this.dedicatedFans.remove(fan);
	}

	public void removeAllDedicatedFans() {
		this.dedicatedFans.removeAllElements();
	}

	public void addDefaultAirheatingFan(FanEPW fan) {
		this.defaultAirheatingFans.add(fan);
	}

	public Iterator getDefaultAirheatingFans() {
		return this.defaultAirheatingFans.iterator();
	}

	public void removeDefaultAirheatingFan(FanEPW fan) {
		this.defaultAirheatingFans.remove(fan);
	}

	public void removeAllDefaultAirheatingFans() {
		this.defaultAirheatingFans.removeAllElements();
	}

	public void addDetailedAirheatingFan(FanEPW fan) {
		this.detailedAirheatingFans.add(fan);
	}

	public Iterator getDetailedAirheatingFans() {
		return this.detailedAirheatingFans.iterator();
	}

	public void removeDetailedAirheatingFan(FanEPW fan) {
		this.detailedAirheatingFans.remove(fan);
	}

	public void removeAllDetailedAirheatingFans() {
		this.detailedAirheatingFans.removeAllElements();
	}

	public void addAirHeatingDedicatedFan(FanEPW fan) {
		this.airHeatingDedicatedFans.add(fan);
	}

	public Iterator getAirHeatingDedicatedFans() {
		return this.airHeatingDedicatedFans.iterator();
	}

	public void removeAirHeatingDedicatedFan(FanEPW fan) {
		this.airHeatingDedicatedFans.remove(fan);
	}

	public void removeAllAirHeatingDedicatedFans() {
		this.airHeatingDedicatedFans.removeAllElements();
	}

	/**
	 * The results object is replaced after super() so that the cast in getResultsEPW to
	 * VentilationZoneResultsEPW succeeds; the fan Vectors must exist before any add, remove or
	 * iterate call.
	 */
	public VentilationZoneEPW() {
		super();
		// Fans
		this.dedicatedFans = new Vector();
		this.defaultAirheatingFans = new Vector();
		this.detailedAirheatingFans = new Vector();
		this.airHeatingDedicatedFans = new Vector();

		this.results = new VentilationZoneResultsEPW();

	}

	public boolean isCalculationMethodHeatDefault() {
		return this.isCalculationMethodHeatDefault;
	}

	public void setIsCalculationMethodHeatDefault(boolean value) {
		this.isCalculationMethodHeatDefault = value;
	}

	public boolean isCalculationMethodVentDefault() {
		return this.isCalculationMethodVentDefault;
	}

	/**
	 * Each call with true builds a new FanEPW, discarding any earlier default fan and its settings
	 * even when the flag was already true.
	 */
	public void setIsCalculationMethodVentDefault(boolean value) {
		if (value) {
			this.defaultDedicatedFan = new FanEPW();
		} else {
			this.defaultDedicatedFan = null;
		}

		this.isCalculationMethodVentDefault = value;
	}

	/**
	 * Skips sectors already in the list, so a repeated call neither adds a duplicate nor sets the
	 * sector's parent zone again.
	 */
	public void addEnergySector(EnergySectorEPW energySector) {
		if (!this.energySectors.contains(energySector)) {
			this.energySectors.add(energySector);
			energySector.setParentVentilationZone(this);
		}
	}

	/**
	 * Only drops the sector from the list; unlike addEnergySector, it leaves the sector's own
	 * parent zone link as it was.
	 */
	public void removeEnergySector(EnergySectorEPW energySector) {
		this.energySectors.remove(energySector);
	}

	public void setParentEPVolume(EPWVolume epwVolume) {
		this.parentVolume = epwVolume;
	}

	public void addVentilationZoneOpening(VentilationZoneOpeningEPW opening) {
		super.addVentilationZoneOpening(opening);
	}

	public void removeVentilationZoneOpening(VentilationZoneOpeningEPW opening) {
		super.removeVentilationZoneOpening(opening);
	}

	public VentilationZoneResultsEPW getResultsEPW() {
		return (VentilationZoneResultsEPW) this.results;
	}

	@Override
	public void acceptVisitor(VentilationZoneVisitor visitor) {
		visitor.visitEPWVentilationZone(this);

	}

	/**
	 * Sums get_Q_heat_gross_seci_m for the given month over every assigned sector, giving 0 when
	 * there are none; for example, two sectors reporting 120 and 80 give 200. A sector that is not
	 * an EnergySectorEPW makes the cast throw ClassCastException.
	 */
	public double get_Q_heat_gross_m(int month) {
		double result = 0;
		EnergySectorEPW energySectorEPW = null;
		Iterator energySectors = this.getEnergySectorsIterator();
		while (energySectors.hasNext()) {
			energySectorEPW = (EnergySectorEPW) energySectors.next();
			result += energySectorEPW.getResultsEPW().get_Q_heat_gross_seci_m(
					month);
		}
		return result;
	}

	@Override
	public EPWVolume getParentEPWVolume() {
		// The cast relies on the parent having been set through setParentEPVolume(EPWVolume); with
		// no parent set it returns null.
		return (EPWVolume) this.parentVolume;
	}

}
