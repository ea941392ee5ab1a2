package com.talmerex.epb.adt.input.library;

/**
 * Fill panel whose four getters all return 0.0, so it adds nothing.
 */
public class NullFillPannel extends FillPanel {
	public double get_Psi_p() { return 0.0; }
	public double get_l_p() { return 0.0; }
	public double get_A_p() { return 0.0; }
	public double get_U_p() { return 0.0; }
}
