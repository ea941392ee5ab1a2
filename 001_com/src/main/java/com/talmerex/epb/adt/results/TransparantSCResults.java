/*
 * Stores the results for one transparent surface as SunnableResults: per-month values in arrays of
 * 12, and per-month, per-hour values in arrays of 12 by 24. Each getter and setter reads or writes
 * one slot by direct index and checks nothing, so months must be 0 to 11 and hours 0 to 23. Scalar
 * factors such as a_c_cool and F_s_heat are single fields. Values stay at their initial state
 * until set: most start at zero, but the F_c_cool and F_c_heat factors start at 1.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.SunnableResults;

public class TransparantSCResults implements SunnableResults{
	private double a_c_cool;
	private double a_c_heat;
	private double a_c_overh;
	
	/**
	 * This array and the other 12 by 24 arrays are indexed [month][hour].
	 */
	private double[][] beta_apos = new double[12][24];
	/**
	 * Starts at zero, like c_n_wc further down, until the matching setter runs.
	 */
	private double c_n_woc = 0.;
	
	private double[][] cos_chi_s_j = new double[12][24];
	
	/**
	 * Every month starts at 1, so a month that is never set reads 1 here, while the g_j and
	 * irradiance arrays read 0.
	 */
	private double[] F_c_cool = {1., 1., 1., 1., 1., 1., 1., 1., 1., 1., 1., 1.};
	private double[] F_c_heat = {1., 1., 1., 1., 1., 1., 1., 1., 1., 1., 1., 1.};
	
	private double F_F_j;
	private double F_s_cool;
	private double F_s_heat;
	private double F_s_overh;
	
	/**
	 * The g_j arrays start at zero in every month.
	 */
	private double[] g_j_cool = new double[12];
	private double[] g_j_heat = new double[12];
	private double[] g_j_overh = new double[12];
	
	private double[][] gamma_apos = new double[12][24];
	
	private double[] I_s_woc_cool_m_j = new double[12];
	
	private double[] I_s_dif_m_j_woc = new double[12];
	private double[] I_s_dif_m_j_wc = new double[12];
	
	private double[] I_s_dir_m_j_woc = new double[12];
	private double[] I_s_dir_m_j_wc = new double[12];
	
	private double[] I_s_woc_heat_m_j = new double[12];
	private double[] I_s_woc_overh_m_j = new double[12];
	private double[] I_s_refl_m_j = new double[12];
	
	private double[] Q_s_cool_w_m_j = new double[12];
	private double[] Q_s_dir_char_j_woc = new double[12];
	private double[] Q_s_dir_char_j_wc = new double[12];
	private double[] Q_s_heat_w_m_j = new double[12];
	private double[] Q_s_overh_w_m_j = new double[12];
	
	private double[][] sun_x_1 = new double[12][24];
	private double[][] sun_y_1 = new double[12][24];
	private double[][] sun_z_1 = new double[12][24];
	private double[][] sun_z_2 = new double[12][24];
	
	/**
	 * Unlike F_c_cool and F_c_heat, this array starts at zero for every month.
	 */
	protected double[] F_c_awning_build = new double[12];
	protected double a_c_awning_integ;
	
	protected double[] I_s_wc_heat_m_j = new double[12];
	protected double[] I_s_wc_cool_m_j = new double[12];
	protected double[] I_s_wc_overh_m_j = new double[12];
	
	/**
	 * The interface names these as v, r and l; set_alpha_r_max and get_alpha_r_max map to
	 * alpha_sr_max, and set_alpha_l_max and get_alpha_l_max map to alpha_sl_max.
	 */
	protected double alpha_v_max;
	protected double alpha_sr_max;
	protected double alpha_sl_max;
	@Override
	public double get_alpha_v_max() {
		return alpha_v_max;
	}

	@Override
	public double get_alpha_r_max() {
		return alpha_sr_max;
	}

	@Override
	public double get_alpha_l_max() {
		return alpha_sl_max;
	}

	@Override
	public void set_alpha_v_max(double alpha_v_max) {
		this.alpha_v_max = alpha_v_max;
	}

	@Override
	public void set_alpha_r_max(double alpha_r_max) {
		this.alpha_sr_max = alpha_r_max;
	}

	@Override
	public void set_alpha_l_max(double alpha_l_max) {
		this.alpha_sl_max = alpha_l_max;
	}
	
	/**
	 * Declared among the methods but behaves like any other field: it starts at zero until
	 * set_c_n_wc runs.
	 */
	protected double c_n_wc;
	
	public double get_a_c_overh() {
		return a_c_overh;
	}

	public void set_a_c_overh(double a_c_overhang) {
		a_c_overh = a_c_overhang;
	}

	public double get_a_c_cool() {
		return a_c_cool;
	}
	
	public double get_a_c_heat() {
		return a_c_heat;
	}
	
	/**
	 * Returns the 24-entry hour row for the month as the live inner array, so writes through it
	 * change this object.
	 */
	@Override
	public double[] get_beta_apos(int month) {
		return beta_apos[month];
	}
	
	@Override
	public double get_c_n_wc() {
		return c_n_wc;
	}

	@Override
	public double get_c_n_woc() {
		return c_n_woc;
	}
	
	/**
	 * Returns the live 24-hour row; the two-argument overload below reads a single hour.
	 */
	@Override
	public double[] get_cos_chi_s_j(int month) {
		return cos_chi_s_j[month];
	}
	
	@Override
	public double get_cos_chi_s_j(int month, int hour) {
		return cos_chi_s_j[month][hour];
	}
	
	/**
	 * Reads 1 for any month not set through set_F_c_cool.
	 */
	public double get_F_c_cool(int month) {
		return F_c_cool[month];
	}
	
	public double get_F_c_heat(int month) {
		return F_c_heat[month];
	}
	
	public double get_F_F_j() {
		return F_F_j;
	}
	
	public double get_F_s_cool() {
		return F_s_cool;		
	}
	
	@Override
	public double get_F_s_heat() {
		return F_s_heat;		
	}

	public double get_F_s_overh() {
		return F_s_overh;		
	}
	
	public double get_g_j_cool(int month) {
		return g_j_cool[month];
	}
	
	public double get_g_j_heat(int month) {
		return g_j_heat[month];
	}
	
	public double get_g_j_overh(int month) {
		return g_j_overh[month];
	}
	
	@Override
	public double[] get_gamma_apos(int month) {
		return gamma_apos[month];
	}
	
	public double get_I_s_woc_cool_m_j(int month) {
		return I_s_woc_cool_m_j[month];
	}
	
	@Override
	public double get_I_s_dif_m_j_wc(int month) {
		return I_s_dif_m_j_wc[month];
	}
	
	@Override
	public double get_I_s_dif_m_j_woc(int month) {
		return I_s_dif_m_j_woc[month];
	}
	
	@Override
	public double get_I_s_dir_m_j_wc(int month) {
		return I_s_dir_m_j_wc[month];
	}
	
	@Override
	public double get_I_s_dir_m_j_woc(int month) {
		return I_s_dir_m_j_woc[month];
	}
	
	@Override
	public double get_I_s_woc_heat_m_j(int month) {
		return I_s_woc_heat_m_j[month];
	}
	
	public double get_I_s_woc_overh_m_j(int month) {
		return I_s_woc_overh_m_j[month];
	}
	
	@Override
	public double get_I_s_refl_m_j(int month) {
		return I_s_refl_m_j[month];
	}
	
	public double get_Q_s_cool_w_m_j(int month) {
		return Q_s_cool_w_m_j[month];
	}
	
	@Override
	public double get_Q_s_dir_char_j_wc(int month) {
		return Q_s_dir_char_j_wc[month];
	}
	
	@Override
	public double get_Q_s_dir_char_j_woc(int month) {
		return Q_s_dir_char_j_woc[month];
	}
	
	public double get_Q_s_heat_w_m_j(int month) {
		return Q_s_heat_w_m_j[month];
	}

	public double get_Q_s_overh_w_m_j(int month) {
		return Q_s_overh_w_m_j[month];
	}
	
	/**
	 * The sun_x_1, sun_y_1, sun_z_1 and sun_z_2 grids are each read one [month][hour] cell at a
	 * time.
	 */
	@Override
	public double get_sun_x_1(int month, int hour) {
		return sun_x_1[month][hour];
	}
	
	@Override
	public double get_sun_y_1(int month, int hour) {
		return sun_y_1[month][hour];
	}
	
	@Override
	public double get_sun_z_1(int month, int hour) {
		return sun_z_1[month][hour];
	}
	
	@Override
	public double get_sun_z_2(int month, int hour) {
		return sun_z_2[month][hour];
	}
	
	/**
	 * The scalar setters below overwrite their field with no range check.
	 */
	public void set_a_c_cool(double a_c) {
		a_c_cool = a_c;
	}
	
	public void set_a_c_heat(double a_c) {
		a_c_heat = a_c;
	}
	
	/**
	 * Writes one cell; the rest of that month's row is unchanged.
	 */
	@Override
	public void set_beta_apos(int month, int hour, double beta_apo) {
		this.beta_apos[month][hour] = beta_apo;
	}
	
	@Override
	public void set_c_n_wc(double c_n_wc) {
		this.c_n_wc = c_n_wc;		
	}
	
	@Override
	public void set_c_n_woc(double c_n_woc) {
		this.c_n_woc = c_n_woc;		
	}
	
	@Override
	public void set_cos_chi_s_j(int month, int hour, double cos_chi_s_j) {
		this.cos_chi_s_j[month][hour] = cos_chi_s_j;		
	}
	
	/**
	 * Replaces the default of 1 for this month only.
	 */
	public void set_F_c_cool(int month, double F_c_cool) {
		this.F_c_cool[month] = F_c_cool;		
	}
	
	public void set_F_c_heat(int month, double F_c_heat) {
		this.F_c_heat[month] = F_c_heat;
	}
	
	public void set_F_F_j(double F_F_j) {
		this.F_F_j = F_F_j;
	}
	
	public void set_F_s_cool(double F_s_cool) {
		this.F_s_cool = F_s_cool;		
	}
	
	@Override
	public void set_F_s_heat(double F_s_heat) {
		this.F_s_heat = F_s_heat;
	}
	
	public void set_F_s_overh(double F_s_overh) {
		this.F_s_overh = F_s_overh;
	}
	
	/**
	 * The g_j setters each fill one month; months never set stay at zero.
	 */
	public void set_g_j_cool(int month, double g_j_cool) {
		this.g_j_cool[month] = g_j_cool;		
	}
	
	public void set_g_j_heat(int month, double g_j_heat) {
		this.g_j_heat[month] = g_j_heat;		
	}
	
	public void set_g_j_overh(int month, double g_j_overh) {
		this.g_j_overh[month] = g_j_overh;		
	}
	
	@Override
	public void set_gamma_apos(int month, int hour, double gamma_apo) {
		this.gamma_apos[month][hour] = gamma_apo;
	}
	
	public void set_I_s_woc_cool_m_j(int month, double I_s_woc_cool_m_j) {
		this.I_s_woc_cool_m_j[month] = I_s_woc_cool_m_j;		
	}
	
	@Override
	public void set_I_s_dif_m_j_wc(int month, double I_s_dif_m_j_wc) {
		this.I_s_dif_m_j_wc[month] = I_s_dif_m_j_wc;		
	}
	
	@Override
	public void set_I_s_dif_m_j_woc(int month, double I_s_dif_m_j_woc) {
		this.I_s_dif_m_j_woc[month] = I_s_dif_m_j_woc;		
	}
	
	@Override
	public void set_I_s_dir_m_j_wc(int month, double I_s_dir_m_j_wc) {
		this.I_s_dir_m_j_wc[month] = I_s_dir_m_j_wc;		
	}
	
	@Override
	public void set_I_s_dir_m_j_woc(int month, double I_s_dir_m_j_woc) {
		this.I_s_dir_m_j_woc[month] = I_s_dir_m_j_woc;		
	}
	
	@Override
	public void set_I_s_woc_heat_m_j(int month, double I_s_woc_heat_m_j) {
		this.I_s_woc_heat_m_j[month] = I_s_woc_heat_m_j;		
	}
	
	public void set_I_s_woc_overh_m_j(int month, double I_s_woc_overh_m_j) {
		this.I_s_woc_overh_m_j[month] = I_s_woc_overh_m_j;		
	}
	
	@Override
	public void set_I_s_refl_m_j(int month, double I_s_refl_m_j) {
		this.I_s_refl_m_j[month] = I_s_refl_m_j;		
	}
	
	public void set_Q_s_cool_w_m_j(int month, double Q_s_cool_w_m_j) {
		this.Q_s_cool_w_m_j[month] = Q_s_cool_w_m_j;		
	}
	
	@Override
	public void set_Q_s_dir_char_j_wc(int month, double Q_s_dir_char_j_wc) {
		this.Q_s_dir_char_j_wc[month] = Q_s_dir_char_j_wc;		
	}
	
	@Override
	public void set_Q_s_dir_char_j_woc(int month, double Q_s_dir_char_j_woc) {
		this.Q_s_dir_char_j_woc[month] = Q_s_dir_char_j_woc;		
	}
	
	public void set_Q_s_heat_w_m_j(int month, double Q_s_heat_w_m_j) {
		this.Q_s_heat_w_m_j[month] = Q_s_heat_w_m_j;		
	}
	
	public void set_Q_s_overh_w_m_j(int month, double Q_s_overh_w_m_j) {
		this.Q_s_overh_w_m_j[month] = Q_s_overh_w_m_j;		
	}
	
	/**
	 * Each sun setter writes one cell of its own 12 by 24 grid.
	 */
	@Override
	public void set_sun_x_1(int month, int hour, double sun_x_1) {
		this.sun_x_1[month][hour] = sun_x_1;		
	}
	
	@Override
	public void set_sun_y_1(int month, int hour, double sun_y_1) {
		this.sun_y_1[month][hour] = sun_y_1;		
	}
	
	@Override
	public void set_sun_z_1(int month, int hour, double sun_z_1) {
		this.sun_z_1[month][hour] = sun_z_1;		
	}
	
	@Override
	public void set_sun_z_2(int month, int hour, double sun_z_2) {
		this.sun_z_2[month][hour] = sun_z_2;		
	}
	
	/**
	 * Reads zero for any month not yet set.
	 */
	public double get_F_c_awning_build(int month) {
		return F_c_awning_build[month];
	}

	public void set_F_c_awning_build(int month, double F_c) {
		F_c_awning_build[month] = F_c;
	}
	
	/**
	 * Returns the constant 1 and reads no field; there is no matching setter.
	 */
	public double get_a_c_awning_build() {
		return 1.;
	}

	/**
	 * Zero until set_a_c_awning_integ runs.
	 */
	public double get_a_c_awning_integ() {
		return a_c_awning_integ;
	}

	public void set_a_c_awning_integ(double a_c) {
		a_c_awning_integ = a_c;
	}
	
	/**
	 * Among the three wc irradiance arrays, only the heating one is reached through the interface;
	 * the cooling and overheating accessors are plain methods of this class.
	 */
	@Override
	public double get_I_s_wc_heat_m_j(int month) {
		return I_s_wc_heat_m_j[month];
	}

	@Override
	public void set_I_s_wc_heat_m_j(int month, double value) {
		I_s_wc_heat_m_j[month] = value;
	}

	public double get_I_s_wc_cool_m_j(int month) {
		return I_s_wc_cool_m_j[month];
	}

	/**
	 * Overwrites the month's value; there is no running sum for these arrays.
	 */
	public void set_I_s_wc_cool_m_j(int month, double value) {
		I_s_wc_cool_m_j[month] = value;
	}

	public double get_I_s_wc_overh_m_j(int month) {
		return I_s_wc_overh_m_j[month];
	}

	public void set_I_s_wc_overh_m_j(int month, double value) {
		I_s_wc_overh_m_j[month] = value;
	}
}
