package com.talmerex.epb.adt.input.library;

import java.util.Iterator;

public abstract class FacadeOpening {
	
	{
		// The instance initializer runs before any constructor body, so every opening starts with
		// null-object grate, fill panel and space holder rather than null references.
		setSupplyGrate(new NullSupplyGrate());
		setFillPannel(new NullFillPannel());
		setSpaceHolder(new NullSpaceHolder());
	}

	/**
	 * These fields have no initializers. Adding one to supplyGrate, fillPannel or spaceHolder
	 * would overwrite the defaults above, since initializers run in textual order.
	 */
	private boolean mainCalcMethod;

	private SupplyGrate supplyGrate;

	private double U_g;

	private double A_g;

	private boolean integratedAwning;

	private double g_g_perpendicular;

	private double g_g_c_perpendicular;

	private boolean U_f_known;

	private double U_f;

	private double A_f;

	private SpaceHolder spaceHolder;

	private boolean hasSingleGlazing;
	
	private double A_w;
	
	private FillPanel fillPannel;
	
	private boolean U_known;

	private double Psi;

	private double U_w_ind;
	
	private double U_r;
	
	private double A_r;

	private double AU_sum;

	private double AU;

	/**
	 * Konstruktor bezargumentowy.
	 * 
	 * Tworzone są domyślne: nawiewnik, element wypełnienia i wypełnienie
	 * typu <code>SpaceHolder</code>.
	 */
	public FacadeOpening() {
	}

	/**
	 * Gets the FillPannel
	 * 
	 * @return Returns a FillPannel
	 */
	public FillPanel getFillPannel() {
		return this.fillPannel;
	}

	/**
	 * Sets the FillPannel
	 * 
	 * @param fillpanel
	 *            The FillPannel to set
	 */
	public void setFillPannel(FillPanel fillpanel) {
		// Sets no back-reference on the fill panel, unlike the grate and space holder setters.
		this.fillPannel = fillpanel;
	}

	
	
	/**
	 * Metoda zwraca nawiewnik.
	 * 
	 * @return nawiewnik
	 * 
	 */
	public SupplyGrate getSupplyGrate() {
		return supplyGrate;
	}

	/**
	 * Metoda ustawia nawiewnik.
	 * 
	 * @param supplyGrate
	 *            nawiewnik
	 * 
	 */
	public void setSupplyGrate(SupplyGrate supplyGrate) {
		this.supplyGrate = supplyGrate;
		// The argument is dereferenced, so null throws NullPointerException. The grate is pointed
		// back to this opening.
		supplyGrate.setParentWindow(this);
	}

	/**
	 * Metoda zwraca wypełnienie.
	 * 
	 * @return wypełnienie
	 * 
	 */
	public SpaceHolder getSpaceHolder() {
		return spaceHolder;
	}

	/**
	 * Metoda ustawia wypełnienie.
	 * 
	 * @param spaceHolder
	 *            wypełnienie
	 * 
	 */
	public void setSpaceHolder(SpaceHolder spaceHolder) {
		this.spaceHolder = spaceHolder;
		spaceHolder.setParentWindow(this);
	}

	/**
	 * Gets the mainCalcMethod
	 * 
	 * @return Returns which method was used to calculate the properties of this
	 *         facade opening
	 */
	public boolean useDefaultCalculation() {
		// Reads mainCalcMethod; true selects the default calculation.
		return mainCalcMethod;
	}

	/**
	 * Sets the mainCalcMethod
	 * 
	 * @param usage
	 *            The mainCalcMethod to set
	 */
	public void setUseDefaultCalculation(boolean usage) {
		mainCalcMethod = usage;
	}

	/**
	 * Gets the u_g
	 * 
	 * @return Returns a double
	 */
	public double get_U_g() {
		return U_g;
	}

	/**
	 * Sets the U_g
	 * 
	 * @param U_g
	 *            The U_g to set
	 */
	public void set_U_g(double U_g) {
		this.U_g = U_g;
	}

	/**
	 * Gets the a_g
	 * 
	 * @return Returns a double
	 */
	public double get_A_g() {
		return A_g;
	}

	/**
	 * Sets the a_g
	 * 
	 * @param A_g
	 *            The a_g to set
	 */
	public void set_A_g(double A_g) {
		this.A_g = A_g;
	}

	public boolean hasIntegratedAwning() {
		return integratedAwning;
	}

	public void setIntegratedAwning(boolean integratedAwning) {
		this.integratedAwning = integratedAwning;
	}

	/**
	 * Gets the g_g_perpendicular
	 * 
	 * @return Returns a double
	 */
	public double get_g_g_perpendicular() {
		return g_g_perpendicular;
	}

	/**
	 * Sets the g_g_perpendicular
	 * 
	 * @param g_g_perpendicular
	 *            The g_g_perpendicular to set
	 */
	public void set_g_g_perpendicular(double g_g_perpendicular) {
		this.g_g_perpendicular = g_g_perpendicular;
	}

	/**
	 * Gets the g_g_c_perpendicular
	 * 
	 * @return Returns a double
	 */
	public double get_g_g_c_perpendicular() {
		return g_g_c_perpendicular;
	}

	/**
	 * Sets the g_g_c_perpendicular
	 * 
	 * @param g_g_c_perpendicular
	 *            The g_g_c_perpendicular to set
	 */
	public void set_g_g_c_perpendicular(double g_g_c_perpendicular) {
		this.g_g_c_perpendicular = g_g_c_perpendicular;
	}

	public boolean is_U_f_known() {
		return U_f_known;
	}

	public void set_U_f_known(boolean U_f_known) {
		this.U_f_known = U_f_known;
	}

	/**
	 * Gets the U_f
	 * 
	 * @return Returns a double
	 */
	public double get_U_f() {
		return U_f;
	}

	/**
	 * Sets the U_f
	 * 
	 * @param U_f
	 *            The U_f to set
	 */
	public void set_U_f(double U_f) {
		this.U_f = U_f;
	}

	/**
	 * Gets the A_f
	 * 
	 * @return Returns a double
	 */
	public double get_A_f() {
		return A_f;
	}

	/**
	 * Sets the A_f
	 * 
	 * @param A_f
	 *            The A_f to set
	 */
	public void set_A_f(double A_f) {
		this.A_f = A_f;
	}

	public boolean hasSingleGlazing() {
		return hasSingleGlazing;
	}

	public void setHasSingleGlazing(boolean hasSingleGlazing) {
		this.hasSingleGlazing = hasSingleGlazing;
	}
	
	public double get_Psi() {
		return Psi;
	}
	
	public double get_Psi_p() { 
		// Delegates to the fill panel, which returns 0.0 when it has no border connection.
		return getFillPannel().get_Psi_p();
	}
	
	public void set_Psi(double Psi) {
		this.Psi = Psi;
	}
	
	public double get_U_ind() {
		return U_w_ind;
	}

	public void set_U_ind(double U_w_ind) {
		this.U_w_ind = U_w_ind;
	}
	
	public double get_A_w() {
		return A_w;
	}

	public void set_A_w(double A_w) {
		this.A_w = A_w;
	}
	
	public double get_U_r() {
		return U_r;
	}

	public void set_U_r(double U_r) {
		this.U_r = U_r;
	}
	
	public double get_A_r() {
		return A_r;
	}

	public void set_A_r(double A_r) {
		this.A_r = A_r;
	}
	
	public void add_AU(double AU) {
		// Accumulates with no reset of its own; only set_AU clears the sum.
		AU_sum += AU;
	}
	
	public double get_AU_sum() {
		return AU_sum;
	}
	
	public void set_AU(double AU) {
		this.AU = AU;
		// Resets the running sum, so call set_AU before the add_AU calls: set_AU(2.0),
		// add_AU(1.5), add_AU(0.5) leaves AU at 2.0 and the sum at 2.0.
		AU_sum = 0.0;
	}
	
	public double get_AU() {
		return AU;
	}
		
	public double get_A_f_profiles() {
		double result = 0.0;
		// Sums A_f over getProfiles only, not this opening's own A_f. With no profiles the result
		// is 0.0, and each element must be a FacadeOpening.
		for (Iterator profiles = getProfiles();	profiles.hasNext();) {
			FacadeOpening w = (FacadeOpening) profiles.next();
			result += w.get_A_f();
		}
		return result;
	}

	public boolean isUKnown() {
		return U_known;
	}

	public void setUKnown(boolean U_known) {
		this.U_known = U_known;
	}
	
	public abstract void accept(WindowVisitor visitor);
	
	public abstract Iterator getProfiles();
	
	/**
	 * Ignores the argument here; subclasses that keep profiles override it.
	 */
	public void addProfile(FacadeOpening profile) {
		
	}
	
	public abstract void removeProfiles();
	
	public abstract void removeProfile(FacadeOpening profile);

}
