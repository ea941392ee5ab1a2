/*
 * Holds twelve monthly tap-water energy values, each in two arrays: a value array and a
 * running-sum array. Callers accumulate partial amounts into a sum slot with an add method and
 * then store the month's result with the matching set method. The set method also clears that
 * month's sum, so each month's accumulation starts over after every commit. Annual figures are
 * sums over all twelve stored values.
 */
package com.talmerex.epb.adt.results;

public class TapWaterSystemResults {
	/**
	 * Every array is indexed by month 0 to 11; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private double[] E_p_water_m_sum = new double[12];
	private double[] E_p_water_m = new double[12];
	
	private double[] Q_water_net_m = new double[12];
	private double[] Q_water_net_m_sum = new double[12];
	
	private double[] Q_water_gross_m = new double[12];
	private double[] Q_water_gross_m_sum = new double[12];
	
	private double[] Q_water_final_m = new double[12];
	private double[] Q_water_final_m_sum = new double[12];
	
	/**
	 * Starts at 1, so get_E_p_water_equiv equals get_E_p_water until a scale is set.
	 */
	private double f_scale_ep_water = 1.;

	public double get_E_p_water() {
		double E_p_water = 0.;
		for (int month = 0; month < 12; month++) {
			E_p_water += get_E_p_water_m(month);
		}
		return E_p_water;
	}
	
	/**
	 * Scales the twelve-month total. For example, months totalling 120 with a scale of 0.5 return
	 * 60.
	 */
	public double get_E_p_water_equiv() {
		double equiv = 0;
		for (int month = 0; month < 12; month++) {
			equiv += get_E_p_water_m(month);
		}
		return equiv * f_scale_ep_water;
	}
	
	public void setF_scale_ep_water(double f_scale_ep_water) {
		this.f_scale_ep_water = f_scale_ep_water;
	}

	/**
	 * Only adds and never resets; the matching set_Q_water_net_m call is what clears this slot.
	 */
	public void add_Q_water_net_m_sum(int month, double sum) {
		Q_water_net_m_sum[month] += sum;
	}

	public double get_Q_water_net_m_sum(int month) {
		return Q_water_net_m_sum[month];
	}
	
	/**
	 * Clearing the sum here means that, after the commit, the next add for this month counts from
	 * zero.
	 */
	public void set_Q_water_net_m(int month, double sum) {
		Q_water_net_m[month] = sum;
		Q_water_net_m_sum[month] = 0;
	}

	/**
	 * Returns the field array itself, so writes through the returned array change this object's
	 * stored values.
	 */
	public double[] get_Q_water_net_m() {
		return Q_water_net_m;
	}

	public double get_Q_water_net_a() {
		double sum = 0;
		for (int m = 0; m < 12; m++) {
			sum += Q_water_net_m[m];
		}
		return sum;
	}

	public void add_Q_water_gross_m_sum(int month, double sum) {
		Q_water_gross_m_sum[month] += sum;
	}

	public double get_Q_water_gross_m_sum(int month) {
		return Q_water_gross_m_sum[month];
	}
	
	public void set_Q_water_gross_m(int month, double sum) {
		Q_water_gross_m[month] = sum;
		Q_water_gross_m_sum[month] = 0;
	}

	public double[] get_Q_water_gross_m() {
		return Q_water_gross_m;
	}

	public double get_Q_water_gross_a() {
		double sum = 0;
		for (int m = 0; m < 12; m++) {
			sum += Q_water_gross_m[m];
		}
		return sum;
	}
	
	public void add_Q_water_final_m_sum(int month, double sum) {
		Q_water_final_m_sum[month] += sum;
	}

	public double get_Q_water_final_m_sum(int month) {
		return Q_water_final_m_sum[month];
	}

	public void set_Q_water_final_m(int month, double sum) {
		Q_water_final_m[month] = sum;
		Q_water_final_m_sum[month] = 0;
	}
	
	public double[] get_Q_water_final_m() {
		return Q_water_final_m;
	}

	public double get_Q_water_final_a() {
		double sum = 0;
		for (int m = 0; m < 12; m++) {
			sum += Q_water_final_m[m];
		}
		return sum;
	}

	public double get_E_p_water_m_sum(int month) {
		return E_p_water_m_sum[month];
	}

	public void add_E_p_water_m_sum(int month, double E_p_water_m_sum) {
		this.E_p_water_m_sum[month] += E_p_water_m_sum;
	}

	public double get_E_p_water_m(int month) {
		return E_p_water_m[month];
	}

	public void set_E_p_water_m(int month, double E_p_water_m) {
		this.E_p_water_m[month] = E_p_water_m;
		this.E_p_water_m_sum[month] = 0.;
	}

	public double[] get_E_p_water_m() {
		return E_p_water_m;
	}
	
	/**
	 * Reads the field directly but gives the same total as get_E_p_water.
	 */
	public double get_E_p_water_a() {
		double annual_E_p_water = 0.;
		for (double e : E_p_water_m) {
			annual_E_p_water += e;
		}
		return annual_E_p_water;
	}
}
