/*
 * Holds five numeric results for one construction as plain get/set pairs with no checks, and every
 * field starts at Java's default of 0.0.
 */
package com.talmerex.epb.adt.results;

public class SeperationConstructResults {

	private double L_D_seci_sepi;
	private double c;
	private double bU;
	private double H_w;
	private double bU_glz;

	public double get_bU() {
		return bU;
	}

	public void set_bU(double bU) {
		this.bU = bU;
	}

	public double get_L_D_seci_sepi() {
		return L_D_seci_sepi;
	}

	public void set_L_D_seci_sepi(double result) {
		this.L_D_seci_sepi = result;
	}

	public void set_c(double c) {
		this.c = c;
	}

	public double get_c() {
		return c;
	}

	public void set_H_w(double H_w) {
		this.H_w = H_w;
	}

	public double get_H_w() {
		return H_w;
	}

	public double get_bU_glz() {
		return this.bU_glz;
	}

	/**
	 * Writes bU_glz, a separate field from bU, even though the parameter is named bU.
	 */
	public void set_bU_glz(double bU) {
		this.bU_glz = bU;
	}
}
