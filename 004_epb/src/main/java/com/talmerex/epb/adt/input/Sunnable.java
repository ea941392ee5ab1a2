/*
 * Declares the solar-input contract: readable and settable angles alpha_l, alpha_r, alpha_h and
 * alpha_v, plus phi and theta, each of which can also be read and set in degrees. It also carries
 * a shadowing-default flag and gives access to the SunnableResults object that holds the computed
 * values.
 */
package com.talmerex.epb.adt.input;

public interface Sunnable {

	public abstract double get_alpha_l();

	public abstract void set_alpha_l(double val);

	public abstract double get_alpha_r();

	public abstract void set_alpha_r(double r);

	public abstract double get_alpha_h();

	public abstract void set_alpha_h(double h);

	public abstract double get_alpha_v();

	public abstract void set_alpha_v(double v);
	
	public abstract double get_phi();

	public abstract double get_phi_In_Degrees();

	public abstract void set_phi(double phi);

	public abstract void set_phi_In_Degrees(double phi);

	public abstract double get_theta();

	public abstract double get_theta_In_Degrees();

	public abstract void set_theta(double theta);

	public abstract void set_theta_In_Degrees(double theta);
	
	public boolean isShadowingDefault();
	public void setIsShadowingDefault(boolean isShadowingDefault);
	
	public SunnableResults getSunnableResults();
}
