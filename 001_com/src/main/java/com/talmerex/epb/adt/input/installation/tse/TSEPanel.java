package com.talmerex.epb.adt.input.installation.tse;

import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.SunnableResults;
import com.talmerex.epb.adt.results.installation.tse.TSEPanelResults;

/**
 * Sunnable panel input whose shading-default flag, unlike PVPanel's, is stored and acts on the
 * four alpha coefficients.
 */
public class TSEPanel implements Sunnable {

	/**
	 * Współczynnik solarny elementu osłaniającego.
	 */
	protected double alpha_h;

	/**
	 * Współczynnik solarny elementu osłaniającego.
	 */
	protected double alpha_v;

	/**
	 * Współczynnik solarny elementu osłaniającego.
	 */
	protected double alpha_r;

	/**
	 * Współczynnik solarny elementu osłaniającego.
	 */
	protected double alpha_l;

	/**
	 * Starts true, yet the alpha fields and result maxima stay untouched until
	 * setIsShadowingDefault is called.
	 */
	protected boolean isShadowingDefault = true;

	protected double phi;

	protected double theta;

	protected TSEPanelResults results = new TSEPanelResults();

	protected double A_as_j;

	// Zwraca wartość parametru alpha_h
	public double get_alpha_h() {
		return alpha_h;
	}

	// Zwraca wartość parametru alpha_v
	public double get_alpha_v() {
		return alpha_v;
	}

	// Zwraca wartość parametru alpha_r
	public double get_alpha_r() {
		return alpha_r;
	}

	// Zwraca wartość parametru alpha_l
	public double get_alpha_l() {
		return alpha_l;
	}

	// Ustawia wartość parametru alpha_h (alpha_0)
	public void set_alpha_h(double alpha_h) {
		this.alpha_h = alpha_h;
	}

	// Ustawia wartość parametru alpha_l (alpha_90)
	public void set_alpha_l(double alpha_l) {
		this.alpha_l = alpha_l;
		results.set_alpha_l_max(alpha_l);
	}

	// Ustawia wartość parametru alpha_r (alpha_180)
	public void set_alpha_r(double alpha_r) {
		this.alpha_r = alpha_r;
		results.set_alpha_r_max(alpha_r);
	}

	// Ustawia wartość parametru alpha_v (alpha_270)
	public void set_alpha_v(double alpha_v) {
		this.alpha_v = alpha_v;
		results.set_alpha_v_max(alpha_v);
	}

	public boolean isShadowingDefault() {
		return isShadowingDefault;
	}

	public void setIsShadowingDefault(boolean isShadowingDefault) {
		// The flag is stored before the check below reads it through the getter.
		this.isShadowingDefault = isShadowingDefault;
		if (isShadowingDefault()) {
			// Zeroing goes through the setters, so the l, r and v maxima in results are reset too.
			// Passing false keeps the current values.
			set_alpha_h(0.0);
			set_alpha_v(0.0);
			set_alpha_l(0.0);
			set_alpha_r(0.0);
		}
	}

	public void set_phi(double value) {
		phi = value;
	}

	public double get_phi() {
		return phi;
	}

	public double get_theta() {
		return theta;
	}

	public void set_theta(double value) {
		theta = value;
	}

	public SunnableResults getSunnableResults() {
		return results;
	}

	public double get_phi_In_Degrees() {
		return get_phi() / 0.017453292519943295;
	}

	public void set_phi_In_Degrees(double value) {
		set_phi(value * 0.017453292519943295);
	}

	public double get_theta_In_Degrees() {
		return get_theta() / 0.017453292519943295;
	}

	public void set_theta_In_Degrees(double value) {
		set_theta(value * 0.017453292519943295);
	}

	public double get_A_as_j() {
		return A_as_j;
	}

	public void set_A_as_j(double value) {
		A_as_j = value;
	}
}
