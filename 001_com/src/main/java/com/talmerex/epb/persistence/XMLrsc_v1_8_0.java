/*
 * Adds name constants for participation unique numbers, housing function types and PV fields,
 * inherited by XMLrsc_v1_8_1 through XMLrscCurrent.
 */
package com.talmerex.epb.persistence;

public class XMLrsc_v1_8_0 extends XMLrsc_v1_7_2 {
	
	// Technical params
	public static final String PARTICIPATION_UNIQUE_NUMBER = "participation_unique_number";
	
	// Technical params (Sanitary Hot Water):
	public static final String PARTICIPATION_UNIQUE_NUMBER_SS = "participation_unique_number_ss";
	
	// Function types
	public static final String FUNCTION_TYPE_NORMAL_HOUSING = "functiontypenormalhousing";
	
	/**
	 * Unlike most names here, these values drop the underscores, as in functiontypesocialhousing
	 * and pvplace.
	 */
	public static final String FUNCTION_TYPE_SOCIAL_HOUSING = "functiontypesocialhousing";
	
	public static final String PV_PLACE = "pvplace";
	
	public static final String PV_DATE_PLACEMENT = "pvdateplacement";
}
