/*
 * Holds three independent values for a separate construction: L_D_seci_sepi, bU and c. Each has a
 * plain getter and setter, nothing is derived from them, and all three default to 0.
 */
package com.talmerex.epb.adt.results;

public class SeperationConstructResults {
	/**
	 * gesamte Wärmebrückenzuschlag der seperaten Konstruktion
	 */
	private double L_D_seci_sepi;
	private double bU;
	private double c;

	/**
	 * gesamte Wärmebrückenzuschlag der seperaten Konstruktion
	 */
	public double get_L_D_seci_sepi() {
		return L_D_seci_sepi;
	}


	public double get_bU() {
		return bU;
	}

	public void set_bU(double bU) {
	    this.bU = bU;
    }

	public void set_L_D_seci_sepi(double value) {
		this.L_D_seci_sepi = value;
	}
	
	
	public void set_c(double c) {
		this.c = c;
	}
	
	public double get_c() {
		return c;
	}
}
