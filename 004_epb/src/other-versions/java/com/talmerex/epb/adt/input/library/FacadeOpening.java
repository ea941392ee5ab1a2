package com.talmerex.epb.adt.input.library;

/**
 * Base of all window openings. Each subclass keeps its own profile list and visitor method.
 */
public abstract class FacadeOpening {

    /**
     * Installs null objects so the getters never return null and Psi_p reads 0 without checks. The
     * grate and space-holder setters also link this opening as their parent.
     */
    public FacadeOpening() {
        setSupplyGrate(new NullSupplyGrate());
        setFillPannel(new NullFillPannel());
        setSpaceHolder(new NullSpaceHolder());
    }

    /**
     * The variable FillPanel contains a reference to the fill panel contained in the window.
     */
    private FillPanel fillPannel;

    /**
     * Returns the fillPanel of the window or NULL FILL PANEL if no fillPanel is installed.
     */
    public FillPanel getFillPannel() {
        return this.fillPannel;
    }

    /** Set the FillPanel for this Window. */
    public void setFillPannel(FillPanel fillPanel) {
        this.fillPannel = fillPanel;
    }

    /**
     * Never null after construction while callers pass non-null grates.
     */
    private SupplyGrate supplyGrate;

    /**
     * Returns the supply grate of the window or NULL GRATE if no supply grate is installed.
     */
    public SupplyGrate getSupplyGrate() {
        return this.supplyGrate;
    }

    /**
     * Sets the given supply grate to this window.
     * 
     * @param supplyGrate
     *            The supply grate which should be used or NULL GRATE.
     */
    public void setSupplyGrate(SupplyGrate supplyGrate) {
        // The grate must not be null, since it is called on the next line. It is told this opening
        // is its parent window.
        this.supplyGrate = supplyGrate;
        supplyGrate.setParentWindow(this);
    }

    /**
     * Contains a reference to the space holder of the window.
     */
    private SpaceHolder spaceHolder;

    /**
     * Returns the space holder of the window.
     */
    public SpaceHolder getSpaceHolder() {
        return this.spaceHolder;
    }

    public void setSpaceHolder(SpaceHolder spaceHolder) {
        // The space holder must not be null. It records this opening as its parent, which
        // NullSpaceHolder passes to the visitor.
        this.spaceHolder = spaceHolder;
        spaceHolder.setParentWindow(this);
    }

    /**
     * Flag which indicates whether the default calculation is used.
     */
    private boolean useDefaultCalculation;

    /** @see #useDefaultCalculation */
    public boolean useDefaultCalculation() {
        return this.useDefaultCalculation;
    }

    public void setUseDefaultCalculation(boolean useDefaultCalculation) {
        this.useDefaultCalculation = useDefaultCalculation;
    }

    /**
     * The variable U_g contains the input variable {U_g} which is specific for the glazing of a window.
     */
    private double U_g;

    /**
     * Returns the value {U_g} of the glazing.
     */
    public double get_U_g() {
        return this.U_g;
    }

    /**
     * @see #get_U_g
     * @param U_g
     *            {U_g}
     */
    public void set_U_g(double U_g) {
        this.U_g = U_g;
    }

    /** The variable A_g contains the surface area {A_g} of the glazing */
    private double A_g;

    /** See the description of the variable {A_g}. */
    public double get_A_g() {
        return this.A_g;
    }

    /**
     * @see #get_A_g
     * @param A_g
     *            {A_g}
     */
    public void set_A_g(double A_g) {
        this.A_g = A_g;
    }

    /** The variable integratedAwning contains the boolean variable 'integratedAwning' for the glazing. */
    private boolean integratedAwning;
    /** See the description of the variable integratedAwning. */
    public boolean hasIntegratedAwning() {
        return this.integratedAwning;
    }
    /** See the description of the variable integratedAwning. */
    public void setIntegratedAwning(boolean integratedAwning) {
        this.integratedAwning = integratedAwning;
    }

    /** The variable g_g_perpendicular contains the value of the total energy transmittance {g_g,perpendicular^}. */
    private double g_g_perpendicular;

    /** See the description of the variable {g_g,perpendicular}. */
    public double get_g_g_perpendicular() {
        return this.g_g_perpendicular;
    }

    /**
     * @see #get_g_g_perpendicular
     * @param g_g_perpendicular
     */
    public void set_g_g_perpendicular(double g_g_perpendicular) {
        this.g_g_perpendicular = g_g_perpendicular;
    }

    /** The variable g_g_c_perpendicular contains the value of the total energy transmittance {g_g,C,perpendicular^}. */
    private double g_g_c_perpendicular;

    /** See the description of the variable {g_g,C,perpendicular}. */
    public double get_g_g_c_perpendicular() {
        return this.g_g_c_perpendicular;
    }

    /**
     * @see #get_g_g_c_perpendicular
     * @param g_g_c_perpendicular
     */
    public void set_g_g_c_perpendicular(double g_g_c_perpendicular) {
        this.g_g_c_perpendicular = g_g_c_perpendicular;
    }

    /**
     * The variable U_f_known contains a boolean flag which indicates whether the value of U_f is known directly or must be calculated
     */
    private boolean U_f_known;

    /**
     * @see #U_f_known
     */
    public boolean is_U_f_known() {
        // Only a flag: U_f is stored and returned whatever this says.
        return this.U_f_known;
    }

    /**
     * @see #U_f_known
     */
    public void set_U_f_known(boolean U_f_known) {
        this.U_f_known = U_f_known;
    }

    /**
     * The variable U_f contains the input variable {U_f} of a frame of a window.
     */
    private double U_f;

    /**
     * Returns the value {U_f} of the frame.
     */
    public double get_U_f() {
        return this.U_f;
    }

    /**
     * @see #get_U_f
     * @param U_f
     *            {U_f}
     */
    public void set_U_f(double U_f) {
        this.U_f = U_f;
    }

    /**
     * The variable A_f contains the surface area {A_f} of the frame
     */
    private double A_f;

    /**
     * See the description of the variable {A_f}.
     */
    public double get_A_f() {
        return this.A_f;
    }

    /**
     * @see #get_A_f
     */
    public void set_A_f(double A_f) {
        this.A_f = A_f;
    }

    /**
     * The variable singleGlazing contains the boolean variable 'singleGlazing' for the frame.
     */
    private boolean singleGlazing;

    /**
     * See the description of the variable singleGlazing for a frame.
     */
    public boolean hasSingleGlazing() {
        return this.singleGlazing;
    }

    /**
     * See the description of the variable singleGlazing for a frame.
     */
    public void setHasSingleGlazing(boolean singleGlazing) {
        this.singleGlazing = singleGlazing;
    }

    /**
     * The variable {Psi} contains the linear thermal transmittance of the window {Psi}.
     */
    private double Psi;

    /**
     * Returns the property {Psi} for this Window.
     */
    public double get_Psi() {
        return this.Psi;
    }

    public double get_Psi_p() {
        // Delegates to the fill panel. A NullFillPannel gives 0, and so does a FillPanel without
        // border connection.
        return getFillPannel().get_Psi_p();
    }

    /**
     * @see #get_Psi
     */
    public void set_Psi(double Psi) {
        this.Psi = Psi;
    }

    /** The variable U_ind contains the result of the thermal transmission calculation {U_ind} */
    private double U_ind;

    /**
     * The result of the calculation of {U_ind}.
     * 
     * @see FacadeOpening#U_ind
     */
    public double get_U_ind() {
        return this.U_ind;
    }

    /**
     * @see FacadeOpening#get_U_ind
     * */
    public void set_U_ind(double U_ind) {
        this.U_ind = U_ind;
    }

    /**
     * The variable A_w contains the area {A_w} of the window.
     */
    private double A_w;

    /**
     * @see #A_w
     */
    public double get_A_w() {
        return this.A_w;
    }

    /**
     * 
     * @see #get_A_w
     * 
     */
    public void set_A_w(double A_w) {
        this.A_w = A_w;
    }

    /**
     * The variable U_r contains the room model specific variable {U_r}.
     */
    private double U_r;

    /**
     * @see #U_r
     */
    public double get_U_r() {
        return this.U_r;
    }

    /**
     * @see #get_U_r
     */
    public void set_U_r(double U_r) {
        this.U_r = U_r;
    }

    /**
     * The variable A_r contains the room model specific variable {A_r}.
     */
    private double A_r;

    /**
     * @see #A_r
     */
    public double get_A_r() {
        return this.A_r;
    }

    /**
     * @see #get_A_r
     */
    public void set_A_r(double A_r) {
        this.A_r = A_r;
    }

    /**
     * The variable AU_sum accumulates the values added by add_AU. It is reset to 0 by set_AU.
     */
    private double AU_sum;
    /** See AU_sum. */
    public void add_AU(double AU_sum) {
        // Adds to the running sum. Values added before the next set_AU are discarded by it.
        this.AU_sum += AU_sum;
    }
    /** See AU_sum. */
    public double get_AU_sum() {
        return this.AU_sum;
    }

    /**
     * The variable 'AU' contains the product of an area and its U value.
     */
    private double AU;
    /**
     * See the description of the variable {AU}.
     */
    public void set_AU(double AU) {
        // Order matters: call set_AU first, then add_AU. Example: set_AU(5), add_AU(2), add_AU(3)
        // gives AU 5 and AU_sum 5; calling set_AU last would leave AU_sum at 0.
        this.AU = AU;
        AU_sum = 0.0;
    }
    /**
     * See the description of the variable {AU}.
     */
    public double get_AU() {
        return this.AU;
    }

    /**
     * Returns the sum of the frame areas of all profiles of this FacadeOpening.
     */
    public double get_A_f_profiles() {
        // Sums only the direct profiles' own A_f, not nested profiles. With no profiles the result
        // is 0. Example: profiles with A_f 0.4 and 0.6 give 1.0.
        double ret = 0;

        // Sum the frame areas of all profiles.
        for (java.util.Iterator i = getProfiles(); i.hasNext();) {
            // The cast holds because subclasses accept only their own type into the list.
            FacadeOpening profile = (FacadeOpening) i.next();
            ret += profile.get_A_f();
        }
        return ret;
    }

    /**
     * The base stores no profiles. Subclasses override this to keep only profiles of their own
     * type.
     */
    public void addProfile(FacadeOpening profile) {
        // Do nothing. See HardwoodProfiledOpening.
    }

    public abstract void accept(WindowVisitor windowVisitor);

    /**
     * Raw iterator whose elements are FacadeOpening instances.
     */
    public abstract java.util.Iterator getProfiles();

    public abstract void removeProfiles();

    public abstract void removeProfile(FacadeOpening profile);

    /** The variable UKnown contains a boolean flag which indicates whether the U value is known directly or must be calculated. */
    private boolean UKnown;
    /**
     * @see #UKnown
     */
    public boolean isUKnown() {
        return this.UKnown;
    }
    /**
     * @see #UKnown
     */
    public void setUKnown(boolean uKnown) {
        UKnown = uKnown;
    }
}
