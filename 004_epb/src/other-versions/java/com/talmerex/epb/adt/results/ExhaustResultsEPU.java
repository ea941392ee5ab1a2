package com.talmerex.epb.adt.results;

//Object for Results Exhaust for energylevel EPU
public class ExhaustResultsEPU extends HoleResults 
{
	//region definition of parameters
	private double A_exhaust_ducti_min;
	/**
	 * False until set. It is stored as given and not derived from A_exhaust_ducti_min.
	 */
	private boolean A_exhaust_ok;
	private double q_exhaust_ducti;
	//endregion
	//region get/set methods
	public double get_A_exhaust_ducti_min(){return this.A_exhaust_ducti_min;}
	public boolean get_A_exhaust_ok(){return this.A_exhaust_ok;}
	public double get_q_exhaust_ducti(){ return this.q_exhaust_ducti;}
	public void set_A_exhaust_ducti_min(double A_exhaust_ducti_min ){ this.A_exhaust_ducti_min = A_exhaust_ducti_min;}
	public void set_A_exhaust_ok(boolean A_exhaust_ok ){ this.A_exhaust_ok = A_exhaust_ok;}
	public void set_q_exhaust_ducti(double q_exhaust_ducti ){ this.q_exhaust_ducti = q_exhaust_ducti;}

	//endregion
	
}
