/*
 * Adds per-space cooling generation, fan, lighting and net heating and cooling values to the
 * sector results. Monthly quantities live in twelve-slot arrays indexed 0 to 11. Annual figures
 * are either stored directly or, for fan energy, summed from the months on request. Two monthly
 * fan values and C_seci keep a running sum beside them that the matching setter clears and the add
 * methods grow, so sets must come before adds.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.EnergySectorEPU;

//Object for Results EnergySector for energylevelspace 
public class EnergySectorResultsEPU extends EnergySectorResults
{
	//region Definition of parameters
	private double A_f;
	private double beta_gen_cool;
	private double C_sys;
	private double eta_gen_cool_npref;
	private double n_gen_cool_pref;
	/**
	 * Twelve-slot monthly arrays; an index outside 0 to 11 throws ArrayIndexOutOfBoundsException.
	 */
	private double[]etha_util_cool_seci_m= new double[12] ;
	private double[]f_calc_seci_m= new double[12];
	private double[]f_fans_seci_m= new double[12] ;
	private double f_cool_pref;
	private double f_p;
	/**
	 * f_vent_heat is written by its setter, but get_f_vent_heat does not read it.
	 */
	private double f_vent_heat;
	private double n_design_seci;
	private double P_def_seci;
	private double P_gen_cool_npref;
	private double P_gen_cool_pref;
	private double[]PHI_i_cool_seci_m= new double[12] ;
	private double[]PHI_i_heat_seci_m= new double[12] ;
	private double[]Q_L_cool_seci_m= new double [12];
	private double[]Q_g_cool_seci_m= new double [12];
	private double r_fans_cool;
	private double r_fans_heat;
	private double r_light_seci;
	/**
	 * The running monthly total grown by add_W_fans_j_m_sum. It is zeroed for a month each time
	 * set_W_fans_seci_m sets that month.
	 */
	private double[]W_fans_j_m_sum= new double[12];
	private double[] W_fans_seci_m = new double [12];
	private double W_light_seci;
	
	private double f_heat_net;
	private double f_cool_net;
	private double Q_cool_net_seci_a;
	private double Q_heat_net_seci_a;
	private double a_heat;
	private double a_cool;
	
	//Damping coefficient of the building
	private double f_destr;
	
	private double C_seci;
	private double C_seci_sum;
	
	private double []P_fans_seci_m= new double[12];
	private double []P_fans_seci_m_sum= new double[12];
	
	//endregion
	
	public EnergySectorResultsEPU(){}
	/**
	 * The EnergySectorEPU argument is not read; this builds the same all-zero object as the no-arg
	 * constructor.
	 */
	public EnergySectorResultsEPU(EnergySectorEPU energySectorEPU)
	{
		this();
	}
	
	//region Get/Set methods
	public void add_W_fans_j_m_sum(int m,double W_fans_q_m_sum){ this.W_fans_j_m_sum[m] += W_fans_q_m_sum; }	
	public double get_A_f() { return A_f;}
	public double get_beta_gen_cool() {	return beta_gen_cool;}
	public double get_C_sys() {	return C_sys;}
	public double get_eta_gen_cool_npref() {return eta_gen_cool_npref;}
	public double get_n_gen_cool_pref() {return n_gen_cool_pref;}
	public double get_f_calc_seci_m(int m) {return this.f_calc_seci_m[m];	}
	public double get_f_fans_seci_m(int m) {return this.f_fans_seci_m[m];	}
	public double get_f_cool_pref() {	return f_cool_pref;	}
	public double get_f_p() {	return f_p;	}
	/**
	 * Returns the fixed value 0.3, whatever set_f_vent_heat stored.
	 */
	public double get_f_vent_heat() { return 0.3;}
	public double get_n_design_seci() {	return n_design_seci;}
	public double get_P_def_seci() {return P_def_seci;}
	public double get_P_gen_cool_npref() { return this.P_gen_cool_npref;}
	public double get_P_gen_cool_pref() { return P_gen_cool_pref;}
	public double get_PHI_i_cool_seci_m(int m) {	return this.PHI_i_cool_seci_m[m];}
	/**
	 * Returns the internal array itself, so writes through it change this object's monthly values.
	 */
	public double[] get_etha_util_cool_seci_m() {return etha_util_cool_seci_m;}
	public double get_etha_util_cool_seci_m(int m) {return etha_util_cool_seci_m[m];}
	public void set_eta_gen_cool_npref(double eta_gen_cool_npref) {	this.eta_gen_cool_npref = eta_gen_cool_npref;	}
	/**
	 * Writes the n_gen_cool_pref field that get_n_gen_cool_pref reads; no setter is named after
	 * n_gen_cool_pref.
	 */
	public void set_eta_gen_cool_pref(double n_gen_cool_pref) {	this.n_gen_cool_pref = n_gen_cool_pref;}
	public void set_etha_util_cool_seci_m(int m,double etha_util_cool_seci_m) {	this.etha_util_cool_seci_m[m] = etha_util_cool_seci_m;}
	public double get_r_fans_cool() { return r_fans_cool;	}
	public double get_r_fans_heat() {return this.r_fans_heat;}
	public double get_r_light_seci() { return r_light_seci;}
	public double get_W_fans_j_m_sum(int m) {return this.W_fans_j_m_sum[m];}
	/**
	 * Hands out the live array, the same storage that get_W_fans_seci_a and the indexed getter
	 * read.
	 */
	public double[] get_W_fans_seci_m (){return this.W_fans_seci_m;}
	/**
	 * Sums all twelve monthly values on each call, so the result follows the latest
	 * set_W_fans_seci_m calls. Example: 10.0 in each month gives 120.0.
	 */
	public double get_W_fans_seci_a (){	double temp = 0.0;
		for (int i = 0; i< 12; i++){	temp += this.W_fans_seci_m[i];	}
		return temp;}
	public double get_W_fans_seci_m (int m){return this.W_fans_seci_m[m];}
	public double get_Q_L_cool_seci_m(int m) { return this.Q_L_cool_seci_m[m];	}
	public void set_Q_L_cool_seci_m(int m, double Q_L_cool_seci_m){	this.Q_L_cool_seci_m[m] = Q_L_cool_seci_m;}
	public double get_Q_g_cool_seci_m(int m){return this.Q_g_cool_seci_m[m];}
	public void set_Q_g_cool_seci_m(int m, double Q_g_cool_seci_m){	this.Q_g_cool_seci_m[m] = Q_g_cool_seci_m;}
	public double get_PHI_i_heat_seci_m(int m) {return this.PHI_i_heat_seci_m[m];}
	public double get_W_light_seci() {return W_light_seci;}
	public void set_A_f(double A_f) {	this.A_f = A_f;}
	public void set_beta_gen_cool(double beta_gen_cool ) { this.beta_gen_cool = beta_gen_cool;}
	public void set_C_sys(double C_sys ) {	this.C_sys = C_sys;}
	public void set_f_calc_seci_m(int m,double f_calc_seci_m ) { this.f_calc_seci_m[m] = f_calc_seci_m;}
	public void set_f_fans_seci_m(int m,double f_fans_seci_m ) {this.f_fans_seci_m[m] = f_fans_seci_m;}
	public void set_f_cool_pref(double f_cool_pref ) {	this.f_cool_pref = f_cool_pref;}
	public void set_f_p(double f_p ) {this.f_p = f_p;}
	public void set_f_vent_heat(double f_vent_heat ) {this.f_vent_heat = f_vent_heat;}
	public void set_n_design_seci(double n_design_seci ) { this.n_design_seci = n_design_seci;}
	/**
	 * Stores into P_gen_cool_npref, even though the parameter is named P_gen_cool_pref. The two
	 * P_gen_cool setters write separate fields.
	 */
	public void set_P_gen_cool_npref(double P_gen_cool_pref) {	this.P_gen_cool_npref = P_gen_cool_pref;	}
	public void set_P_gen_cool_pref(double P_gen_cool_pref) {	this.P_gen_cool_pref = P_gen_cool_pref;	}
	public void set_PHI_i_cool_seci_m(int m, double PHI_i_cool_seci_m ) { this.PHI_i_cool_seci_m[m] = PHI_i_cool_seci_m;}
	public void set_PHI_i_heat_seci_m(int m, double PHI_i_heat_seci_m ) { this.PHI_i_heat_seci_m[m] = PHI_i_heat_seci_m;}
	public void set_W_light_seci(double W_light_seci ) {	this.W_light_seci = W_light_seci;	}
	public void set_P_def_seci(double P_def_seci) {	this.P_def_seci = P_def_seci;}
	public void set_r_fans_cool(double r_fans_cool) { this.r_fans_cool = r_fans_cool;	}
	public void set_r_fans_heat(double r_fans_heat) {	this.r_fans_heat = r_fans_heat;}
	public void set_r_light_seci(double r_light_seci) {	this.r_light_seci = r_light_seci;}
	/**
	 * Setting a month's fan energy zeroes W_fans_j_m_sum for the same month, so any
	 * add_W_fans_j_m_sum calls for that month must come afterwards.
	 */
	public void set_W_fans_seci_m(int m, double W_fans_seci_m) {	this.W_fans_seci_m[m] = W_fans_seci_m;	W_fans_j_m_sum[m] = 0.0;}
	public double get_f_cool_net() {	return f_cool_net;}
	public void set_f_cool_net(double f_cool_net) {	this.f_cool_net = f_cool_net;}
	public double get_f_heat_net() {	return f_heat_net;}
	public void set_f_heat_net(double f_heat_net) {	this.f_heat_net = f_heat_net;}
	public double get_Q_cool_net_seci_a() {	return Q_cool_net_seci_a;}
	public void set_Q_cool_net_seci_a(double Q_cool_net_seci_a) {	this.Q_cool_net_seci_a = Q_cool_net_seci_a;}
	public double get_Q_heat_net_seci_a() {	return Q_heat_net_seci_a;}
	public void set_Q_heat_net_seci_a(double Q_heat_net_seci_a) {	this.Q_heat_net_seci_a = Q_heat_net_seci_a;}
	public double get_a_cool() { return a_cool;	}
	public void set_a_cool(double a_cool) {	this.a_cool = a_cool;}
	public double get_a_heat() { return a_heat;	}
	public void set_a_heat(double a_heat) {	this.a_heat = a_heat;}
	
	//Damping coefficient of the building
	public double get_f_destr() {	return f_destr;	}
	public void set_f_destr(double f_destr) {	this.f_destr = f_destr;	}
	
	public double get_C_seci() {	return this.C_seci;	}
	/**
	 * Clears C_seci_sum along with storing the new value, so the next round of accumulation starts
	 * from zero.
	 */
	public void set_C_seci(double C_seci) {	this.C_seci = C_seci; this.C_seci_sum = 0.0; }
	public double get_C_seci_sum() {	return this.C_seci_sum;	}
	/**
	 * Adds the argument to C_seci_sum rather than replacing it. Example: after set_C_seci, calls
	 * with 2.0 and 5.0 leave the sum at 7.0.
	 */
	public void set_C_seci_sum(double C_seci_sum) {	this.C_seci_sum += C_seci_sum; 	}
	
	public void add_P_fans_seci_m_sum(int i, double P_fans_seci_m_sum){this.P_fans_seci_m_sum[i] += P_fans_seci_m_sum;}
	public double get_P_fans_seci_m_sum(int i){ return this.P_fans_seci_m_sum[i];}
	/**
	 * The month's running sum is zeroed first, then the value is stored. add_P_fans_seci_m_sum
	 * calls for that month count only if made afterwards.
	 */
	public void set_P_fans_seci_m(int i, double P_fans_seci_m){
		this.P_fans_seci_m_sum[i] =0.0;
		this.P_fans_seci_m[i] = P_fans_seci_m; }
	public double get_P_fans_seci_m(int i){ return this.P_fans_seci_m[i]; }
	//endregion
}
