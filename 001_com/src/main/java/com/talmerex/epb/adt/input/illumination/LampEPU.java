/*
 * Holds one lamp's count n_j, which starts at 1 rather than 0, its PHI_m value and a link back to
 * its FittingEPU.
 */
package com.talmerex.epb.adt.input.illumination;

public class LampEPU {

	private FittingEPU parentFitting;
	private int n_j = 1;
	private double PHI_m;
	
	public FittingEPU getParentFittingEPU() {
		return parentFitting;
	}
	public int get_n_j() {
		return n_j;
	}
	public double get_PHI_m() {
		return PHI_m;
	}
	public void set_n_j(int n_j) {
		this.n_j = n_j;
	}
	public void setParentFittingEPU(FittingEPU fittingEPU) {
		this.parentFitting = fittingEPU;
	}
	public void set_PHI_m(double phi_m) {
		PHI_m = phi_m;
	}
	
}
