/*
 * Adds glazing key strings to the FacadeOpeningAspects chain, so implementers also inherit every
 * facade opening, transmission and EquivalenceProofForm member.
 */
package com.talmerex.epb.aspects;

public interface TrFacadeOpeningAspects extends FacadeOpeningAspects{
	final String GLAZING_MANUFACTURER = "wt_glazingmanufacturer";
	final String GLAZING_PRODUCTID = "wt_glazingproductid";
	final String G_VALUE = "wt_gvalue";
	final String PSI_G = "get_Psi";
	final String U_G = "get_U_g";
	final String A_G = "wt_a_g";
	final String L_G = "wt_l_g";
	final String SPACE_HOLDER = "wt_spaceholder";
}
