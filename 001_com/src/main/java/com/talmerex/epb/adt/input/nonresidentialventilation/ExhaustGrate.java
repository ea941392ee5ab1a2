/*
 * Exhaust-side grate that adds one value, A_exhaust_ducti_design, which is 0.0 until set. It sends
 * any HoleVisitor to visitExhaustGrate.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.results.ExhaustResultsEPU;

public class ExhaustGrate extends Grate {

	private double A_exhaust_ducti_design;

	public ExhaustGrate() {
		this.results = new ExhaustResultsEPU();
	}

	public double get_A_exhaust_ducti_design() {

		return A_exhaust_ducti_design;
	}

	public void set_A_exhaust_ducti_design(double A_exhaust_ducti_design) {

		this.A_exhaust_ducti_design = A_exhaust_ducti_design;
	}

	@Override
	public void acceptVisitor(HoleVisitor visitor) {
		visitor.visitExhaustGrate(this);

	}
	
	
	/**
	 * The cast succeeds because the constructor stores an ExhaustResultsEPU in results.
	 */
	public ExhaustResultsEPU getExhaustGrateResults() {
		return (ExhaustResultsEPU) getResults();
	}

}
