/*
 * Base for transparent separation constructions: it holds glazing, frame, orientation and
 * shading-angle inputs, up to three awnings, a link to an opposite window whose shades apply, and
 * a results object shared with the sunshine calculations. The shading-angle setters keep the
 * results' per-side maximum of the plain and awning angle current, while the plain-angle getters
 * report zero when default shadowing is on. Subclasses supply cloneTransparantSC on top of
 * copyTransparantSCTo, and copyForUMax adds such a clone, with awnings A and B stripped, to a
 * facade's maximum-U list.
 */
package com.talmerex.epb.adt.input.windows;

import com.talmerex.epb.adt.input.Awning;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.SeperationConstruction;
import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.SunnableResults;
import com.talmerex.epb.adt.results.TransparantSCResults;
import com.talmerex.epb.energy.AwningMovability;
import com.talmerex.epb.energy.AwningSystem2;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public abstract class TransparantSC extends SeperationConstruction implements Sunnable {

	/**
	 * Starts true, so the four plain alpha getters report 0 until default shadowing is switched
	 * off.
	 */
	private boolean shadowingDefault = true;
	private double phi;
	private double perpendicularSunEntryFactor; 	// Zoninvalsfactor (-). Is nooit begrensd op 1.
	private double glazingArea; 				// oppervlakte glas (m2)
	private double reservedValue;
	private double frameU; 					// W/(m2K)
	/**
	 * Subtracted once from the total glazing area in get_A_g_claim, not once per unit.
	 */
	private double glazingAreaReduction = 0;
	private double alphaH;
	private double alphaV;
	private double alphaR;
	private double alphaL;
	private double alphaVAw;
	private double alphaRAw;
	private double alphaLAw;
	private TransparantSC oppositeWindow; // The window from which shades will be considered.
	/**
	 * Kept in step by setOppositeWindow and never holds the same window twice.
	 */
	private List oppositeWindows; // The windows that (this) window provides its shades for.
	private Awning awningA;
	private Awning awningB;
	private Awning awningC;
	/**
	 * Each side's maximum of the plain and awning angle is written here whenever either value is
	 * set; getSunnableResults also returns this object.
	 */
	protected TransparantSCResults transparantSCResults;
	/**
	 * Unit count; it multiplies the glazing area in get_A_g_claim and the surface in
	 * getTotalSurface.
	 */
	protected int nJ;

	/**
	 * Installs placeholder awnings marked as no awning, so awning lookups work before a real one
	 * is set. The results object is created here, before any alpha setter can write to it.
	 */
	public TransparantSC() {
		setNoAwning_a();
		setNoAwning_b();
		setNoAwning_c();
		oppositeWindows = new Vector();
		transparantSCResults = new TransparantSCResults();
	}
	
	/**
	 * Replaces awning A instead of editing it, so an awning object shared with another
	 * construction stays unchanged.
	 */
	public void setNoAwning_a() {
		awningA = new Awning();
		awningA.movability = AwningMovability.NO_AWNING;
		awningA.system = AwningSystem2.NO_AWNING;
	}
	
	public void setNoAwning_b() {
		awningB = new Awning();
		awningB.movability = AwningMovability.NO_AWNING;
		awningB.system = AwningSystem2.NO_AWNING;
	}
	
	public void setNoAwning_c() {
		awningC = new Awning();
		awningC.movability = AwningMovability.NO_AWNING;
		awningC.system = AwningSystem2.NO_AWNING;
	}

	/**
	 * The stored angle is kept while default shadowing is on and is reported again once the flag
	 * is cleared.
	 */
	public double get_alpha_h() {
		if(isShadowingDefault())
			return 0;
		
		return alphaH;
	}
	
	public double get_alpha_v() {
		if(isShadowingDefault())
			return 0;
	
		return alphaV;
	}

	public double get_alpha_r() {
		if(isShadowingDefault())
			return 0;
		
		return alphaR;
	}
	
	public double get_alpha_l() {
		if(isShadowingDefault())
			return 0;
		
		return alphaL;
	}
	
	public void set_alpha_h(double h) {
		alphaH = h;
	}

	public void set_alpha_l(double l) {
		alphaL = l;
		// Example: setting l to 20 while the awning angle is 35 records 35 as the left maximum.
		transparantSCResults.set_alpha_l_max(Math.max(l, alphaLAw));
	}

	public void set_alpha_r(double r) {
		alphaR = r;
		transparantSCResults.set_alpha_r_max(Math.max(r, alphaRAw));
	}

	public void set_alpha_v(double v) {
		alphaV = v;
		transparantSCResults.set_alpha_v_max(Math.max(v, alphaVAw));
	}
	
	public boolean isShadowingDefault() {
		return shadowingDefault;
	}
	
	public void setIsShadowingDefault(boolean test) {
		shadowingDefault = test;
	}
	
	public void setPerpendicularSunEntryFactor(double test) {
		perpendicularSunEntryFactor = test;
	}

	/**
	 * Reverses the conversion in set_phi_In_Degrees, turning the stored radian angle back into
	 * degrees.
	 */
	public double get_phi_In_Degrees() {
		return get_phi()/0.017453292519943295;
	}

	public void set_phi_In_Degrees(double phi) {
		this.set_phi(phi * Math.PI / 180);
	}

	public void set_phi(double phi) {
		this.phi = phi;
	}

	public double get_phi() {
		return phi;
	}
	
	public double getPerpendicularSunEntryFactor() {
		return perpendicularSunEntryFactor;
	}
	
	public double get_U_f() {
		return frameU;
	}

	public void set_U_f(double frameU) {
		this.frameU = frameU;
	}
	
	public double get_A_g_j() {
		return glazingArea;
	}
	
	/**
	 * Subclass overrides of get_A_g_j apply here. Example: 1.2 m2 per unit, 3 units and a
	 * reduction of 0.6 give 3.0 m2.
	 */
	public double get_A_g_claim() {
		return get_A_g_j() * get_n_j() - glazingAreaReduction;
	}
	
	public void set_A_g_j(double Agj) {
		this.glazingArea = Agj;
	}

	public void set_A_g_claim_reduction(double Agclaim) {
		this.glazingAreaReduction = Agclaim;
	}
	
	/**
	 * Uses awning A's value whenever that awning is set, and falls back to the inherited value
	 * only if it was set to null.
	 */
	public double get_R_luik1() {
		if(awningA != null)
			return awningA.get_R_luik();
		return super.get_R_luik1();
	}
	
	public double get_R_luik2() {
		if(awningB != null)
			return awningB.get_R_luik();
		return super.get_R_luik2();
	}
	
	public double get_alpha_v_aw() {
		return alphaVAw;
	}

	public double get_alpha_l_aw() {
		return alphaLAw;
	}

	public void set_alpha_v_aw(double v) {
		alphaVAw = v;
		transparantSCResults.set_alpha_v_max(Math.max(alphaV, alphaVAw));
	}

	public double get_alpha_r_aw() {
		return alphaRAw;
	}

	public void set_alpha_r_aw(double r) {
		alphaRAw = r;
		transparantSCResults.set_alpha_r_max(Math.max(alphaR, alphaRAw));
	}

	public void set_alpha_l_aw(double l) {
		alphaLAw = l;
		transparantSCResults.set_alpha_l_max(Math.max(alphaL, alphaLAw));
	}
	
	/**
	 * Only awning C decides this test and the next one; awnings A and B play no part.
	 */
	public boolean hasBuildingRelatedAwning() {
		return getAwning_C().getMovability() != AwningMovability.NO_AWNING;
	}

	public boolean hasFixedNotInPlaneAwning() {
		return getAwning_C().getMovability() == AwningMovability.FIXED;
	}

	public double getResult_U() {
		return getU();
	}
	
	public double getResult_UMax() {
		return getUgMaxValue();
	}
	
	/**
	 * With a fixed awning C the 'wc' irradiance for index j is used, otherwise the 'woc' one; the
	 * cooling and overheating versions below make the same choice.
	 */
	public double get_I_s_m_j_shad_heat(int j) {
		if(hasFixedNotInPlaneAwning())
			return getTransparantSCResults().get_I_s_wc_heat_m_j(j);
		else
			return getTransparantSCResults().get_I_s_woc_heat_m_j(j);
	}
	
  public double get_I_s_m_j_shad_cool(int j) {
		if(hasFixedNotInPlaneAwning())
			return getTransparantSCResults().get_I_s_wc_cool_m_j(j);
		else
			return getTransparantSCResults().get_I_s_woc_cool_m_j(j);
	}
	
  public double get_I_s_m_j_shad_overh(int j) {
		if(hasFixedNotInPlaneAwning())
			return getTransparantSCResults().get_I_s_wc_overh_m_j(j);
		else
			return getTransparantSCResults().get_I_s_woc_overh_m_j(j);
	}
	
	public int get_n_j() {
		return nJ;
	}

	public void set_n_j(int n_j) {
		this.nJ = n_j;
	}

	public boolean isTransparant() {
		return true;
	}

	/**
	 * Example: 4 units of 1.5 m2 each with a reduction of 0.5 give 5.5 m2.
	 */
	public double getTotalSurface() {
		return nJ * surface - get_Surface_reduction();
	}

	/**
	 * Does nothing when awning A was set to null; the same holds for awning B below.
	 */
	public void setPermanentlyUsed_a(boolean permanent) {
		if(awningA != null)
			awningA.setPermanentlyUsed(permanent);
	}

	public void setPermanentlyUsed_b(boolean permanent) {
		if(awningB != null)
			awningB.setPermanentlyUsed(permanent);
	}
	
	public Awning getAwning_A() {
		return awningA;
	}
	
	public void setAwning_A(Awning awningA) {
		this.awningA = awningA;
	}

	public Awning getAwning_B() {
		return awningB;
	}
	
	public void setAwning_B(Awning awningB) {
		this.awningB = awningB;
	}

	public Awning getAwning_C() {
		return awningC;
	}
	
	public void setAwning_C(Awning awningC) {
		this.awningC = awningC;
	}

	public TransparantSCResults getTransparantSCResults() {
		return transparantSCResults;
	}

	public boolean hasOppositeWindow() {
		return oppositeWindow != null;
	}

	public TransparantSC getOppositeWindow() {
		return oppositeWindow;
	}

	/**
	 * Keeps the link two-way: this window leaves the old opposite window's list and joins the new
	 * one's. Passing null only detaches it.
	 */
	public void setOppositeWindow(TransparantSC window) {
		if(oppositeWindow != null)
			oppositeWindow.removeOppositeWindow(this);
		oppositeWindow = window;
		if(window != null)
			window.addOppositeWindow(this);
	}

	/**
	 * Iterates over a copy of the list, so links may change during the iteration without
	 * disturbing it.
	 */
	public Iterator getOppositeWindows() {
		return new Vector(oppositeWindows).iterator();
	}
	
	private void removeOppositeWindow(TransparantSC window) {
		oppositeWindows.remove(window);
	}

	/**
	 * Skips a window that is already listed, so repeated links leave a single entry.
	 */
	private void addOppositeWindow(TransparantSC window) {
		if(!oppositeWindows.contains(window))
			oppositeWindows.add(window);
	}

	public abstract TransparantSC cloneTransparantSC();

	/**
	 * The clone's awnings A and B are replaced with fresh no-awning placeholders before the clone
	 * joins the facade's maximum-U list; the original's shared awning objects are left untouched.
	 */
	public void copyForUMax(Facade f) {
		TransparantSC window = cloneTransparantSC();
		window.setNoAwning_a();
		window.setNoAwning_b();
		f.addSeperationConstruction_UMax(window);
	}

	/**
	 * Values pass through the getters, so with default shadowing on, the copied h, l, r and v
	 * angles are 0, and overriding getters such as a subclass get_A_g_j decide what is copied.
	 * Awnings A and B are shared by reference, and awning C is not copied, so the copy keeps its
	 * own placeholder. setOppositeWindow also adds the copy to the opposite window's list.
	 */
	protected void copyTransparantSCTo(TransparantSC tsc) {
		tsc.set_A_g_j(get_A_g_j());
		tsc.set_alpha_h(get_alpha_h());
		tsc.set_alpha_l(get_alpha_l());
		tsc.set_alpha_l_aw(get_alpha_l_aw());
		tsc.set_alpha_r(get_alpha_r());
		tsc.set_alpha_r_aw(get_alpha_r_aw());
		tsc.set_alpha_v(get_alpha_v());
		tsc.set_alpha_v_aw(get_alpha_v_aw());
		tsc.set_n_j(get_n_j());
		tsc.set_R(get_R());
		tsc.set_R_1_ind(get_R_1_ind());
		tsc.set_R_2_ind(get_R_2_ind());
		tsc.set_U_f(get_U_f());
		tsc.set_U_ind(get_U_ind());
		tsc.setAwning_A(getAwning_A());
		tsc.setAwning_B(getAwning_B());
		tsc.setIsShadowingDefault(isShadowingDefault());
		tsc.setName(getName());
		tsc.setOppositeWindow(getOppositeWindow());
		tsc.set_phi_In_Degrees(get_phi_In_Degrees());
		tsc.setPerpendicularSunEntryFactor(getPerpendicularSunEntryFactor());
		tsc.set_theta_In_Degrees(get_theta_In_Degrees());
		tsc.setSurface(getSurface());
	}

	public SunnableResults getSunnableResults() {
		return transparantSCResults;
	}
}
