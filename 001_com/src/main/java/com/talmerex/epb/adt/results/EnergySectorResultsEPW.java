/*
 * Holds one sector's overheating and cooling results as efficiency scalars and twelve-slot monthly
 * arrays, read and written through paired accessors. Two quantities are accumulated. The monthly
 * normalised excess values are added into one running total, which set_Q_excessnorm_seci_a moves
 * into the annual field and then clears. A separate per-month sum is built by
 * add_Q_s_overh_w_m_sum and cleared by set_Q_s_overh_w_m. Annual excess cooling and the final
 * cooling figures are computed on each call. The final cooling figures come from the base class's
 * monthly values, each divided by 3.6.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.EnergySectorEPW;

public class EnergySectorResultsEPW extends EnergySectorResults {
	private double etha_dist_heat_seci;
	private double etha_emis_temp;
	private double etha_emis_heat_seci;
	private double etha_stor_heat_seci;

	/**
	 * Monthly arrays have twelve slots; an index outside 0 to 11 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private double[] etha_util_overh_seci_m = new double[12];
	private double[] gamma_overh_seci_m = new double[12];

	private double[] Q_g_cool_seci_m = new double[12];

	private double[] Q_excess_cool_seci_m = new double[12];
	private double Q_excessnorm_seci_a;
	private double[] Q_excessnorm_seci_m = new double[12];
	/**
	 * Running total fed by add_Q_excessnorm_seci_m_sum and drained by set_Q_excessnorm_seci_a.
	 */
	private double Q_excessnorm_seci_m_sum;
	private double[] Q_g_overh_seci_m = new double[12];

	private double[] Q_i_overh_seci_m = new double[12];

	private double[] Q_L_overh_seci_m = new double[12];
	private double[] Q_L_cool_seci_m = new double[12];

	private double[] Q_s_overh_seci_m = new double[12];
	private double[] Q_s_overh_w_m = new double[12];
	/**
	 * Per-month accumulator; set_Q_s_overh_w_m zeroes a slot when it stores that month's value.
	 */
	private double[] Q_s_overh_w_m_sum = new double[12];

	private double V_dedic_seci;

	private double V_over_seci;
	private double Bt_overh_seci;
	
	private double[] H_T_overh_seci_m = new double[12];
	private double[] Q_T_overh_seci_m = new double[12];
	private double[] H_V_overh_seci_m = new double[12];
	
	/**
	 * Starts as false until setLivingCondition is called.
	 */
	private boolean livingCondition;
	private double p_seci;
	private double[] etha_util_cool_seci_m = new double[12];

	public EnergySectorResultsEPW() {
		super();
	}
	public EnergySectorResultsEPW(EnergySectorEPW energySectorEPW) {
		this();
	}
	
	/**
	 * Call once for each month before set_Q_excessnorm_seci_a; otherwise that call captures only a
	 * partial total.
	 */
	public void add_Q_excessnorm_seci_m_sum(double Q_excessnorm_seci_m) {
		this.Q_excessnorm_seci_m_sum += Q_excessnorm_seci_m;
	}

	public double get_etha_dist_heat_seci() {
		return etha_dist_heat_seci;
	}
	
	public double get_etha_emis_temp() {
		return etha_emis_temp;
	}
	
	public double get_etha_emis_heat_seci() {
		return etha_emis_heat_seci;
	}
	
	public double get_etha_stor_heat_seci() {
		return etha_stor_heat_seci;
	}

	public void set_etha_dist_heat_seci(double value) {
		etha_dist_heat_seci = value;
	}
	
	public void set_etha_emis_temp(double value) {
		etha_emis_temp = value;
	}
	
	public void set_etha_emis_heat_seci(double value) {
		etha_emis_heat_seci = value;
	}
	
	public void set_etha_stor_heat_seci(double value) {
		etha_stor_heat_seci = value;
	}
	
	public double get_etha_util_overh_seci_m(int i) {
		return etha_util_overh_seci_m[i];
	}

	public double get_gamma_overh_seci_m(int i) {
		return gamma_overh_seci_m[i];
	}

	public double get_Q_g_cool_seci_m(int i) {
		return Q_g_cool_seci_m[i];
	}

	public double get_Q_L_cool_seci_m(int i) {
		return Q_L_cool_seci_m[i];
	}
	
	public double get_H_T_overh_seci_m(int i) {
		return H_T_overh_seci_m[i];
	}
	
	public double get_Q_T_overh_seci_m(int i) {
		return Q_T_overh_seci_m[i];
	}
	
	public double get_H_V_overh_seci_m(int i) {
		return H_V_overh_seci_m[i];
	}
	
	
	public boolean getLivingCondition(){
		return livingCondition;
	}
	
	public double get_p_seci(){
		return p_seci;
	}
	
	public double get_Q_excess_cool_seci_m(int i) {
		return Q_excess_cool_seci_m[i];
	}

	/**
	 * Returns the stored array, not a copy, so a caller writing into it also changes
	 * get_Q_excess_cool_seci_a.
	 */
	public double[] get_Q_excess_cool_seci_m() {
		return this.Q_excess_cool_seci_m;
	}

	/**
	 * Adds the twelve stored months. For example, 5.0 in January and 3.0 in July, with every other
	 * month zero, give 8.0.
	 */
	public double get_Q_excess_cool_seci_a() {
		double result = 0d;
		for (int i = 0; i < 12; i++) {
			result += Q_excess_cool_seci_m[i];
		}
		return result;
	}

	public double get_Q_excessnorm_seci_a() {
		return Q_excessnorm_seci_a;
	}

	public double get_Q_excessnorm_seci_m(int i) {
		return Q_excessnorm_seci_m[i];
	}

	public double get_Q_g_overh_seci_m(int i) {
		return Q_g_overh_seci_m[i];
	}

	public double get_Q_i_overh_seci_m(int i) {
		return Q_i_overh_seci_m[i];
	}

	public double get_Q_L_overh_seci_m(int i) {
		return Q_L_overh_seci_m[i];
	}

	public double get_Q_s_overh_seci_m(int i) {
		return Q_s_overh_seci_m[i];
	}

	public double get_Q_s_overh_w_m(int i) {
		return Q_s_overh_w_m[i];
	}

	public double get_Q_s_overh_w_m_sum(int i) {
		return Q_s_overh_w_m_sum[i];
	}

	public double get_V_dedic_seci() {
		return V_dedic_seci;
	}

	public double get_V_over_seci() {
		return V_over_seci;
	}



	// Setter-Getters - OVERH
	
	public void set_etha_util_overh_seci_m(int i, double etha_util_overh_seci_m) {
		this.etha_util_overh_seci_m[i] = etha_util_overh_seci_m;
	}
	
	public void set_gamma_overh_seci_m(int i, double gamma_overh_seci_m) {
		this.gamma_overh_seci_m[i] = gamma_overh_seci_m;
	}

	public void set_H_T_overh_seci_m(int i, double H_T_overh_seci_m) {
		this.H_T_overh_seci_m[i] = H_T_overh_seci_m;
	}

	public void set_Q_T_overh_seci_m(int i, double Q_T_overh_seci_m) {
		this.Q_T_overh_seci_m[i] = Q_T_overh_seci_m;
	}

	public void set_H_V_overh_seci_m(int i, double H_V_overh_seci_m) {
		this.H_V_overh_seci_m[i] = H_V_overh_seci_m;
	}
	
	public void setLivingCondition(boolean livingCondition){
		this.livingCondition = livingCondition;
	}

	public void set_p_seci(double p_seci){
		this.p_seci = p_seci;
	}
	
	public void set_Q_excess_cool_seci_m(int i, double Q_excess_cool_seci_m) {
		this.Q_excess_cool_seci_m[i] = Q_excess_cool_seci_m;
	}

	/**
	 * Takes no argument: it moves the running total into the annual value and resets the total to
	 * 0. A second call with no new additions in between therefore sets the annual value to 0.
	 */
	public void set_Q_excessnorm_seci_a() {
		this.Q_excessnorm_seci_a = Q_excessnorm_seci_m_sum;
		this.Q_excessnorm_seci_m_sum = 0d;
	}

	public void set_Q_excessnorm_seci_m(int i, double Q_excessnorm_seci_m) {
		this.Q_excessnorm_seci_m[i] = Q_excessnorm_seci_m;
	}

	public void set_Q_g_cool_seci_m(int i, double Q_g_cool_seci_m) {
		this.Q_g_cool_seci_m[i] = Q_g_cool_seci_m;
	}

	public void set_Q_g_overh_seci_m(int i, double Q_g_overh_seci_m) {
		this.Q_g_overh_seci_m[i] = Q_g_overh_seci_m;
	}

	public void set_Q_L_overh_seci_m(int i, double Q_L_overh_seci_m) {
		this.Q_L_overh_seci_m[i] = Q_L_overh_seci_m;
		
	}

	public void set_Q_L_cool_seci_m(int i, double Q_L_cool_seci_m) {
		this.Q_L_cool_seci_m[i] = Q_L_cool_seci_m;
		
	}

	public void set_Q_i_overh_seci_m(int i, double Q_i_overh_seci_m) {
		this.Q_i_overh_seci_m[i] = Q_i_overh_seci_m;
	}

	public void set_Q_s_overh_seci_m(int i, double Q_s_overh_seci_m) {
		this.Q_s_overh_seci_m[i] = Q_s_overh_seci_m;
	}

	/**
	 * Storing a month's value also zeroes that month's running sum, so read get_Q_s_overh_w_m_sum
	 * first if it is needed.
	 */
	public void set_Q_s_overh_w_m(int i, double Q_s_overh_w_m) {
		this.Q_s_overh_w_m[i] = Q_s_overh_w_m;
		this.Q_s_overh_w_m_sum[i] = 0d;
	}

	/**
	 * Adds to the month's running sum; the sum keeps growing until set_Q_s_overh_w_m resets it.
	 */
	public void add_Q_s_overh_w_m_sum(int i, double Q_s_overh_w_m) {
		this.Q_s_overh_w_m_sum[i] += Q_s_overh_w_m;
	}

	public void set_V_dedic_seci(double result) {
		V_dedic_seci = result;
	}
	
	// Setter-Getters - cool
	
	public void set_etha_util_cool_seci_m(int i, double etha_util_cool_seci_m) {
		this.etha_util_cool_seci_m[i] = etha_util_cool_seci_m;
	}

	public double get_etha_util_cool_seci_m(int i) {
		return etha_util_cool_seci_m[i];
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public double[] get_etha_util_cool_seci_m() {
		return etha_util_cool_seci_m;
	}

	/**
	 * Builds a new array on each call from the base class's monthly pref values, each divided by
	 * 3.6. For example, 36.0 for month 0 becomes 10.0. Changing the returned array leaves the
	 * stored values untouched.
	 */
	public double[] get_Q_cool_final_seci_m(){
		double[] result = new double[12];
		for (int i = 0; i < 12; i++) {
			result[i] = super.get_Q_cool_final_seci_m_pref(i) / 3.6;
		}
		return result;
	}

	/**
	 * Applies the same per-month division as get_Q_cool_final_seci_m and adds the twelve results.
	 * For example, twelve months of 3.6 give 12.0.
	 */
	public double get_Q_cool_final_seci_a(){
		double result = 0d;
		for (int i = 0; i < 12; i++) {
			result += super.get_Q_cool_final_seci_m_pref(i) / 3.6;
		}
		return result;
	}


	public double get_Bt_overh_seci() {
		return Bt_overh_seci;
	}


	public void set_Bt_overh_seci(double bt_overh_seci) {
		Bt_overh_seci = bt_overh_seci;
	}

}
