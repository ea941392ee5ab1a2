package com.talmerex.epb.adt.results;

//Object for Results FittingType
public class FittingTypeResults 
{
	//region definition of parameters
	private double L_arm_k;
	private double PHIS_k;
	//endregion
	
	//region Get/Set methods
	public double get_L_arm_k(){ return this.L_arm_k;}
	public double get_PHIS_k(){ return this.PHIS_k;}
	public void set_L_arm_k(double L_arm_k){this.L_arm_k = L_arm_k;}
	public void set_PHIS_k(double PHIS_k){this.PHIS_k = PHIS_k;}
	//endregion
}
