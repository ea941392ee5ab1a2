/*
 * Holds the input of one ventilation opening in a zone: supply and exhaust flow rates,
 * pre-heating, bypass and heat-recovery settings, and flags controlling continued evaluation. Each
 * instance owns a results object made when it is created, and keeps a back-reference to its
 * ventilation zone. Subclasses add their own data and route themselves to the matching visitor
 * method through accept.
 */
package com.talmerex.epb.adt.input.ventilation;

import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.adt.results.VentilationZoneOpeningResults;

public abstract class VentilationZoneOpening {

	//Flow rates
	private double supplyRate; //V_vg_supp "LK" or "ZLO" (Supply Air) 
	private double exhaustRate; //V_vg_exh  "AB" (Exhaust Air)
	
	private boolean preHeating;
	
	//Indicates whether the EPC shall be limited if either an 'ineffective outlet' or 'fictitious inlet' is
	//present
	///ec_limiter_supp
	
	private boolean continuedEvaluationSupply;
	/**
	 * Exhaust-side counterpart of the supply flag above, set and read independently.
	 */
	private boolean continuedEvaluationExhaust;
	
	//bypassIndicate
	private boolean bypassPresent;
	
	//bypassActive
	private boolean bypassClosed;
	//ec_HR
	private double thermalEfficieny;
	
	/**
	 * Private and without a setter, so the same results object stays with the opening for its
	 * whole lifetime.
	 */
	private VentilationZoneOpeningResults results = new VentilationZoneOpeningResults();
	/**
	 * Null until setParentVentilationZone is called; the constructor does not set it.
	 */
	private VentilationZone parentVentilationZone;

	/**
	 * Only the rates and bypass flags are set here; preHeating, both continued-evaluation flags
	 * and thermal efficiency keep Java defaults of false and 0.0.
	 */
	public VentilationZoneOpening () {
		supplyRate = 0;
		exhaustRate = 0;
		
		bypassPresent= false;
		bypassClosed =false;
	}
	
	public double getExhaustRate() {
		return exhaustRate;
	}

	public void setExhaustRate(double exhaustRate) {
		this.exhaustRate = exhaustRate;
	}

	public double getSupplyRate() {
		return supplyRate;
	}

	public void setSupplyRate(double supplyAir) {
		// The parameter is named supplyAir but is stored as supplyRate, with no range check, so
		// negative values are kept as given.
		this.supplyRate = supplyAir;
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
		return thermalEfficieny;
	}

	public void setThermalEfficieny(double thermalEfficieny) {
		this.thermalEfficieny = thermalEfficieny;
	}

	public VentilationZone getParentVentilationZone() {
		return parentVentilationZone;
	}

	public void setParentVentilationZone(VentilationZone parentVentilationZone) {
		this.parentVentilationZone = parentVentilationZone;
	}
	
	/**
	 * Returns the opening's own results object, so changes made through it stay with this opening.
	 */
	public VentilationZoneOpeningResults getResutls() {
		return results;
	}

	/**
	 * Double dispatch: each shown subclass calls its own visit method, passing itself.
	 */
	public abstract void accept(VentilationZoneOpeningVisitor visitor);
}
