/*
 * Adds equipment name constants to those of XMLrsc_v1_6_0; XMLrsc_v1_6_2 through XMLrscCurrent
 * inherit them.
 */
package com.talmerex.epb.persistence;

public class XMLrsc_v1_6_1 extends XMLrsc_v1_6_0 {
	// /////////////////////
	// / Equipment
	// /////////////////////
	
	/**
	 * Design temperature for equipments (MO)
	 */
	public static final String DESIGNTEMP_EQ = "designtemp_eq";
	/**
	 * The value is thetadesigntemp_eq, without the SUPPLY part of the constant name.
	 */
	public static final String THETASUPPLYDESIGNTEMP_EQ = "thetadesigntemp_eq";
	
	public static final String FLOWINCUSTOM_EQ = "flowincustom_eq";
	public static final String FLOWOUTCUSTOM_EQ = "flowoutcustom_eq";
	
	public static final String LEAKIN_EQ = "leakin_eq";
	public static final String LEAKOUT_EQ = "leakout_eq";
}
