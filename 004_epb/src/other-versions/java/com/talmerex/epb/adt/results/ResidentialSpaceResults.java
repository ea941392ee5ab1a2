/*
 * Extends SpaceResults with residential supply and exhaust flow values. It adds three plain stored
 * rmr flows and four flows (supply DOj, supply RTOj, exhaust RAOj, exhaust DOj), each of which
 * pairs a single value with a running sum. For each of the four, the setter stores the value and
 * zeroes its sum, and the matching add method adds into that sum. A calculation pass must
 * therefore call the setter before its adds, because a later set discards whatever was
 * accumulated. Every field starts at 0, and nothing is derived here.
 */
package com.talmerex.epb.adt.results;

public class ResidentialSpaceResults
    extends SpaceResults {

	private double q_supply_mech_fresh_rmr= 0;

	private double q_supply_mech_nonfresh_rmr= 0;

	private double q_supply_design_DOj_sum= 0;
    
	private double q_supply_design_DOj= 0;

	private double q_supply_design_RTOj_sum= 0;

	private double q_supply_design_RTOj= 0;

	private double q_exhaust_mech_rmr= 0;

	private double q_exhaust_design_RAOj_sum= 0;

	private double q_exhaust_design_RAOj= 0;
	
	private double q_exhaust_design_DOj_sum= 0;
	
	private double q_exhaust_design_DOj= 0;
    
    public double get_q_exhaust_design_DOj() {
        return q_exhaust_design_DOj;
    }

    public void set_q_exhaust_design_DOj(double q_exhaust_design_DOj) {
        // Storing the value and zeroing the sum together means a repeated pass cannot pile onto
        // the previous pass's total. Example: set, then add 2 and 3, gives a sum of 5; a second
        // set brings it back to 0.
        this.q_exhaust_design_DOj = q_exhaust_design_DOj;
        this.q_exhaust_design_DOj_sum = 0;
    }

    public double get_q_exhaust_design_DOj_sum() {
        return q_exhaust_design_DOj_sum;
    }

    /**
     * Touches only the sum; the single value stored by set_q_exhaust_design_DOj stays unchanged.
     */
    public void add_q_exhaust_design_DOj(double q_exhaust_design_DOj) {
        this.q_exhaust_design_DOj_sum += q_exhaust_design_DOj;
    }
	
    public double get_q_exhaust_design_RAOj() {
        return q_exhaust_design_RAOj;
    }

    public void set_q_exhaust_design_RAOj(double q_exhaust_design_RAOj) {
        // The same reset rule applies here: the RAOj sum restarts at 0 each time a new single RAOj
        // value is stored.
        this.q_exhaust_design_RAOj = q_exhaust_design_RAOj;
        this.q_exhaust_design_RAOj_sum = 0;
    }

    public double get_q_exhaust_design_RAOj_sum() {
        return q_exhaust_design_RAOj_sum;
    }

    public void add_q_exhaust_design_RAOj(double q_exhaust_design_RAOj) {
        this.q_exhaust_design_RAOj_sum += q_exhaust_design_RAOj;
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
        // Clears q_supply_design_DOj_sum, so any add_q_supply_design_DOj call made before this one
        // is lost.
        this.q_supply_design_DOj = q_supply_design_DOj;
        this.q_supply_design_DOj_sum = 0;
    }

    public double get_q_supply_design_DOj_sum() {
        return q_supply_design_DOj_sum;
    }

    public void add_q_supply_design_DOj(double q_supply_design_DOj) {
        this.q_supply_design_DOj_sum += q_supply_design_DOj;
    }

    public double get_q_supply_design_RTOj() {
        return q_supply_design_RTOj;
    }

    public void set_q_supply_design_RTOj(double q_supply_design_RTOj) {
        this.q_supply_design_RTOj = q_supply_design_RTOj;
        this.q_supply_design_RTOj_sum = 0;
    }

    public double get_q_supply_design_RTOj_sum() {
        return q_supply_design_RTOj_sum;
    }

    /**
     * Adds into the same RTOj sum that get_q_supply_design_RTOj_sum reads and
     * set_q_supply_design_RTOj zeroes, even though this method's name spells the flow TROj.
     */
    public void add_q_supply_design_TROj(double q_supply_design_RTOj) {
        this.q_supply_design_RTOj_sum += q_supply_design_RTOj;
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
