/*
 * Extends the volume results with monthly fan auxiliary energy for ventilation and heating, plus
 * water cost and emission. Each monthly value has a running sum beside it: setting the month's
 * value clears that sum, and the add methods then accumulate into it.
 */
package com.talmerex.epb.adt.results;

//Object for Results EPWVolume for energylevel of EPW
public class EPWVolumeResults extends EPVolumeResults{
	
	//region Definition of Parameters
	private double []W_aux_fans_vent_m_sum = new double[12];;
	private double []W_aux_fans_heat_m_sum = new double[12];
	
	private double []W_aux_fans_vent_m = new double[12];
	private double []W_aux_fans_heat_m = new double[12];

	private double cost_water;
	private double emission_water;
	//endregion 
 
	//region Get/Set methods
	public void add_W_aus_fans_vent_m_sum(int m, double W_aus_fans_vent_m_sum){	
		this.W_aux_fans_vent_m_sum[m] += W_aus_fans_vent_m_sum;	}
	public void add_W_aus_fans_heat_m_sum(int m, double W_aus_fans_heat_m_sum){	
		this.W_aux_fans_heat_m_sum[m] += W_aus_fans_heat_m_sum;	}
	public double get_W_aux_fans_vent_m_sum(int m) {
		return W_aux_fans_vent_m_sum[m];}
	public double get_W_aux_fans_heat_m_sum(int m){
		return W_aux_fans_heat_m_sum[m];	}
	public double get_W_aux_fans_vent_m(int m) {
		return this.W_aux_fans_vent_m[m];	}
	public double get_W_aux_fans_heat_m(int m){
		return W_aux_fans_heat_m[m];	}
	public void set_W_aux_fans_vent_m(int m, double W_aux_fans_vent_m ){
		this.W_aux_fans_vent_m[m] = W_aux_fans_vent_m; 
		this.W_aux_fans_vent_m_sum[m] = 0.0;	}
	public void set_W_aux_fans_heat_m(int m, double W_aux_fans_heat_m){
		this.W_aux_fans_heat_m[m] = W_aux_fans_heat_m;
		this.W_aux_fans_heat_m_sum[m] = 0.0;	}
	
	public double get_cost_water() {
		return cost_water;
	}
	public void set_cost_water(double cost_water) {
		this.cost_water = cost_water;
	}
	public double get_emission_water() {
		return emission_water;
	}
	public void set_emission_water(double emission_water) {
		this.emission_water = emission_water;
	}
	//endregion 
	
	
}
