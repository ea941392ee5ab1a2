/*
 * Holds aspect key strings for facade openings, such as profile, ventilation grate, fill panel and
 * border connection keys, plus two double constants. It extends TransmissionLibItemAspects, so an
 * implementer sees those inherited keys too.
 */
package com.talmerex.epb.aspects;

public interface FacadeOpeningAspects extends TransmissionLibItemAspects{
	
	/**
	 * Interface fields are implicitly public, static and final, and these are compile-time
	 * constants that get inlined, so changing a value requires recompiling the classes that use
	 * it.
	 */
	final double R_1_IND_VALUE = 0.04;
	final double R_2_IND_VALUE = 0.13;
	final String R_1_IND = "set_R_1_ind";
	final String R_2_IND = "set_R_2_ind";
	
	final String PROFILE_MANUFACTURER = "wt_profilemanufacturer";
	final String PROFILE_TYPE = "wt_profiletype";
	final String PROFILES = "wt_profiles";
	final String A_W = "get_A_w";
	
	final String VENTILATION_GRATE = "wt_ventilationgrate";
	final String U_R = "wt_u_r";
	final String A_R = "wt_a_r";
	
	final String FILLPANNEL = "wt_fillpannel";
	final String U_P = "wt_u_p";
	final String A_P = "wt_a_p";
	
	final String NO_BORDER_CONNECTION = "wt_borderConnection";
	final String L_P = "wt_l_p";
	final String PSI_P = "get_Psi_p";
	final String PSI_P_EQ = "psi_p_eq";
}
