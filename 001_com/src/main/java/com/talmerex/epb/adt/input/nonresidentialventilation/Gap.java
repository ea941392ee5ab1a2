/*
 * Abstract gap base holding an A_opening value and two flags, isHeightLargerThan5mm and
 * isRateCalculatedWith10P, and creating a HoleResults at construction; the supply and exhaust
 * subclasses add only visitor dispatch.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.results.HoleResults;

public abstract class Gap extends Hole{

	private double A_opening;
	
	/**
	 * Both flags stay false and A_opening stays 0.0 until their setters are called.
	 */
	private boolean isHeightLargerThan5mm;

	private boolean isRateCalculatedWith10P;

	public Gap() {
		this.results = new HoleResults();
	}

	public double get_A_opening() {
		return A_opening;
	}
	
	public boolean isHeightLargerThan5mm() {
		return isHeightLargerThan5mm;
	}

	public boolean isRateCalculatedWith10P() {
		return isRateCalculatedWith10P;
	}
	
	public void set_A_opening(double A_opening) {
		this.A_opening = A_opening;
	}

	public void setIsHeightLargerTHan5mm(boolean isHeightLarger) {
		this.isHeightLargerThan5mm = isHeightLarger;
	}
	

	public void setIsRateCalculatedWith10P(boolean with10P) {
		this.isRateCalculatedWith10P = with10P;
	}

}
