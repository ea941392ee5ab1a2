/*
 * Holds one tap node's hot water results: monthly energies, efficiencies and factors in
 * twelve-entry arrays, plus scalar node factors and two reduction factors. Monthly setters and
 * getters index the arrays directly by month. The _a methods total all entries each time they are
 * called, so annual figures reflect the latest monthly writes. The array getters return the
 * internal arrays themselves, so writes through them change this object.
 */
package com.talmerex.epb.adt.results;

public class TapNodeResults {

	private double[] Q_water_nodei_net_m;
	private double[] Q_water_nodei_gross_m;
	private double[] Q_water_nodei_final_m_pref;
	private double[] Q_waterout_circk_nodei_m;
	private double[] n_sys_nodei_m;
	private double[] E_p_water_m_nodei_pref;
	private double f_nodei;
	private double n_tubing_nodei;
	private double n_gen_water_nodei;
	private double[] f_as_water_m;
	private double[] n_water_circk_m;
	/**
	 * Two separate factors, so the plain setter and the gross setter never affect each other.
	 */
	private double reductionFactor;
	private double reductionFactorGross;

	public void set_reductionfactor(double reductionFactor) {
		this.reductionFactor = reductionFactor;
	}

	public double get_reductionfactor() {
		return reductionFactor;
	}

	public void set_reductionfactor_gross(double reductionFactor) {
		this.reductionFactorGross = reductionFactor;
	}

	public double get_reductionfactor_gross() {
		return reductionFactorGross;
	}

	/**
	 * Every monthly array is allocated with 12 zeroed entries, so month indices run from 0 to 11.
	 * Any other index throws ArrayIndexOutOfBoundsException.
	 */
	public TapNodeResults() {
		Q_water_nodei_net_m = new double[12];
		Q_water_nodei_gross_m = new double[12];
		Q_water_nodei_final_m_pref = new double[12];

		Q_waterout_circk_nodei_m = new double[12];
		n_sys_nodei_m = new double[12];
		E_p_water_m_nodei_pref = new double[12];
		f_as_water_m = new double[12];
		n_water_circk_m = new double[12];
	}

	public double[] getN_water_circk_m() {
		return n_water_circk_m;
	}

	/**
	 * Keeps the passed array itself rather than a copy and does not check its length, so later
	 * changes by the caller show up here.
	 */
	public void setN_water_circk_m(double n_water_circk_m[]) {
		this.n_water_circk_m = n_water_circk_m;
	}

	public double get_f_nodei() {
		return f_nodei;
	}

	public void set_f_nodei(double f_nodei) {
		this.f_nodei = f_nodei;
	}

	public double get_n_tubing_nodei() {
		return n_tubing_nodei;
	}

	public void set_n_tubing_nodei(double n_tubing_nodei) {
		this.n_tubing_nodei = n_tubing_nodei;
	}

	/**
	 * month is a zero-based index into the array, with no range check beyond Java's own bounds
	 * check.
	 */
	public double get_Q_water_nodei_net_m(int month) {
		return Q_water_nodei_net_m[month];
	}

	/**
	 * Returns the live array, so writing to it changes the stored net values and the annual total.
	 */
	public double[] get_Q_water_nodei_net() {
		return Q_water_nodei_net_m;
	}

	/**
	 * Sums every monthly entry. For example, twelve months of 100.0 give 1200.0, and a node that
	 * was never written gives 0.0.
	 */
	public double get_Q_water_nodei_net_a() {
		double Q_water_nodei_nett_a = 0;
		for (int i = 0; i < Q_water_nodei_net_m.length; i++)
			Q_water_nodei_nett_a += Q_water_nodei_net_m[i];
		return Q_water_nodei_nett_a;
	}

	public void set_Q_water_nodei_net_m(int month, double Q_water_nodei_net_m) {
		this.Q_water_nodei_net_m[month] = Q_water_nodei_net_m;
	}

	public double[] get_Q_water_nodei_gross() {
		return Q_water_nodei_gross_m;
	}

	public double get_Q_water_nodei_gross_m(int month) {
		return Q_water_nodei_gross_m[month];
	}

	public double get_Q_water_nodei_gross_a() {
		double Q_water_nodei_gross_a = 0;
		for (int i = 0; i < Q_water_nodei_gross_m.length; i++)
			Q_water_nodei_gross_a += Q_water_nodei_gross_m[i];
		return Q_water_nodei_gross_a;
	}

	public void set_Q_water_nodei_gross_m(int month, double Q_water_nodei_gross_m) {
		this.Q_water_nodei_gross_m[month] = Q_water_nodei_gross_m;
	}

	public double get_Q_water_nodei_final_m_pref(int month) {
		return Q_water_nodei_final_m_pref[month];
	}

	public double[] get_Q_water_nodei_final_m_pref() {
		return Q_water_nodei_final_m_pref;
	}

	/**
	 * Totals the preferred final values the same way the net and gross totals are computed.
	 */
	public double get_Q_water_nodei_final_m_pref_a() {
		double Q_water_nodei_final_m_pref_a = 0;
		for (int i = 0; i < Q_water_nodei_final_m_pref.length; i++)
			Q_water_nodei_final_m_pref_a += Q_water_nodei_final_m_pref[i];
		return Q_water_nodei_final_m_pref_a;
	}

	public void set_Q_water_nodei_final_m_pref(int month, double Q_water_nodei_final_m_pref) {
		this.Q_water_nodei_final_m_pref[month] = Q_water_nodei_final_m_pref;
	}

	public double get_Q_waterout_circk_nodei_m(int month) {
		return Q_waterout_circk_nodei_m[month];
	}

	public double[] get_Q_waterout_circk_nodei() {
		return Q_waterout_circk_nodei_m;
	}

	/**
	 * Sums the circulation-out values; the local variable has a different name, but the loop
	 * covers every Q_waterout_circk_nodei_m entry.
	 */
	public double get_Q_waterout_circk_nodei_a() {
		double Q_water_nodei_circk_a = 0;
		for (int i = 0; i < Q_waterout_circk_nodei_m.length; i++)
			Q_water_nodei_circk_a += Q_waterout_circk_nodei_m[i];
		return Q_water_nodei_circk_a;
	}

	public void set_Q_waterout_circk_nodei_m(int month, double Q_waterout_circk_nodei_m) {
		this.Q_waterout_circk_nodei_m[month] = Q_waterout_circk_nodei_m;
	}

	public double get_E_p_water_m_nodei_pref(int month) {
		return E_p_water_m_nodei_pref[month];
	}

	public void set_E_p_water_m_nodei_pref(int month, double E_p_water_m_nodei_pref) {
		this.E_p_water_m_nodei_pref[month] = E_p_water_m_nodei_pref;
	}

	public double get_n_sys_nodei_m(int month) {
		return n_sys_nodei_m[month];
	}

	public double[] get_n_sys_nodei() {
		return n_sys_nodei_m;
	}

	public void set_n_sys_nodei_m(int month, double n_sys_nodei_m) {
		this.n_sys_nodei_m[month] = n_sys_nodei_m;
	}

	public double get_n_gen_water_nodei() {
		return n_gen_water_nodei;
	}

	public void set_n_gen_water_nodei(double n_gen_water_nodei) {
		this.n_gen_water_nodei = n_gen_water_nodei;
	}

	public double get_f_as_water_m(int month) {
		return f_as_water_m[month];
	}

	/**
	 * Writes one month into the current f_as_water_m array, which is a fresh array after
	 * reset_f_as_water.
	 */
	public void set_f_as_water_m(int month, double result) {
		this.f_as_water_m[month] = result;
	}

	/**
	 * Replaces the array with a new zeroed one of 12 entries instead of clearing it in place, so
	 * every month reads 0.0 until it is set again.
	 */
	public void reset_f_as_water() {
		this.f_as_water_m = new double[12];
	}

}
