/*
 * Abstract base holding sector-level ventilation flow results and several correction factors,
 * shared by the EPU and EPW sector results. Most design flows come as a value paired with a
 * running sum. Each value setter clears its sum and the add methods build the sum afterwards, so a
 * sum is only meaningful when the adds follow the last set. f_as_heat_seci_m holds one factor per
 * month and can be cleared as a whole.
 */
package com.talmerex.epb.adt.results;

//Object for Results EnergySector for energylevel EPB and building construction
public abstract class EnergySectorResults extends BuildingConstructionResults  
{
	//region Definition of parameters
	private double q_exhaust_seci_design;
	private double q_exhaust_seci_design_sum;
	private double q_exhaust_seci_design_to_outside;
	private double q_exhaust_seci_design_to_outside_sum;
	private double q_supply_seci_design;
	private double q_supply_seci_design_from_outside;
	private double q_supply_seci_design_from_outside_sum;
	private double q_supply_seci_design_sum;
	/**
	 * q_supply_seci_min_sum is cleared by set_q_supply_seci_min but has no add method here, so
	 * within this class it only ever reads 0.0.
	 */
	private double q_supply_seci_min;
	private double q_supply_seci_min_sum;
	private double V_exhaust_seci_design;
	private double V_supply_seci_design;
	/**
	 * Monthly factors indexed 0 to 11; an index outside that range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private double [] f_as_heat_seci_m = new double [12];
	private double f_theta;
	private double SPF;
	private double f_AHU;
	private double f_delta_theta;
	private double f_pumps;
	
	
	//endregion
	
	//region Methods of getting and setting
	public double get_f_AHU(){ return this.f_AHU;}
	public void set_f_AHU(double f_AHU){ this.f_AHU = f_AHU;}
	public double get_f_delta_theta(){ return this.f_delta_theta;}
	public void set_f_delta_theta(double f_delta_theta){ this.f_delta_theta = f_delta_theta;}
	public double get_f_pumps() {return this.f_pumps;}
	public void set_f_pumps(double f_pumps) {this.f_pumps = f_pumps;	}
	public double get_f_theta() { return f_theta;}
	public void set_f_theta(double f_theta) { this.f_theta = f_theta;}
	public double get_SPF() { return SPF;}
	public void set_SPF(double SPF) { this.SPF = SPF;	}
	/**
	 * The add methods only accumulate and never touch the matching design value. Only the order
	 * set-then-add keeps a sum tied to the current design value. Example:
	 * set_q_exhaust_seci_design(10), then add 3 and add 4, gives a sum of 7.
	 */
	public void add_q_exhaust_seci_design_sum(double q_exhaust_seci_design_sum){this.q_exhaust_seci_design_sum += q_exhaust_seci_design_sum;	}
	public void add_q_exhaust_seci_design_to_outside_sum(double q_exhaust_seci_design_to_outside_sum){this.q_exhaust_seci_design_to_outside_sum += q_exhaust_seci_design_to_outside_sum;}
	public void add_q_supply_seci_design_from_outside_sum(double q_supply_seci_design_from_outside_sum){this.q_supply_seci_design_from_outside_sum += q_supply_seci_design_from_outside_sum;	}
	public void add_q_supply_seci_design_sum(double q_supply_seci_design_sum){this.q_supply_seci_design_sum += q_supply_seci_design_sum;}
	public double get_q_exhaust_seci_design() {return this.q_exhaust_seci_design;}
	public double get_q_exhaust_seci_design_sum() { return q_exhaust_seci_design_sum;	}
	public double get_q_exhaust_seci_design_to_outside() {		return this.q_exhaust_seci_design_to_outside;	}
	public double get_q_exhaust_seci_design_to_outside_sum() { return q_exhaust_seci_design_to_outside_sum;	}
	public double get_q_supply_seci_design() {return this.q_supply_seci_design;}
	public double get_q_supply_seci_design_from_outside() {	return this.q_supply_seci_design_from_outside;}
	public double get_q_supply_seci_design_from_outside_sum() {return this.q_supply_seci_design_from_outside_sum;	}
	public double get_q_supply_seci_design_sum() {return this.q_supply_seci_design_sum;	}
	public double get_q_supply_seci_min() {	return this.q_supply_seci_min;	}
	public double get_q_supply_seci_min_sum() {return this.q_supply_seci_min_sum;}
	public void set_q_exhaust_seci_design(double q_exhaust_seci_design) {this.q_exhaust_seci_design = q_exhaust_seci_design;this.q_exhaust_seci_design_sum = 0;}
	public void set_q_exhaust_seci_design_to_outside(double q_exhaust_seci_design_to_outside) {this.q_exhaust_seci_design_to_outside = q_exhaust_seci_design_to_outside;this.q_exhaust_seci_design_to_outside_sum = 0.0;	}
	public void set_q_supply_seci_design(double q_supply_seci_design) { this.q_supply_seci_design = q_supply_seci_design;this.q_supply_seci_design_sum = 0.0;}
	public void set_q_supply_seci_design_from_outside(double q_supply_seci_design_from_outside) {this.q_supply_seci_design_from_outside = q_supply_seci_design_from_outside;	this.q_supply_seci_design_from_outside_sum=0.0;}
	public void set_q_supply_seci_min(double q_supply_seci_min) { this.q_supply_seci_min = q_supply_seci_min; this.q_supply_seci_min_sum =0.0;}
	/**
	 * Setting a design volume clears a flow sum, not a volume field. The exhaust volume zeroes
	 * q_exhaust_seci_design_to_outside_sum and the supply volume zeroes
	 * q_supply_seci_design_from_outside_sum. Setting a volume after adding to those sums therefore
	 * discards them.
	 */
	public void set_V_exhaust_seci_design(double V_exhaust_seci_design) { this.V_exhaust_seci_design = V_exhaust_seci_design; this.q_exhaust_seci_design_to_outside_sum = 0.0;}
	public void set_V_supply_seci_design(double V_supply_seci_design) { this.V_supply_seci_design = V_supply_seci_design; this.q_supply_seci_design_from_outside_sum = 0.0;}
	public double get_V_exhaust_seci_design() {	return this.V_exhaust_seci_design;	}
	public double get_V_supply_seci_design() {return this.V_supply_seci_design;	}
	public double get_f_as_heat_seci_m(int m){	return this.f_as_heat_seci_m[m];	}
	public void set_f_as_heat_seci_m(int m, double f_as_heat_seci_m){	this.f_as_heat_seci_m[m] = f_as_heat_seci_m; 	}
	/**
	 * Replaces the monthly array with a fresh one of twelve zeros instead of zeroing the old one
	 * in place.
	 */
	public void reset_f_as_heat_seci(){this.f_as_heat_seci_m = new double[12];}
	//endregion
}
