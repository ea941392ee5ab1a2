/*
 * Adds measured out and in flow and leak values to the base opening, each with a flag telling
 * whether it is known, plus nominal in and out flows. The leak getters return 0 unless their flag
 * is set, so a stored leak counts only once it is marked measured. The flow getters return stored
 * values whatever their flags. accept routes to the EPW visitor branch.
 */
package com.talmerex.epb.adt.input.ventilation;

public class VentilationZoneOpeningEPW extends VentilationZoneOpening {

	//measured 
	private boolean measurementOutFlowKnown;
	private boolean measurementOutLeakKnown;
	private boolean measurementInFlowKnown;
	private boolean measurementInLeakKnown;
	
	//measurements (dV60_11, dV60_21, dV60_12,dV60_22)
	private double OutFlow;
	private double OutLeak;
	private double InFlow;
	private double InLeak;
	
	//nominal flows
	private double InNomFlow;
	private double OutNomFlow;

	

	public void setMeasurementOutFlowKnown(boolean measurementOutFlowKnown) {
		this.measurementOutFlowKnown = measurementOutFlowKnown;
	}

	public boolean isMeasurementOutFlowKnown() {
		return measurementOutFlowKnown;
	}

	public void setMeasurementOutLeakKnown(boolean measurementOutLeakKnown) {
		this.measurementOutLeakKnown = measurementOutLeakKnown;
	}

	public boolean isMeasurementOutLeakKnown() {
		return measurementOutLeakKnown;
	}

	public void setMeasurementInFlowKnown(boolean measurementInFlowKnown) {
		this.measurementInFlowKnown = measurementInFlowKnown;
	}

	public boolean isMeasurementInFlowKnown() {
		return measurementInFlowKnown;
	}

	public void setMeasurementInLeakKnown(boolean measurementInLeakKnown) {
		this.measurementInLeakKnown = measurementInLeakKnown;
	}

	public boolean isMeasurementInLeakKnown() {
		return measurementInLeakKnown;
	}
	
	

	/**
	 * No flag check: returns InFlow even when measurementInFlowKnown is false.
	 */
	public double getInFlow() {
		return InFlow;
	}

	public void setInFlow(double measurementInFlow) {
		this.InFlow = measurementInFlow;
	}

	/**
	 * The flag is read on each call, so setter order does not matter: setInLeak(3.5) with the flag
	 * false gives 0, and after setMeasurementInLeakKnown(true) it gives 3.5.
	 */
	public double getInLeak() {
		if (isMeasurementInLeakKnown()) {
			return InLeak;
		} else {
			return 0;
		}
	}

	public void setInLeak(double measurementInLeak) {
		this.InLeak = measurementInLeak;
	}
	
	/**
	 * Unlike getOutLeak, this returns OutFlow even when measurementOutFlowKnown is false.
	 */
	public double getOutFlow() {
		return OutFlow;
	}

	public void setOutFlow(double measurementOutFlow) {
		this.OutFlow = measurementOutFlow;
	}

	/**
	 * Same rule as getInLeak: 0 unless measurementOutLeakKnown is true, otherwise the stored
	 * OutLeak.
	 */
	public double getOutLeak() {
		if (isMeasurementOutLeakKnown()) {
			return OutLeak;
		} else {
			return 0;
		}
		
	}

	public void setOutLeak(double measurementOutLeak) {
		this.OutLeak = measurementOutLeak;
	}

	/**
	 * Nominal flows have no known flag and are returned as stored, 0.0 if never set.
	 */
	public double getInNomFlow() {
		return InNomFlow;
	}

	public void setInNomFlow(double inNomFlow) {
		InNomFlow = inNomFlow;
	}

	public double getOutNomFlow() {
		return OutNomFlow;
	}

	public void setOutNomFlow(double outNomFlow) {
		OutNomFlow = outNomFlow;
	}
	
	 	/**
	 	 * Routes to visitOpeningEPW so visitors can read the measurement fields.
	 	 */
	 	@Override
	 	public void accept(VentilationZoneOpeningVisitor visitor)  {
			visitor.visitOpeningEPW(this);
		
	}
}
