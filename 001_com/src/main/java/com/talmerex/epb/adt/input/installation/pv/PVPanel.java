package com.talmerex.epb.adt.input.installation.pv;

import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.SunnableResults;
import com.talmerex.epb.adt.results.installation.pv.PVPanelResults;
import com.talmerex.epb.data.primitives.PVInstallationSetting;
import com.talmerex.epb.data.primitives.TransformatorSetting;

/**
 * Klasa opisująca panel PV (zainstalowany na budynku mieszkalnym).<br/>
 * 
 */
public class PVPanel implements Sunnable {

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
	 * Angle in radians; the _In_Degrees accessors convert on every call, e.g.
	 * set_phi_In_Degrees(90) stores 1.5707963267948966.
	 */
	protected double phi;

	protected double theta;

	/**
	 * Created with the panel and never replaced; getResults and getSunnableResults both return
	 * this same object.
	 */
	protected PVPanelResults results = new PVPanelResults();

	/**
	 * Nominalna moc panela PV (zainstalowany w budynku).<br/>
	 * PARAMETR WEJŚCIOWY<br/>
	 * Jednostka: [W].<br/>
	 * <br/>
	 * ISO 52022-3 - nazwa: W_pv_p<br/>
	 * 
	 */
	protected double P_pv_j;

	/**
	 * Ilość paneli PV (zainstalowany w budynku).<br/>
	 * PARAMETR WEJŚCIOWY<br/>
	 * Jednostka: [-].<br/>
	 * <br/>
	 * ISO 52022-3 - nazwa: n_pv_p<br/>
	 * 
	 */
	protected int n_j;

	/**
	 * Typ transformacji przez które przechodzi energia produkowana przez
	 * panele.<br/>
	 * 
	 */
	protected TransformatorSetting transformatorType;

	protected PVInstallationSetting installationType;

	public TransformatorSetting getTransformatorType() {
		return transformatorType;
	}

	public void setTransformatorType(TransformatorSetting type) {
		this.transformatorType = type;
	}

	public PVInstallationSetting getInstallationType() {
		return installationType;
	}

	public void setInstallationType(PVInstallationSetting type) {
		this.installationType = type;
	}

	// Zwraca wartość parametru n_j
	public int get_n_j() {
		return n_j;
	}

	// Ustawia wartość parametru n_j
	public void set_n_i(int value) {
		n_j = value;
	}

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
		// Also records the value in results as the maximum. set_alpha_h has no such mirror, so
		// results hold only the l, r and v values.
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
		// Always false here. setIsShadowingDefault ignores its argument, so these coefficients are
		// never zeroed by a default as they are in TSEPanel.
		return false;
	}

	public void setIsShadowingDefault(boolean isShadowingDefault) {
		// DO NOTHING!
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

	public PVPanelResults getResults() {
		return results;
	}

	public double get_phi_In_Degrees() {
		// Inverse of set_phi_In_Degrees: a stored 1.5707963267948966 reads back as 90.0.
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

	/**
	 * Metoda zwraca nominalną moc panela PV j.<br/>
	 * 
	 * Jednostka: [W]<br/>
	 *  
	 * @return nominalna moc panela PV j
	 */
	public double get_P_pv_j() {
		return P_pv_j;
	}

	/**
	 * Metoda ustawia nominalną moc panela PV (zainstalowanego na budynku).<br/>
	 * Jednostka: [W]<br/>
	 * 
	 * @param value nominalna moc panela PV
	 */
	public void set_P_pv_j(double value) {
		P_pv_j = value;
	}

	public SunnableResults getSunnableResults() {
		return results;
	}
}
