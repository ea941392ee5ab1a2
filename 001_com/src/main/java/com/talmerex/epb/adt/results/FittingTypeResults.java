package com.talmerex.epb.adt.results;

/**
 * Class which holds results for a specific fitting type
 */
public class FittingTypeResults {
	
	/**
	 * Both values are 0 until set. The setters accept any value without checking it.
	 */
	private double L_arm_k;
	private double PHIS_k;
	
	public double get_L_arm_k() {
		return this.L_arm_k;
	}
	
	/** Getter for the nominal heat flow from this fitting for the
	 * calculation of electrical lighting loads
	 * @return PHIS_k
	 */
	public double get_PHIS_k() {
		return this.PHIS_k;
	}
	
	public void set_L_arm_k(double l_arm_k) {
		this.L_arm_k = l_arm_k;
	}
	
	/** Setter for the nominal heat flow from this fitting for the
	 * calculation of electrical lighting loads
	 * @param PHIS_k the new value
	 */
	public void set_PHIS_k(double PHIS_k) {
		this.PHIS_k = PHIS_k;	
	}

}
