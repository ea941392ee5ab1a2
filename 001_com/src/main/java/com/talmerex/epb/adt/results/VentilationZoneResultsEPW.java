/*
 * Adds fan results to the zone ventilation results: two scalar fan powers and two twelve-month
 * fan-energy arrays. It follows the base class's value-and-sum pattern. Add methods accumulate
 * into a sum, and each set method stores the value and clears its own sum, for the whole object on
 * the scalars or for a single month on the arrays.
 */
package com.talmerex.epb.adt.results;

public class VentilationZoneResultsEPW extends VentilationZoneResults {
	/**
	 * Each PHI field is paired with a _sum field, which collects adds until the matching set call
	 * clears it.
	 */
	private double PHI_fans_vent;
	private double PHI_fans_vent_sum;
	
	private double PHI_fans_heat;
	private double PHI_fans_heat_sum;
	
	/**
	 * Indexed by month 0 to 11; a sum slot is cleared only by the set method for that month.
	 */
	private double[] W_aux_fans_vent_m_sum = new double[12];
	private double[] W_aux_fans_heat_m_sum = new double[12];
	
	private double[] W_aux_fans_vent_m = new double[12];
	private double[] W_aux_fans_heat_m = new double[12];
	
	public void add_PHI_fans_vent_sum(double PHI_fans_vent) {
		PHI_fans_vent_sum += PHI_fans_vent;
	}

	public void add_PHI_fans_heat_sum(double PHI_fans_heat) {
		PHI_fans_heat_sum += PHI_fans_heat;
	}
	
	/**
	 * Adds to a single month's total and leaves the other months unchanged.
	 */
	public void add_W_aux_fans_heat_m_sum(int month, double W_aux_fans_heat_m) {
		W_aux_fans_heat_m_sum[month] += W_aux_fans_heat_m;
	}
	
	public void add_W_aux_fans_vent_m_sum(int month, double W_aux_fans_vent_m) {
		W_aux_fans_vent_m_sum[month] += W_aux_fans_vent_m;
	}
	
	public double get_PHI_fans_heat_sum() {
		return PHI_fans_heat_sum;
	}
	
	public double get_PHI_fans_vent_sum() {
		return PHI_fans_vent_sum;
	}
	
	public double get_PHI_fans_heat() {
		return PHI_fans_heat;
	}

	/**
	 * Clears PHI_fans_heat_sum, so heating adds made before this call are dropped.
	 */
	public void set_PHI_fans_heat(double fans_heat) {
		PHI_fans_heat = fans_heat;
		PHI_fans_heat_sum = 0;
	}

	public double get_PHI_fans_vent() {
		return PHI_fans_vent;
	}

	public double get_W_aux_fans_vent_m(int month) {
		return W_aux_fans_vent_m[month];
	}

	public double get_W_aux_fans_vent_m_sum(int month) {
		return W_aux_fans_vent_m_sum[month];
	}

	public double get_W_aux_fans_heat_m(int month) {
		return W_aux_fans_heat_m[month];
	}

	public double get_W_aux_fans_heat_m_sum(int month) {
		return W_aux_fans_heat_m_sum[month];
	}

	public void set_PHI_fans_vent(double fans_vent) {
		PHI_fans_vent = fans_vent;
		PHI_fans_vent_sum = 0;
	}

	/**
	 * Clears the running sum for this month only; the other months keep their totals.
	 */
	public void set_W_aux_fans_vent_m(int month, double W_aux_fans_vent) {
		W_aux_fans_vent_m[month] = W_aux_fans_vent;
		W_aux_fans_vent_m_sum[month] = 0;
	}

	public void set_W_aux_fans_heat_m(int month, double W_aux_fans_heat) {
		W_aux_fans_heat_m[month] = W_aux_fans_heat;
		W_aux_fans_heat_m_sum[month] = 0;
	}
}
