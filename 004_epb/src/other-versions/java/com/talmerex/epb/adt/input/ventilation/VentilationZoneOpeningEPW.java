/*
 * A ventilation opening that adds measured and nominal inflow and outflow values plus flags for
 * which measurements are known. The leak getters return the stored leak only when its flag is set
 * and 0.0 otherwise, while flows and nominal flows are read back unchanged. Visitors reach it
 * through visitOpeningEPW.
 */
package com.talmerex.epb.adt.input.ventilation;

public class VentilationZoneOpeningEPW extends VentilationZoneOpening {

	// which measurements are known
	private boolean measurementOutFlowKnown;
	/**
	 * Every flag starts false, so both leak getters read 0.0 until the matching flag is set.
	 */
	private boolean measurementOutLeakKnown;
	private boolean measurementInFlowKnown;
	private boolean measurementInLeakKnown;

	// ventilation flows
	private double outFlow;
	private double outLeak;
	private double inFlow;
	private double inLeak;

	// maximum (nominal) ventilation flows
	private double inNomFlow;
	/**
	 * Nominal flows are kept apart from the measured ones and are never gated by a flag.
	 */
	private double outNomFlow;

	/**
	 * The base constructor sets the shared rates and bypass flags; the fields here keep their
	 * defaults.
	 */
	public VentilationZoneOpeningEPW() {
	}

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
	 * Returns the stored value whatever measurementInFlowKnown says.
	 */
	public double getInFlow() {
		return inFlow;
	}

	public void setInFlow(double inFlow) {
		this.inFlow = inFlow;
	}

	/**
	 * The stored value survives while the flag is off: after setInLeak(3.5) this returns 0.0, and
	 * once setMeasurementInLeakKnown(true) is called it returns 3.5.
	 */
	public double getInLeak() {
		if (isMeasurementInLeakKnown()) {
			return this.inLeak;
		}

		return 0.0;
	}

	public void setInLeak(double inLeak) {
		this.inLeak = inLeak;
	}

	public double getOutFlow() {
		return outFlow;
	}

	public void setOutFlow(double outFlow) {
		this.outFlow = outFlow;
	}

	/**
	 * Same gating as getInLeak, using the out-leak flag.
	 */
	public double getOutLeak() {
		if (isMeasurementOutLeakKnown()) {
			return this.outLeak;
		}

		return 0.0;
	}

	public void setOutLeak(double outLeak) {
		this.outLeak = outLeak;
	}

	public double getInNomFlow() {
		return this.inNomFlow;
	}

	public void setInNomFlow(double inNomFlow) {
		this.inNomFlow = inNomFlow;
	}

	public double getOutNomFlow() {
		return this.outNomFlow;
	}

	public void setOutNomFlow(double outNomFlow) {
		this.outNomFlow = outNomFlow;
	}

	/**
	 * Routes visitors to the EPW-specific callback.
	 */
	public void accept(VentilationZoneOpeningVisitor vb) {
		vb.visitOpeningEPW(this);
	}
}
