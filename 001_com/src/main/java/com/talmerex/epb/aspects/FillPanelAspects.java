/*
 * Aspect key strings for fill panels; R_ONE and R_TWO have the same strings as R_1_IND and R_2_IND
 * in FacadeOpeningAspects.
 */
package com.talmerex.epb.aspects;

public interface FillPanelAspects {
	final String H_ONE = "get_h_one";
	final String H_TWO = "get_h_two";
	final String R_ONE = "set_R_1_ind";
	final String R_TWO = "set_R_2_ind";
	final String R_TOT = "get_R";
	final String CORRECTION = "get_DELTA_U";
}
