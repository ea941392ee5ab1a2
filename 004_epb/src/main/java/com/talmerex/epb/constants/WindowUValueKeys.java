/*
 * Keys for the steps of a window U-value calculation. R_ONE and R_TWO repeat the strings of
 * WindowKeys.R_1_IND and R_2_IND.
 */
package com.talmerex.epb.constants;

public interface WindowUValueKeys{
	public final static String U_VALUE = "get_U_ind_fill";
	public final static String H_ONE = "get_h_one";
	public final static String H_TWO = "get_h_two";
	public final static String R_ONE = "set_R_1_ind";
	public final static String R_TWO = "set_R_2_ind";
	public final static String R_TOT = "get_R";
	public final static String CORRECTION = "get_DELTA_U";
}
