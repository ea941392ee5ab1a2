/*
 * Keeps exhaust-duct results in fields where the base HoleResults returns fixed values and
 * discards writes. Its overrides store the minimum duct area, the duct flow rate and the area
 * check.
 */
package com.talmerex.epb.adt.results;

public class ExhaustResultsEPU extends HoleResults {
	
	private double A_exhaust_ducti_min;
	private double q_exhaust_ducti;
	private boolean A_exhaust_ok;

	// EPU URBAN
	@Override
	public double get_A_exhaust_ducti_min() {
		return this.A_exhaust_ducti_min;
	}
	
	@Override
	public boolean get_A_exhaust_ok() {
		return this.A_exhaust_ok;
	}
	
	@Override
	public double get_q_exhaust_ducti() {
		return this.q_exhaust_ducti;
	}
	
	@Override
	public void set_A_exhaust_ducti_min(double A_exhaust_min) {
		this.A_exhaust_ducti_min = A_exhaust_min;
	}
	
	@Override
	public void set_A_exhaust_ok(boolean ok) {
		this.A_exhaust_ok = ok;
	}
	
	/**
	 * Not an override: the base class has no setter for this flow rate, so only this type can
	 * record it.
	 */
	public void set_q_exhaust_ducti(double q_exhaust_ducti) {
		this.q_exhaust_ducti = q_exhaust_ducti;
	}
	
}
