/*
 * Holds one sector's results as scalar values and twelve-slot monthly arrays, each written and
 * read through paired setters and getters. Three quantities also keep a running sum. Callers add
 * partial values into the sum, then store the final value with a setter that also zeroes the sum,
 * so the next round starts from zero. Annual fan energy is not stored; it is computed on each call
 * by adding the twelve monthly values. Array getters that take no index return the stored array
 * itself, so writes through that array change these results.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.EnergySectorEPU;

public class EnergySectorResultsEPU extends EnergySectorResults {

	// EPU
	private double A_f;
	private double beta_gen_cool;
	private double C_sys;
	private double eta_gen_cool_npref;
	private double eta_gen_cool_pref;
	/**
	 * Each monthly array has twelve slots, indexed 0 to 11. Every indexed accessor throws
	 * ArrayIndexOutOfBoundsException for an index outside that range.
	 */
	private double[] etha_util_cool_seci_m = new double[12];
	private double[] f_calc_seci_m = new double[12];
	private double[] f_fans_seci_m = new double[12];
	private double f_cool_pref;
	private double f_p;
	private double f_vent_heat;
	private double n_design_seci;
	private double P_def_seci;
	private double P_gen_cool_npref;
	private double P_gen_cool_pref;
	private double[] PHI_i_cool_seci_m = new double[12];
	private double[] PHI_i_heat_seci_m = new double[12];
	private double[] Q_L_cool_seci_m = new double[12];
	private double[] Q_g_cool_seci_m = new double[12];
	private double r_fans_cool;
	private double r_fans_heat;
	private double r_light_seci;
	/**
	 * Running per-month sum filled by add_W_fans_j_m_sum and zeroed by set_W_fans_seci_m after
	 * that method stores the month's final value.
	 */
	private double[] W_fans_j_m_sum = new double[12];
	private double[] W_fans_seci_m = new double[12];
	private double W_light_seci;
	
	private double f_heat_net, f_cool_net;
	private double Q_heat_net_seci_a, Q_cool_net_seci_a;
	private double a_heat; // Parameter, which depends on the heating system.
	private double a_cool; // Parameter, which depends on the type of cooling system.
	
	private double f_destr;
	
	/**
	 * C_seci_sum is an accumulator: set_C_seci_sum adds to it and set_C_seci clears it.
	 */
	private double C_seci, C_seci_sum;
	
	// Monthly fan values and their running sums
	private double[] P_fans_seci_m = new double[12];
	private double[] P_fans_seci_m_sum = new double[12];
	
	public EnergySectorResultsEPU(EnergySectorEPU energySectorEPU) {
		this();
	}
	public EnergySectorResultsEPU() {
		super();
	}

	/**
	 * Accumulates rather than replaces. For example, adding 2.0 and then 3.5 for month 0 leaves
	 * the sum at 5.5 until set_W_fans_seci_m(0, ...) zeroes it.
	 */
	public void add_W_fans_j_m_sum(int i, double W_fans_floorj_m) {
		this.W_fans_j_m_sum[i] += W_fans_floorj_m;
		
	}

	public double get_A_f() {
		return A_f;
	}

	public double get_beta_gen_cool() {
		return beta_gen_cool;
	}

	public double get_C_sys() {
		return C_sys;
	}

	public double get_eta_gen_cool_npref() {
		return eta_gen_cool_npref;
	}

	public double get_n_gen_cool_pref() {
		return eta_gen_cool_pref;
	}

	public double get_f_calc_seci_m(int i) {
		return f_calc_seci_m[i];
	}

	public double get_f_fans_seci_m(int i) {
		return f_fans_seci_m[i];
	}

	public double get_f_cool_pref() {
		return f_cool_pref;
	}

	public double get_f_p() {
		return f_p;
	}

	public double get_f_vent_heat() {
		return 0.3;
	}

	public double get_n_design_seci() {
		return n_design_seci;
	}

	public double get_P_def_seci() {
		return P_def_seci;
	}

	public double get_P_gen_cool_npref() {
		return P_gen_cool_npref;
	}

	public double get_P_gen_cool_pref() {
		return P_gen_cool_pref;
	}

	public double get_PHI_i_cool_seci_m(int i) {
		return PHI_i_cool_seci_m[i];
	}

	/**
	 * Returns the stored array, not a copy, so a caller writing into it changes these results.
	 */
	public double[] get_etha_util_cool_seci_m() {
		return etha_util_cool_seci_m;
	}

	public double get_etha_util_cool_seci_m(int i) {
		return etha_util_cool_seci_m[i];
	}

	public void set_eta_gen_cool_npref(double eta_gen_cool_npref) {
		this.eta_gen_cool_npref = eta_gen_cool_npref;
	}

	public void set_eta_gen_cool_pref(double eta_gen_cool_pref) {
		this.eta_gen_cool_pref = eta_gen_cool_pref;
	}

	public void set_etha_util_cool_seci_m(int i, double result) {
		etha_util_cool_seci_m[i] = result;
	}

	public double get_r_fans_cool() {
		return r_fans_cool;
	}

	public double get_r_fans_heat() {
		return r_fans_heat;
	}

	public double get_r_light_seci() {
		return r_light_seci;
	}

	public double get_W_fans_j_m_sum(int i) {
		return W_fans_j_m_sum[i];
	}
	
	/**
	 * Returns the stored array itself; changes made through it are seen by get_W_fans_seci_a and
	 * the indexed getter.
	 */
	public double[] get_W_fans_seci_m() {
		return W_fans_seci_m;
	}
	
	/**
	 * Computed on each call from the twelve monthly values, with unset months counting as 0. For
	 * example, twelve months of 10.0 give 120.0.
	 */
	public double get_W_fans_seci_a() {
		double result = 0d;
		for (int i = 0; i < W_fans_seci_m.length; i++) {
			result += W_fans_seci_m[i];
		}
		return result;
	}

	public double get_W_fans_seci_m(int i) {
		return W_fans_seci_m[i];
	}

	public double get_Q_L_cool_seci_m(int i) {
		return Q_L_cool_seci_m[i];
	}

	public void set_Q_L_cool_seci_m(int i, double result) {
		Q_L_cool_seci_m[i] = result;
	}

	public double get_Q_g_cool_seci_m(int i) {
		return Q_g_cool_seci_m[i];
	}

	public void set_Q_g_cool_seci_m(int i, double result) {
		this.Q_g_cool_seci_m[i] = result;
	}

	public double get_PHI_i_heat_seci_m(int i) {
		return PHI_i_heat_seci_m[i];
	}

	public double get_W_light_seci() {
		return W_light_seci;
	}

	public void set_A_f(double A_f) {
		this.A_f = A_f;
	}

	public void set_beta_gen_cool(double beta_gen_cool) {
		this.beta_gen_cool = beta_gen_cool;
	}

	public void set_C_sys(double C_sys) {
		this.C_sys = C_sys;
	}

	public void set_f_calc_seci_m(int i, double f_calc_seci_m) {
		this.f_calc_seci_m[i] = f_calc_seci_m;
	}

	public void set_f_fans_seci_m(int i, double f_fans_seci_m) {
		this.f_fans_seci_m[i] = f_fans_seci_m;
	}

	public void set_f_cool_pref(double f_cool_pref) {
		this.f_cool_pref = f_cool_pref;
	}

	public void set_f_p(double f_p) {
		this.f_p = f_p;
	}

	public void set_f_vent_heat(double f_vent_heat) {
		this.f_vent_heat = f_vent_heat;
	}

	public void set_n_design_seci(double n_design_seci) {
		this.n_design_seci = n_design_seci;
	}

	public void set_P_gen_cool_npref(double P_gen_cool_npref) {
		this.P_gen_cool_npref = P_gen_cool_npref;
	}

	public void set_P_gen_cool_pref(double P_gen_cool_pref) {
		this.P_gen_cool_pref = P_gen_cool_pref;
	}

	public void set_PHI_i_cool_seci_m(int i, double PHI_i_heat_seci_m) {
		this.PHI_i_cool_seci_m[i] = PHI_i_heat_seci_m;
	}

	public void set_PHI_i_heat_seci_m(int i, double PHI_i_heat_seci_m) {
		this.PHI_i_heat_seci_m[i] = PHI_i_heat_seci_m;
	}

	public void set_W_light_seci(double W_light_seci) {
		this.W_light_seci = W_light_seci;
	}

	public void set_P_def_seci(double P_def_seci) {
		this.P_def_seci = P_def_seci;
	}

	public void set_r_fans_cool(double r_fans_cool) {
		this.r_fans_cool = r_fans_cool;
	}

	public void set_r_fans_heat(double r_fans_heat) {
		this.r_fans_heat = r_fans_heat;
	}

	public void set_r_light_seci(double r_light_seci) {
		this.r_light_seci = r_light_seci;
	}

	/**
	 * Stores the month's final value and zeroes its running sum, so the sum must be read before
	 * this call. The needed order is: add the parts, read the sum, then set the value.
	 */
	public void set_W_fans_seci_m(int i, double W_fans_floorj_m) {
		this.W_fans_seci_m[i] = W_fans_floorj_m;
		W_fans_j_m_sum[i] = 0d;
	}

	public double get_f_cool_net() {
		return f_cool_net;
	}

	public void set_f_cool_net(double f_cool_net) {
		this.f_cool_net = f_cool_net;
	}

	public double get_f_heat_net() {
		return f_heat_net;
	}

	public void set_f_heat_net(double f_heat_net) {
		this.f_heat_net = f_heat_net;
	}

	public double get_Q_cool_net_seci_a() {
		return Q_cool_net_seci_a;
	}

	public void set_Q_cool_net_seci_a(double q_cool_net_seci_a) {
		Q_cool_net_seci_a = q_cool_net_seci_a;
	}

	public double get_Q_heat_net_seci_a() {
		return Q_heat_net_seci_a;
	}

	public void set_Q_heat_net_seci_a(double q_heat_net_seci_a) {
		Q_heat_net_seci_a = q_heat_net_seci_a;
	}

	public double get_a_cool() {
		return a_cool;
	}

	public void set_a_cool(double a_cool) {
		this.a_cool = a_cool;
	}

	public double get_a_heat() {
		return a_heat;
	}

	public void set_a_heat(double a_heat) {
		this.a_heat = a_heat;
	}
	
	public double get_f_destr() {
		return f_destr;
	}
	public void set_f_destr(double f_destr) {
		this.f_destr = f_destr;
	}
	
	/**
	 * Overrides the base accessor, so the value is held in this class's own field.
	 */
	@Override
	public double get_C_seci() {
		return C_seci;
	}
	
	@Override
	public void set_C_seci(double c_seci) {
		// Storing a new sector value also clears C_seci_sum, which starts a fresh accumulation.
		C_seci = c_seci;
		C_seci_sum = 0d;
	}
	
	public double get_C_seci_sum() {
		return C_seci_sum;
	}
	/**
	 * Adds rather than replaces. After set_C_seci(x), calls with 1.5 and then 2.5 leave C_seci_sum
	 * at 4.0.
	 */
	public void set_C_seci_sum(double C_seci_floorj) {
		C_seci_sum += C_seci_floorj;
	}
	
	/**
	 * Adds to the month's running sum; only set_P_fans_seci_m clears it.
	 */
	public void add_P_fans_seci_m_sum(int i, double result) {
		P_fans_seci_m_sum[i] += result;
	}
	
	public double get_P_fans_seci_m_sum(int i) {
		return P_fans_seci_m_sum[i];
	}

	/**
	 * Stores the month's final value and zeroes that month's running sum. The same order applies
	 * as for set_W_fans_seci_m: read the sum before calling this.
	 */
	public void set_P_fans_seci_m(int i, double result) {
		P_fans_seci_m[i] = result;
		P_fans_seci_m_sum[i] = 0d;
	}
	
	public double get_P_fans_seci_m(int i) {
		return P_fans_seci_m[i];
	}
	
}
