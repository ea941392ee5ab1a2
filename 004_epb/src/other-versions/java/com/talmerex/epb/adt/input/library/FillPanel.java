package com.talmerex.epb.adt.input.library;

/**
 * Defaults: both flags false and all values 0 until set.
 */
public class FillPanel {

    /**
     * Value returned when there is no border connection.
     */
    private static final double DEFAULT_PSI_P = 0;

    /**
     * The variable l_p contains the length of the filling panels {l_p} around the glazing.
     */
    private double l_p;

    /**
     * The variable Psi_p contains the result of the thermal bridge calculation {Psi_p} for the FillPanel.
     */
    private double Psi_p;

    /**
     * Contains a boolean flag which indicates that there is no border connection between the fill panel and the window. This results in a Psi_p equal to
     * 0
     */
    private boolean noBorderConnection;

    /**
     * The variable U_p describes the {U_p} of the fill panel.
     */
    private double U_p;

    /**
     * The variable A_p describes the area {A_p} of the fill panel.
     */
    private double A_p;

    /** Get the {A_p}. */
    public double get_A_p() {
        return this.A_p;
    }

    /**
     * @see #get_A_p
     * */
    public void set_A_p(double A_p) {
        this.A_p = A_p;
    }

    /**
     * Returns the U-value of this FillPanel.
     */
    public double get_U_p() {
        return this.U_p;
    }

    /**
     * @see #get_U_p
     */
    public void set_U_p(double U_p) {
        this.U_p = U_p;
    }

    private FacadeOpening parentWindow;

    /**
     * See the description of the variable {l_p}.
     */
    public double get_l_p() {
        return this.l_p;
    }

    public void set_l_p(double l_p) {
        this.l_p = l_p;
    }

    /**
     * Stored even while noBorderConnection is set, so clearing the flag brings this value back.
     */
    public void set_Psi_p(double Psi_p) {
        this.Psi_p = Psi_p;
    }

    public double get_Psi_p() {
        // The flag overrides the stored value without erasing it.
        if (hasNoBorderConnection()) {
            return DEFAULT_PSI_P;
        }
        return this.Psi_p;
    }

    public boolean hasNoBorderConnection() {
        return noBorderConnection;
    }

    public void setNoBorderConnection(boolean noBorderConnection) {
        this.noBorderConnection = noBorderConnection;
    }

    public FacadeOpening getParentWindow() {
        return parentWindow;
    }

    /**
     * FacadeOpening.setFillPannel does not call this; the link exists only when set here.
     */
    public void setParentWindow(FacadeOpening parentWindow) {
        this.parentWindow = parentWindow;
    }
}
