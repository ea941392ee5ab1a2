/*
 * Defines the fixed set of grate-type options as shared constants, each carrying an integer id and
 * an element name.
 */
package com.talmerex.epb.options;

public class GrateType extends ApplicationOption {
	public static final GrateType FIXED_GRATE = new GrateType(0,"fixedgr");
	public static final GrateType LINE_GRATE = new GrateType(1,"linegr");
	public static final GrateType[] validChoises = {FIXED_GRATE, LINE_GRATE};
	
	public GrateType(int id,String elementName){
		this.id = id;
		this.elementName = elementName;
	}

	/**
	 * Returns null for any id other than 0 or 1.
	 */
	public static GrateType getOption(int val) {
		if(val==0)
			return FIXED_GRATE;
		if(val==1)
			return LINE_GRATE;

		return null;
	}

}
