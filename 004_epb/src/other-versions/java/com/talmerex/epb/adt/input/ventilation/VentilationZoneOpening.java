/*
 * Shared state for ventilation openings of a zone: supply and exhaust rates, thermal efficiency,
 * pre-heating, continued-evaluation and bypass flags, a back-link to the owning VentilationZone
 * and a results object. Subclasses add only their own data and an accept method that calls the
 * matching VentilationZoneOpeningVisitor callback, so calculations can branch on the opening kind
 * without casts.
 */
package com.talmerex.epb.adt.input.ventilation;

import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.adt.results.VentilationZoneOpeningResults;

public abstract class VentilationZoneOpening {

	/**
	 * A new opening starts with both rates at 0.0 and both bypass flags false; thermalEfficiency,
	 * preHeating and the continued-evaluation flags keep Java defaults of 0.0 and false.
	 */
	public VentilationZoneOpening() {
		this.supplyRate = 0.0;
		this.exhaustRate = 0.0;
		this.bypassPresent = false;
		this.bypassClosed = false;
	}
	
	/**
	 * Each subclass calls the visitor method for its own class with this.
	 */
	public abstract void accept(VentilationZoneOpeningVisitor vb);

	private double supplyRate;
	private double exhaustRate;
	private double thermalEfficiency;

	private boolean preHeating;
	private boolean continuedEvaluationSupply;
	private boolean continuedEvaluationExhaust;

	private boolean bypassPresent;
	private boolean bypassClosed;

	/**
	 * One results object is created per opening and, being private with no setter, stays the same
	 * instance that getResutls returns on every call.
	 */
	private VentilationZoneOpeningResults results = new VentilationZoneOpeningResults();
	/**
	 * Stays null until setParentVentilationZone is called; nothing in this class sets it
	 * automatically.
	 */
	private VentilationZone parentVentilationZone;

	// methods

	public double getExhaustRate() {
		return exhaustRate;
	}

	public void setExhaustRate(double exhaustRate) {
		this.exhaustRate = exhaustRate;
	}

	public double getSupplyRate() {
		return supplyRate;
	}

	public void setSupplyRate(double supplyRate) {
		this.supplyRate = supplyRate;
	}

	public boolean isBypassClosed() {
		return bypassClosed;
	}

	public void setBypassClosed(boolean bypassClosed) {
		this.bypassClosed = bypassClosed;
	}

	public boolean isBypassPresent() {
		return bypassPresent;
	}

	public void setBypassPresent(boolean bypassPresent) {
		this.bypassPresent = bypassPresent;
	}

	public boolean isContinuedEvaluationExhaust() {
		return continuedEvaluationExhaust;
	}

	public void setContinuedEvaluationExhaust(boolean continuedEvaluationExhaust) {
		this.continuedEvaluationExhaust = continuedEvaluationExhaust;
	}

	public boolean isContinuedEvaluationSupply() {
		return continuedEvaluationSupply;
	}

	public void setContinuedEvaluationSupply(boolean continuedEvaluationSupply) {
		this.continuedEvaluationSupply = continuedEvaluationSupply;
	}

	public boolean hasPreHeating() {
		return preHeating;
	}

	public void setPreHeating(boolean preHeating) {
		this.preHeating = preHeating;
	}

	public double getThermalEfficieny() {
		return thermalEfficiency;
	}

	public void setThermalEfficieny(double thermalEfficiency) {
		this.thermalEfficiency = thermalEfficiency;
	}

	public VentilationZone getParentVentilationZone() {
		return parentVentilationZone;
	}

	public void setParentVentilationZone(VentilationZone parentVentilationZone) {
		this.parentVentilationZone = parentVentilationZone;
	}

	public VentilationZoneOpeningResults getResutls() {
		return results;
	}
}
