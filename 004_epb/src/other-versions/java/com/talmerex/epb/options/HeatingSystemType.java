/*
 * Defines the two heating-system options, LOCAL with id 0 and CENTRAL with id 1, and resolves an
 * id to its constant, returning null for any other value.
 */
package com.talmerex.epb.options;

public class HeatingSystemType extends ApplicationOption {
	public static final HeatingSystemType LOCAL = new HeatingSystemType(0, "localheating");
	public static final HeatingSystemType CENTRAL = new HeatingSystemType(1, "centralheating");

	public static final HeatingSystemType[] validChoises = {LOCAL, CENTRAL};

	public HeatingSystemType(int id, String elementName){
		this.id = id;
		this.elementName = elementName;
	}
	
	public static HeatingSystemType getOption(int val) {
		if(val==0)
			return LOCAL;
		if(val==1)
			return CENTRAL;

		return null;
	}

}
