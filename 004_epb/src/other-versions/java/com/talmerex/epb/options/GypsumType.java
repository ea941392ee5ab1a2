/*
 * Defines three gypsum material options, each pairing an integer id and element name with a
 * conductivity value, and resolves an id to its shared constant.
 */
package com.talmerex.epb.options;

public class GypsumType extends MaterialOption {
	public static final GypsumType RO_LT800_INT = new GypsumType(0, 0.22, "ro_lt800_int");
	public static final GypsumType RO_MT800_LT1099_INT = new GypsumType(1, 0.35, "ro_mt800_lt1099_int");
	public static final GypsumType RO_MT1100_INT = new GypsumType(2, 0.52, "ro_mt1100_int");
							
	
	public static final GypsumType[] validChoises = {RO_LT800_INT, RO_MT800_LT1099_INT, RO_MT1100_INT};
	
	public GypsumType(int id, double conductivity, String elementName){
		this.id = id;
		this.elementName = elementName;
		this.conductivity = conductivity;
	}

	/**
	 * Ids 0 to 2 map to the constants in declaration order; any other id, including a negative
	 * one, yields null.
	 */
	public static GypsumType getOption(int val) {
		if(val==0)
			return RO_LT800_INT;
		if(val==1)
			return RO_MT800_LT1099_INT;
		if(val==2)
			return RO_MT1100_INT;

		return null;
	}

}
