package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.AwningLibraryItemResults;

/**
 * Library entry holding b1, b2, b3 and R_sh as plain values with no range checks. Results are
 * created once per item in the constructor, so getResults never returns null.
 */
public class AwningLibraryItem {

	private double b1;

	private double b2;

	private double b3;

	private double R_sh;
	
	private AwningLibraryItemResults results;

	public AwningLibraryItem() {
		results = new AwningLibraryItemResults();
	}

	public AwningLibraryItemResults getResults() {
		return results;
	}

	/**
	 * Gets the b1
	 * 
	 * @return Returns a double
	 */
	public double get_b1() {
		return b1;
	}

	/**
	 * Sets the b1
	 * 
	 * @param b1
	 *            The b1 to set
	 */
	public void set_b1(double b1) {
		this.b1 = b1;
	}

	/**
	 * Gets the b2
	 * 
	 * @return Returns a double
	 */
	public double get_b2() {
		return b2;
	}

	/**
	 * Sets the b2
	 * 
	 * @param b2
	 *            The b2 to set
	 */
	public void set_b2(double b2) {
		this.b2 = b2;
	}

	/**
	 * Gets the b3
	 * 
	 * @return Returns a double
	 */
	public double get_b3() {
		return b3;
	}

	/**
	 * Sets the b3
	 * 
	 * @param b3
	 *            The b3 to set
	 */
	public void set_b3(double b3) {
		this.b3 = b3;
	}

	/**
	 * Gets the r_sh
	 * 
	 * @return Returns a double
	 */
	public double get_R_sh() {
		return R_sh;
	}

	/**
	 * Sets the r_sh
	 * 
	 * @param r_sh
	 *            The r_sh to set
	 */
	public void set_R_sh(double r_sh) {
		R_sh = r_sh;
	}
}
