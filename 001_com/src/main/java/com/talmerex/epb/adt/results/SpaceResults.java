/*
 * Abstract base that stores one space's computed results: lighting powers, energies and factors,
 * person counts, and supply and exhaust ventilation flows with their minimum, maximum and ok
 * checks. Most values are plain fields that callers set and read, all starting at Java defaults
 * (0.0 or false). Several flows also keep a running sum: add methods accumulate into it, and the
 * matching set method stores the final value and clears the sum. A caller must therefore finish
 * its adds and read the sum before calling set. reset_q_exhaust_design clears a group of exhaust
 * values in one call.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.EPUVolume;

public abstract class SpaceResults {

	private double A_f_rmr_artifarea;
	private double f_mod_dayl;
	private double f_mod_artif;
	private double f_switch;
	private double n_pers_calc;
	private double P_light_rmr;
	private double P_nom_rmr;
	private double q_exhaust_rmr_design;
	private double q_exhaust_rmr_design_to_outside;
	private double q_exhaust_rmr_design_to_outside_sum;

	/**
	 * Holds the outcome of an exhaust check as stored by a caller. It defaults to false, so a
	 * check that was never set reads as not ok.
	 */
	private boolean q_exhaust_rmr_ok;

	private double q_exhaust_rmr_min;

	private double q_exhaust_rmr_design_sum;
	private double q_supply_rmr_design;
	private double q_supply_rmr_design_fresh;
	private double q_supply_rmr_design_from_outside;
	private double q_supply_rmr_design_from_outside_sum;

	private double q_supply_rmr_design_non_fresh;
	private boolean q_supply_rmr_ok;

	private double q_supply_rmr_min;

	private double q_supply_rmr_design_sum;

	private double W_light_rmr;
	private double W_light_rmr_ctrl;
	private double W_light_rmr_artifarea;
	private double W_light_rmr_daylarea;
	private boolean isAllFittingsCustomizable;
	private boolean hasMechSupplies;
	private double A_pers;
	private double A_exhaust_min;
	private double q_rmr_min_ref;

	private double q_supply_rmr_max;

	/**
	 * Supply bounds are kept as separate min and max fields, and this class does not check that
	 * min is at most max.
	 */
	private double Bt_vent_supply_min_rmr;
	private double Bt_vent_supply_max_rmr;

	private double Bt_vent_exhaust_rmr;
	private double Bt_vent_rmr;
	private double q_exhausts_ducts;
	private double q_exhausts_ducts_sum;

	private double q_exhaust_design_DOs;
	private double q_exhaust_design_DO_sum;
	private double q_exhaust_rmr_combi;

	/**
	 * Because it is static, one count is shared by every SpaceResults instance rather than held
	 * per space.
	 */
	static int cnt = 0;

	/**
	 * Zeroes the DO sum and value, both design-to-outside fields, and q_exhaust_rmr_design. It
	 * leaves q_exhaust_rmr_design_sum, q_exhaust_rmr_combi and the duct flows unchanged.
	 */
	public void reset_q_exhaust_design() {

		q_exhaust_design_DO_sum = 0.0;
		q_exhaust_design_DOs = 0.0;
		q_exhaust_rmr_design = 0.0;
		q_exhaust_rmr_design_to_outside = 0.0;
		q_exhaust_rmr_design_to_outside_sum = 0.0;

	}

	public double get_Bt_vent_exhaust_rmr() {
		return Bt_vent_exhaust_rmr;
	}

	public void set_Bt_vent_exhaust_rmr(double Bt_vent_exhaust_rmr) {
		this.Bt_vent_exhaust_rmr = Bt_vent_exhaust_rmr;
	}

	public double get_Bt_vent_rmr() {
		return Bt_vent_rmr;
	}

	public void set_Bt_vent_rmr(double Bt_vent_rmr) {
		this.Bt_vent_rmr = Bt_vent_rmr;
	}

	public double get_Bt_vent_supply_max_rmr() {
		return Bt_vent_supply_max_rmr;
	}

	public void set_Bt_vent_supply_max_rmr(double Bt_vent_supply_max_rmr) {
		this.Bt_vent_supply_max_rmr = Bt_vent_supply_max_rmr;
	}

	public double get_Bt_vent_supply_min_rmr() {
		return Bt_vent_supply_min_rmr;
	}

	public void set_Bt_vent_supply_min_rmr(double Bt_vent_supply_min_rmr) {
		this.Bt_vent_supply_min_rmr = Bt_vent_supply_min_rmr;
	}

	public SpaceResults() {
	}

	/**
	 * Ignores epuVolume and delegates to the no-argument constructor, so both constructors produce
	 * the same object with every field at its default.
	 */
	public SpaceResults(EPUVolume epuVolume) {
		this();
	}

	/**
	 * Running totals only grow through these add methods; each total is cleared by its matching
	 * set method, never by an add.
	 */
	public void add_q_exhaust_rmr_design_sum(double q_exhaust_design) {
		this.q_exhaust_rmr_design_sum += q_exhaust_design;
	}

	public void add_q_exhaust_rmr_design_to_outside_sum(double q_exhaust_design_to_outside) {
		this.q_exhaust_rmr_design_to_outside_sum += q_exhaust_design_to_outside;
	}

	public void add_q_supply_rmr_design_from_outside_sum(double q_supply_rmr_design_from_outside) {
		this.q_supply_rmr_design_from_outside_sum += q_supply_rmr_design_from_outside;
	}

	public void add_q_supply_rmr_design_sum(double q_supply_design) {
		this.q_supply_rmr_design_sum += q_supply_design;
	}

	public double get_A_f_rmr_artifarea() {
		return A_f_rmr_artifarea;
	}

	public double get_A_pers() {
		return A_pers;
	}

	public double get_f_mod_artif() {
		return f_mod_artif;
	}

	public double get_f_mod_dayl() {
		return f_mod_dayl;
	}

	public double get_f_switch() {
		return f_switch;
	}

	public double get_n_pers_calc() {
		return n_pers_calc;
	}

	public double get_q_exhaust_rmr_design() {
		return q_exhaust_rmr_design;
	}

	public double get_q_exhaust_rmr_design_to_outside() {
		return q_exhaust_rmr_design_to_outside;
	}

	public double get_q_exhaust_rmr_design_to_outside_sum() {
		return q_exhaust_rmr_design_to_outside_sum;
	}

	public double get_q_exhaust_rmr_min() {
		return q_exhaust_rmr_min;
	}

	public boolean get_q_exhaust_rmr_ok() {
		return q_exhaust_rmr_ok;
	}

	public double get_q_exhaust_rmr_design_sum() {
		return q_exhaust_rmr_design_sum;
	}

	/**
	 * Returns q_supply_rmr_design, although the getter orders its name differently from the field
	 * and from set_q_supply_rmr_design.
	 */
	public double get_q_supply_design_rmr() {
		return q_supply_rmr_design;
	}

	public double get_q_supply_rmr_design_fresh() {
		return q_supply_rmr_design_fresh;
	}

	public double get_q_supply_rmr_design_from_outside() {
		return q_supply_rmr_design_from_outside;
	}

	public double get_q_supply_rmr_design_from_outside_sum() {
		return q_supply_rmr_design_from_outside_sum;
	}

	public double get_q_supply_rmr_design_non_fresh() {
		return q_supply_rmr_design_non_fresh;
	}

	public double get_q_supply_rmr_min() {
		return q_supply_rmr_min;
	}

	public boolean get_q_supply_rmr_ok() {
		return q_supply_rmr_ok;
	}

	public double get_q_supply_rmr_design_sum() {
		return q_supply_rmr_design_sum;
	}

	public double get_P_light_rmr() {
		return P_light_rmr;
	}

	public double get_P_nom_rmr() {
		return P_nom_rmr;
	}

	public double get_W_light_rmr() {
		return W_light_rmr;
	}

	public double get_W_light_rmr_ctrl() {
		return W_light_rmr_ctrl;
	}

	public double get_W_light_rmr_artifarea() {
		return W_light_rmr_artifarea;
	}

	public double get_W_light_rmr_daylarea() {
		return W_light_rmr_daylarea;
	}

	public boolean isAllFittingsCustomizable() {

		return isAllFittingsCustomizable;
	}

	public void set_A_f_rmr_artifarea(double a_f_rmr_artifarea) {
		A_f_rmr_artifarea = a_f_rmr_artifarea;
	}

	public void set_A_pers(double A_pers) {
		this.A_pers = A_pers;
	}

	public void setAllFittingsCustomizable(boolean isAllFittingsCustomizable) {

		this.isAllFittingsCustomizable = isAllFittingsCustomizable;
	}

	public void set_f_mod_artif(double f_mod_artifl) {
		this.f_mod_artif = f_mod_artifl;
	}

	public void set_f_mod_dayl(double f_mod_dayl) {
		this.f_mod_dayl = f_mod_dayl;
	}

	public void set_f_switch(double f_switch) {
		this.f_switch = f_switch;
	}

	public void set_n_pers_calc(double n_pers_calc) {
		this.n_pers_calc = n_pers_calc;
	}

	/**
	 * Stores the final design exhaust and sets q_exhaust_rmr_design_sum back to 0.0. For example,
	 * after adds of 12.0 and 8.0 the sum reads 20.0, and after set_q_exhaust_rmr_design(20.0) the
	 * design value is 20.0 and the sum is 0.0. Read the sum before calling this.
	 */
	public void set_q_exhaust_rmr_design(double q_exhaust_rmr_design_sum) {
		q_exhaust_rmr_design = q_exhaust_rmr_design_sum;
		this.q_exhaust_rmr_design_sum = 0.0;
	}

	/**
	 * Follows the same pattern: the value is kept and the to-outside running sum is cleared.
	 */
	public void set_q_exhaust_rmr_design_to_outside(double q_exhaust_rmr_design_to_outside_sum) {
		this.q_exhaust_rmr_design_to_outside = q_exhaust_rmr_design_to_outside_sum;
		this.q_exhaust_rmr_design_to_outside_sum = 0.0;
	}

	public void set_q_exhaust_rmr_min(double q_exhaust_rmr_min) {
		this.q_exhaust_rmr_min = q_exhaust_rmr_min;
	}

	public void set_q_exhaust_rmr_ok(boolean ok) {
		this.q_exhaust_rmr_ok = ok;
	}

	/**
	 * Also clears q_supply_rmr_design_sum, so supply adds for the next pass start from zero.
	 */
	public void set_q_supply_rmr_design(double q_supply_rmr) {
		this.q_supply_rmr_design = q_supply_rmr;
		this.q_supply_rmr_design_sum = 0.0;
	}

	public void set_q_supply_rmr_design_fresh(double q_supply_rmr_design_fresh) {
		this.q_supply_rmr_design_fresh = q_supply_rmr_design_fresh;
	}

	/**
	 * Clears the from-outside running sum after storing the value.
	 */
	public void set_q_supply_rmr_design_from_outside(double q_supply_rmr_design_from_outside_sum) {
		this.q_supply_rmr_design_from_outside = q_supply_rmr_design_from_outside_sum;
		this.q_supply_rmr_design_from_outside_sum = 0.0;
	}

	public void set_q_supply_rmr_design_non_fresh(double q_supply_rmr_design_non_fresh) {
		this.q_supply_rmr_design_non_fresh = q_supply_rmr_design_non_fresh;
	}

	public void set_q_supply_rmr_min(double q_supply_rmr_min) {
		this.q_supply_rmr_min = q_supply_rmr_min;
	}

	public void set_q_supply_rmr_ok(boolean ok) {
		q_supply_rmr_ok = ok;
	}

	public void set_P_light_rmr(double p_light_rmr) {
		this.P_light_rmr = p_light_rmr;
	}

	public void set_P_nom_rmr(double p_nom_rmr) {
		this.P_nom_rmr = p_nom_rmr;
	}

	public void set_W_light_rmr(double w_light_rmr) {
		this.W_light_rmr = w_light_rmr;
	}

	public void set_W_light_rmr_ctrl(double w_light_rmr_ctrl) {
		this.W_light_rmr_ctrl = w_light_rmr_ctrl;
	}

	public void set_W_light_rmr_artifarea(double w_light_rmr_artifarea) {
		this.W_light_rmr_artifarea = w_light_rmr_artifarea;
	}

	public void set_W_light_rmr_daylarea(double w_light_rmr_daylarea) {
		this.W_light_rmr_daylarea = w_light_rmr_daylarea;
	}

	public boolean hasMechSupplies() {
		return hasMechSupplies;
	}

	public void setHasMechSupplies(boolean hasMechSupplies) {
		this.hasMechSupplies = hasMechSupplies;
	}

	public double get_A_exhaust_min() {
		return A_exhaust_min;
	}

	public void set_A_exhaust_min(double result) {
		this.A_exhaust_min = result;
	}

	/**
	 * This no-argument overload reads rather than writes: it returns the stored q_rmr_min_ref and
	 * is the only accessor in the class that exposes that field.
	 */
	public double set_q_rmr_min_ref() {
		return q_rmr_min_ref;
	}

	public void set_q_rmr_min_ref(double result) {
		this.q_rmr_min_ref = result;
	}

	public double get_q_supply_rmr_max() {
		return q_supply_rmr_max;
	}

	public void set_q_supply_rmr_max(double q_supply_rmr_max) {
		this.q_supply_rmr_max = q_supply_rmr_max;
	}

	public double get_q_exhaust_ducts_sum() {
		return this.q_exhausts_ducts_sum;
	}
	
	/**
	 * Adds one duct's exhaust into q_exhausts_ducts_sum, which set_q_exhaust_ducts clears.
	 */
	public void add_q_exhausts_ducts(double q_exhaust_ducti){
		this.q_exhausts_ducts_sum += q_exhaust_ducti;
	}
	
	public double get_q_exhaust_ducts() {
		return this.q_exhausts_ducts;
	}
	
	/**
	 * Stores the duct total and resets the running duct sum to 0.0; reset_q_exhaust_design does
	 * not touch either duct field.
	 */
	public void set_q_exhaust_ducts(double q_exhausts_ducts) {
		this.q_exhausts_ducts = q_exhausts_ducts;
		this.q_exhausts_ducts_sum = 0.0; 
	}
	
	public double get_q_exhaust_design_DO_sum() {
		return this.q_exhaust_design_DO_sum;
	}
	
	/**
	 * Accumulates into q_exhaust_design_DO_sum, which both set_q_exhaust_design_DOs and
	 * reset_q_exhaust_design set back to 0.0.
	 */
	public void add_q_exhaust_design_DO(double q_exhaust_design_DO) {
		this.q_exhaust_design_DO_sum += q_exhaust_design_DO;
	}
	
	

	public double get_q_exhaust_design_DOs() {
		return q_exhaust_design_DOs;
	}

	public void set_q_exhaust_design_DOs(double value) {
		this.q_exhaust_design_DOs = value;
		this.q_exhaust_design_DO_sum=0.0;
	}

	public double get_q_exhaust_rmr_combi() {
		return q_exhaust_rmr_combi;
	}

	/**
	 * Calls set_q_exhaust_rmr_design first, so the combi value also becomes q_exhaust_rmr_design
	 * and q_exhaust_rmr_design_sum is cleared. For example, with a sum of 30.0 pending,
	 * set_q_exhaust_rmr_combi(50.0) leaves design at 50.0, combi at 50.0 and sum at 0.0.
	 */
	public void set_q_exhaust_rmr_combi(double q_exhaust_rmr_combi) {
		set_q_exhaust_rmr_design(q_exhaust_rmr_combi);
		this.q_exhaust_rmr_combi = q_exhaust_rmr_combi;
	}
}
