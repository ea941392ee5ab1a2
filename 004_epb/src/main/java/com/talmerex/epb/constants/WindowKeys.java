/*
 * Keys and two numeric defaults for window data. Because it extends WindowCalcKeys, GlazingKeys
 * and WindowProfileKeys below it inherit all of these.
 */
package com.talmerex.epb.constants;

public interface WindowKeys extends WindowCalcKeys{
	/**
	 * Numeric values beside the R_1_IND and R_2_IND keys. Those keys share their strings with
	 * WindowUValueKeys.R_ONE and R_TWO.
	 */
	public final static double R_1_IND_VALUE = 0.04;
	public final static double R_2_IND_VALUE = 0.13;
	public final static String R_1_IND = "set_R_1_ind";
	public final static String R_2_IND = "set_R_2_ind";
	public final static String PROFILE_MANUFACTURER = "wt_profilemanufacturer";
	public final static String PROFILE_TYPE = "wt_profiletype"; 
	public final static String PROFILES = "wt_profiles";
	
	
	public final static String A_W = "get_A_w";
	public final static String VENTILATION_GRATE = "wt_ventilationgrate";
	public final static String U_R= "wt_u_r";
	public final static String A_R = "wt_a_r"; 
	public final static String FILLPANNEL = "wt_fillpannel";
	public final static String U_P = "wt_u_p";
	public final static String A_P = "wt_a_p";
	public final static String NO_BORDER_CONNECTION = "wt_borderConnection";
	public final static String L_P = "wt_l_p";
	public final static String PSI_P = "get_Psi_p";
	public final static String PSI_P_EQ = "psi_p_eq";
}
