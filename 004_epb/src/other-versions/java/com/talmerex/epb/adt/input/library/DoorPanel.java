package com.talmerex.epb.adt.input.library;

/**
 * Without its own constructor the supply grate and the fill panel stay null until their setters
 * are called. MassiveDoorPanel installs a NullFillPannel instead.
 */
public abstract class DoorPanel extends LibraryItem {

    /** The variable A_dp contains the area {A_dp} of the door panel */
    private double A_dp;

    /** The variable 'supplyGrate' contains the supply grate of the door panel. */
    private SupplyGrate supplyGrate;

    /** The variable U_dp contains the thermal heat transfer coefficient {U_dp} of the door panel */
    private double U_dp;

    /** The variable FillPanel contains a reference to the fill panel contained in the door panel */
    private FillPanel fillPanel;

    /** The variable U_r contains the room model specific variable {U_r}. */
    private double U_r;
    /** The variable A_r contains the room model specific variable {A_r}. */
    private double A_r;

    /** The variable A_d contains the door surface area {A_d}. */
    private double A_d;

    /** The variable U_d_ind contains the result of the thermal transmission calculation {U_d,ind} */
    private double U_d_ind;

    public double get_A_dp() {
        return A_dp;
    }

    public void set_A_dp(double surfaceArea) {
        A_dp = surfaceArea;
    }

    /**
     * Returns the supply grate of the door panel or NULL GRATE if no supply grate is installed.
     */
    public SupplyGrate getSupplyGrate() {
        return supplyGrate;

    }

    /**
     * Sets the given supply grate to this door panel.
     * 
     * @param grate
     *            The supply grate which should be used or NULL GRATE
     */
    public void setSupplyGrate(SupplyGrate grate) {
        // The grate must not be null: the next line calls it and would throw NullPointerException.
        // The grate also records this panel as its parent, so the link runs both ways.
        supplyGrate = grate;
        supplyGrate.setParentDoorPanel(this);
    }

    /** See the description of the variable {U_dp}. */
    public double getU_dp() {
        return U_dp;
    }

    /**
     * @see DoorPanel#getU_dp()
     */
    public void setU_dp(double U_dp) {
        this.U_dp = U_dp;
    }

    public FillPanel getFillPanel() {
        return fillPanel;
    }

    public void setFillPanel(FillPanel fillPanel) {
        this.fillPanel = fillPanel;
    }

    /**
     * Double dispatch: each subclass calls its own visit method, so visitors need no instanceof
     * checks.
     */
    public abstract void accept(DoorPanelVisitor doorVisitor);

    /**
     * @see DoorPanel#get_U_r()
     * @param U_r
     */
    public void set_U_r(double U_r) {
        this.U_r = U_r;
    }

    /** The variable U_r contains the room model specific variable {U_r}. */
    public double get_U_r() {
        return U_r;
    }

    /**
     * @see DoorPanel#get_A_r()
     * @param A_r
     */
    public void set_A_r(double A_r) {
        this.A_r = A_r;
    }

    /** The variable A_r contains the room model specific variable {A_r}. */
    public double get_A_r() {
        return A_r;
    }

    /**
     * {@link DoorPanel#get_A_d()}
     * 
     * @param A_d
     */
    public void set_A_d(double A_d) {
        this.A_d = A_d;
    }

    /** The variable A_d contains the door surface area {A_d}. */
    public double get_A_d() {
        return A_d;
    }

    /**
     * @see DoorPanel#get_U_d_ind()
     * @param U_d_ind
     */
    public void set_U_d_ind(double U_d_ind) {
        this.U_d_ind = U_d_ind;
    }

    /**
     * Returns the result of the calculation of the property {U_d,ind} for this DoorPanel.
     * 
     * @see DoorPanel#U_d_ind
     * @return {U_d,ind}
     */
    public double get_U_d_ind() {
        return U_d_ind;
    }

    /**
     * Alias of get_U_d_ind; both read the same field.
     */
    public double get_U_ind() {
        return get_U_d_ind();
    }

    /**
     * Returns the property {Psi_p} of the fill panel of this DoorPanel.
     * 
     * @return {Psi_p}
     */
    public double get_Psi_p() {
        // Throws NullPointerException while no fill panel is set. On a MassiveDoorPanel the panel
        // is a NullFillPannel, so this returns 0.
        return fillPanel.get_Psi_p();
    }

    /** The variable 'lambda_dp' contains the thermal conductivity of the door panel; always 0 here. */
    public double get_lambda_dp() {
        // MassiveDoorPanel overrides both this getter and the setter below.
        return 0;
    }

    /**
     * @see #get_lambda_dp()
     */
    public void set_lambda_dp(double lambda_dp) {
        // do nothing
    }

}
