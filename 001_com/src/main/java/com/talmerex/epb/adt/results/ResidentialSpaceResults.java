/*
 * Holds ventilation flow results for a residential space, added to the fields it inherits from
 * SpaceResults. Four design flows (exhaust DOj, exhaust RAOj, supply DOj and supply RTOj) each
 * pair a stored value with a running sum. The add method accumulates into the sum, and the set
 * method stores the value and clears the sum to 0.0, so any values added before a set are lost.
 * The three mech rmr flows are plain stored values with no sum.
 */
package com.talmerex.epb.adt.results;

public class ResidentialSpaceResults extends SpaceResults {

	/**
	 * Every field starts at 0.0, so a getter called before its setter returns zero.
	 */
	private double q_supply_mech_fresh_rmr = 0.0;

	private double q_supply_mech_nonfresh_rmr = 0.0;
	private double q_supply_design_DOj_sum = 0.0;
	private double q_supply_design_DOj = 0.0;
	private double q_supply_design_RTOj_sum = 0.0;
	private double q_supply_design_RTOj = 0.0;
	
	private double q_exhaust_mech_rmr = 0.0;
	private double q_exhaust_design_RAOj_sum = 0.0;
	private double q_exhaust_design_RAOj = 0.0;
	private double q_exhaust_design_DOj_sum = 0.0;
	private double q_exhaust_design_DOj = 0.0;

	public double get_q_exhaust_design_DOj() {
		return q_exhaust_design_DOj;
	}

	/**
	 * Clearing the sum lets the next round of adds start from zero. For example, after add 4.0 and
	 * add 6.0 the sum reads 10.0, and set_q_exhaust_design_DOj(10.0) then stores 10.0 and returns
	 * the sum to 0.0.
	 */
	public void set_q_exhaust_design_DOj(double q_exhaust_design_DOj) {
		this.q_exhaust_design_DOj = q_exhaust_design_DOj;
		this.q_exhaust_design_DOj_sum = 0.0;
	}

	public double get_q_exhaust_design_DOj_sum() {
		return q_exhaust_design_DOj_sum;
	}

	/**
	 * Adds onto the running sum only; the stored q_exhaust_design_DOj is left unchanged.
	 */
	public void add_q_exhaust_design_DOj(double q_exhaust_design_DOj_sum) {
		this.q_exhaust_design_DOj_sum += q_exhaust_design_DOj_sum;
	}
	
	

	public double get_q_exhaust_design_RAOj() {
		return q_exhaust_design_RAOj;
	}

	public void set_q_exhaust_design_RAOj(double q_exhaust_design_RAOj) {
		this.q_exhaust_design_RAOj = q_exhaust_design_RAOj;
		this.q_exhaust_design_RAOj_sum = 0.0;
	}

	public double get_q_exhaust_design_RAOj_sum() {
		return q_exhaust_design_RAOj_sum;
	}

	public void add_q_exhaust_design_RAOj(double q_exhaust_design_RAOj_sum) {
		this.q_exhaust_design_RAOj_sum += q_exhaust_design_RAOj_sum;
	}
	
	

	public double get_q_exhaust_mech_rmr() {
		return q_exhaust_mech_rmr;
	}

	public void set_q_exhaust_mech_rmr(double q_exhaust_mech_rmr) {
		this.q_exhaust_mech_rmr = q_exhaust_mech_rmr;
	}

	public double get_q_supply_design_DOj() {
		return q_supply_design_DOj;
	}

	public void set_q_supply_design_DOj(double q_supply_design_DOj) {
		this.q_supply_design_DOj = q_supply_design_DOj;
		this.q_supply_design_DOj_sum = 0.0;
	}

	public double get_q_supply_design_DOj_sum() {
		return q_supply_design_DOj_sum;
	}

	public void add_q_supply_design_DOj(double q_supply_design_DOj_sum) {
		this.q_supply_design_DOj_sum += q_supply_design_DOj_sum;
	}
	
	

	public double get_q_supply_design_RTOj() {
		return q_supply_design_RTOj;
	}

	public void set_q_supply_design_RTOj(double q_supply_design_TROj) {
		this.q_supply_design_RTOj = q_supply_design_TROj;
		this.q_supply_design_RTOj_sum = 0.0;
	}

	public double get_q_supply_design_RTOj_sum() {
		return q_supply_design_RTOj_sum;
	}

	/**
	 * Accumulates into q_supply_design_RTOj_sum, the same sum that set_q_supply_design_RTOj clears
	 * and get_q_supply_design_RTOj_sum returns.
	 */
	public void add_q_supply_design_TROj(double q_supply_design_TROj_sum) {
		this.q_supply_design_RTOj_sum += q_supply_design_TROj_sum;
	}

	public double get_q_supply_mech_fresh_rmr() {
		return q_supply_mech_fresh_rmr;
	}

	public void set_q_supply_mech_fresh_rmr(double q_supply_mech_fresh_rmr) {
		this.q_supply_mech_fresh_rmr = q_supply_mech_fresh_rmr;
	}

	public double get_q_supply_mech_nonfresh_rmr() {
		return q_supply_mech_nonfresh_rmr;
	}

	public void set_q_supply_mech_nonfresh_rmr(double q_supply_mech_nonfresh_rmr) {
		this.q_supply_mech_nonfresh_rmr = q_supply_mech_nonfresh_rmr;
	}
}
