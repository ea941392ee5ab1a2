/*
 * Adds heating efficiency factors, monthly overheating and cooling quantities, and excess-heat
 * figures for a sector to the sector results. Monthly values sit in twelve-slot arrays indexed 0
 * to 11. Annual values are either summed from the months on each call or, for the normalised
 * excess, built by adding monthly parts to a running sum and then moving that sum into the annual
 * field. Final cooling demand is not stored here but derived from the inherited preferred monthly
 * value.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.EnergySectorEPW;

//Object for Results EnergySector for energylevel EPW
public class EnergySectorResultsEPW extends EnergySectorResults
{
	//region Definition of parameters
	private double etha_dist_heat_seci;
	private double etha_emis_heat_seci;
	private double etha_stor_heat_seci;
	/**
	 * Monthly storage, one slot per month 0 to 11; other indexes throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private double[] etha_util_overh_seci_m = new double[12];
	private double[] etha_util_cool_seci_m= new double[12]  ;
	private double[] gamma_overh_seci_m = new double[12];
	private double[] H_T_overh_seci_m = new double[12];
	private double[] H_V_overh_seci_m = new double[12];
	private boolean livingCondition;
	private double p_seci;
	private double[] Q_g_cool_seci_m= new double[12]   ;
	private double[] Q_excess_cool_seci_m= new double[12];
	private double Q_excessnorm_seci_a  ;
	private double[] Q_excessnorm_seci_m= new double[12]  ;
	/**
	 * A single running total, not a monthly array. add_Q_excessnorm_seci_m_sum grows it and
	 * set_Q_excessnorm_seci_a moves it into Q_excessnorm_seci_a.
	 */
	private double Q_excessnorm_seci_m_sum;
	private double[] Q_g_overh_seci_m= new double[12];
	private double[] Q_i_overh_seci_m= new double[12];
	private double[] Q_L_overh_seci_m= new double[12];
	private double[] Q_L_cool_seci_m= new double[12];
	private double[] Q_s_overh_seci_m= new double [12] ;
	/**
	 * Q_s_overh_w_m_sum is cleared for a month whenever set_Q_s_overh_w_m sets that month, and
	 * then grows through add_Q_s_overh_w_m_sum.
	 */
	private double[] Q_s_overh_w_m= new double [12] ;
	private double[] Q_s_overh_w_m_sum= new double [12];
	private double V_dedic_seci;
	private double V_over_seci;
	private double Bt_overh_seci;
	
	// endregion
	
	//region get/set methods
	public EnergySectorResultsEPW(){}
	/**
	 * The EnergySectorEPW argument is not read. The object starts with every number at 0.0 and
	 * livingCondition false.
	 */
	public EnergySectorResultsEPW(EnergySectorEPW energySectorEPW)
	{
		this();
	}
	/**
	 * Takes no month index, so every add goes into the one total, whichever month the value came
	 * from.
	 */
	public void add_Q_excessnorm_seci_m_sum(double Q_excessnorm_seci_m_sum){
		this.Q_excessnorm_seci_m_sum += Q_excessnorm_seci_m_sum;}
	public double get_etha_dist_heat_seci() { 	return this.etha_dist_heat_seci;}
	public double get_etha_emis_heat_seci() {	return this.etha_emis_heat_seci;}
	public double get_etha_stor_heat_seci() {	return this.etha_stor_heat_seci;}
	public void set_etha_dist_heat_seci(double etha_dist_heat_seci) { this.etha_dist_heat_seci = etha_dist_heat_seci; }
	public void set_etha_emis_heat_seci(double etha_emis_heat_seci) {	this.etha_emis_heat_seci = etha_emis_heat_seci; }
	public void set_etha_stor_heat_seci(double etha_stor_heat_seci) { 	this.etha_stor_heat_seci = etha_stor_heat_seci;}
	public double get_etha_util_overh_seci_m(int m) {	return this.etha_util_overh_seci_m[m];}
	public double get_gamma_overh_seci_m(int m) { return this.gamma_overh_seci_m[m];}
	public double get_Q_g_cool_seci_m(int m) {	return this.Q_g_cool_seci_m[m];}
	public double get_Q_L_cool_seci_m(int m) {	return this.Q_L_cool_seci_m[m];}
	public double get_H_T_overh_seci_m(int m) {return this.H_T_overh_seci_m[m];}
	public double get_H_V_overh_seci_m(int m) { return this.H_V_overh_seci_m[m];}
	public boolean getLivingCondition() { return this.livingCondition;}
	public double get_p_seci() { return this.p_seci; }
	public double get_Q_excess_cool_seci_m(int m) {	return this.Q_excess_cool_seci_m[m];}
	/**
	 * Hands out the live array, so a caller writing into it changes what get_Q_excess_cool_seci_a
	 * sums.
	 */
	public double[] get_Q_excess_cool_seci_m() {	return this.Q_excess_cool_seci_m;}
	/**
	 * Recomputed from all twelve months on each call. Example: 2.0 in June and 3.0 in July, with
	 * zeros elsewhere, gives 5.0.
	 */
	public double get_Q_excess_cool_seci_a() {
		double temp = 0.0;
		for (int i = 0; i< 12; i++){
			temp += this.Q_excess_cool_seci_m[i];	}
		return temp;}
	public double get_Q_excessnorm_seci_a() {return this.Q_excessnorm_seci_a;	}
	public double get_Q_excessnorm_seci_m(int m) {return this.Q_excessnorm_seci_m[m];}
	public double get_Q_g_overh_seci_m(int m) { return this.Q_g_overh_seci_m[m];}
	public double get_Q_i_overh_seci_m(int m) { return this.Q_i_overh_seci_m[m];	}
	public double get_Q_L_overh_seci_m(int m) {return this.Q_L_overh_seci_m[m];	}
	public double get_Q_s_overh_seci_m(int m) {	return this.Q_s_overh_seci_m[m];}
	public double get_Q_s_overh_w_m (int m) {return this.Q_s_overh_w_m[m];}
	public double get_Q_s_overh_w_m_sum (int m) {return this.Q_s_overh_w_m_sum[m];}
	public double get_V_dedic_seci() { return this.V_dedic_seci;}
	public double get_V_over_seci() {return this.V_over_seci;	}
	public void set_etha_util_overh_seci_m(int m,double etha_util_overh_seci_m) { this.etha_util_overh_seci_m[m] = etha_util_overh_seci_m;}
	public void set_gamma_overh_seci_m(int m,double gamma_overh_seci_m) { this.gamma_overh_seci_m[m] = gamma_overh_seci_m;}
	public void set_H_T_overh_seci_m(int m,double H_T_overh_seci_m) { this.H_T_overh_seci_m[m] = H_T_overh_seci_m; }
	public void set_H_V_overh_seci_m(int m,double H_V_overh_seci_m) { this.H_V_overh_seci_m[m] = H_V_overh_seci_m;}
	public void setLivingCondition(boolean livingCondition) { this.livingCondition = livingCondition;}
	public void set_p_seci(double p_seci) {	this.p_seci = p_seci;}
	public void set_Q_excess_cool_seci_m(int m, double Q_excess_cool_seci_m)	{	this.Q_excess_cool_seci_m[m] = Q_excess_cool_seci_m; }
	/**
	 * Takes no argument: it copies the accumulated sum into the annual field and then zeroes the
	 * sum. Call it once after all monthly adds; a second call with no new adds sets the annual
	 * value to 0.0.
	 */
	public void set_Q_excessnorm_seci_a() {this.Q_excessnorm_seci_a = this.Q_excessnorm_seci_m_sum;
		Q_excessnorm_seci_m_sum = 0.0 ;}
	public void set_Q_excessnorm_seci_m(int m, double Q_excessnorm_seci_m) { this.Q_excessnorm_seci_m[m] = Q_excessnorm_seci_m;}
	public void set_Q_g_cool_seci_m(int m, double Q_g_cool_seci_m) {	this.Q_g_cool_seci_m[m] = Q_g_cool_seci_m;	}
	public void set_Q_g_overh_seci_m(int m, double Q_g_overh_seci_m) {this.Q_g_overh_seci_m[m] = Q_g_overh_seci_m;}
	public void set_Q_L_overh_seci_m(int m, double Q_L_overh_seci_m) {	this.Q_L_overh_seci_m[m] = Q_L_overh_seci_m;}
	public void set_Q_L_cool_seci_m(int m, double Q_L_cool_seci_m) { this.Q_L_cool_seci_m[m] = Q_L_cool_seci_m;}
	public void set_Q_i_overh_seci_m(int m, double Q_i_overh_seci_m) { this.Q_i_overh_seci_m[m] = Q_i_overh_seci_m;	}
	public void set_Q_s_overh_seci_m(int m, double Q_s_overh_seci_m) {	this.Q_s_overh_seci_m[m] = Q_s_overh_seci_m;}
	/**
	 * Zeroes that month's running sum along with storing the value, so adds for the month must
	 * follow this call.
	 */
	public void set_Q_s_overh_w_m (int m, double Q_s_overh_w_m) { this.Q_s_overh_w_m[m] = Q_s_overh_w_m; this.Q_s_overh_w_m_sum[m] = 0.0;}
	public void add_Q_s_overh_w_m_sum(int m, double Q_s_overh_w_m_sum) { this.Q_s_overh_w_m_sum[m] += Q_s_overh_w_m_sum;}
	public void set_V_dedic_seci(double V_dedic_seci) {this.V_dedic_seci = V_dedic_seci;}
	public void set_etha_util_cool_seci_m(int m, double etha_util_cool_seci_m) { this.etha_util_cool_seci_m[m] = etha_util_cool_seci_m; }
	public double get_etha_util_cool_seci_m(int m){	return this.etha_util_cool_seci_m[m];}
	/**
	 * Returns the live array that backs the indexed getter and setter above.
	 */
	public double[] get_etha_util_cool_seci_m(){	return this.etha_util_cool_seci_m;}
	
	// monthly preferred final cooling demand, divided by 3.6
	public double[] get_Q_cool_final_seci_m(){	
		double Q_cool_final_m[] = new double[12];
		
		for (int i = 0; i < 12; i++ ){
			Q_cool_final_m[i] = super.get_Q_cool_final_seci_m_pref(i)/3.6;	}
		return Q_cool_final_m;}
	
	// yearly sum of the preferred final cooling demand, divided by 3.6
	public double get_Q_cool_final_seci_a(){		
		double Q_cool_final_a = 0.0;
			
		for (int i = 0; i < 12; i++ ){		
			Q_cool_final_a += super.get_Q_cool_final_seci_m_pref(i)/3.6;	}
		return Q_cool_final_a;}
	
	public double get_Bt_overh_seci() {return Bt_overh_seci;}
	public void set_Bt_overh_seci(double Bt_overh_seci) { this.Bt_overh_seci = Bt_overh_seci;	}
	//endregion
}
