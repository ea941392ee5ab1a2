/*
 * A fill panel whose accessors ignore the inherited fields. FacadeOpening and MassiveDoorPanel
 * install it when no real panel is present.
 */
package com.talmerex.epb.adt.input.library;

public class NullFillPannel extends FillPanel {

    public NullFillPannel() {
        super();
    }

    /** Returns always 0.0 */
    public double get_Psi_p() {
        // Returns zero even when noBorderConnection is false, and any set_Psi_p value is ignored.
        return 0;
    }

    /** Returns always 0.0 */
    public double get_l_p() {
        return 0;
    }

    /** Returns always 0.0 */
    public double get_A_p() {
        return 0;
    }

    /** Returns always 0.0 */
    public double get_U_p() {
        return 0;
    }
}
