/*
 * Holds three fixed bypass choices, each pairing an integer id with an element name; validChoises
 * lists all three in id order.
 */
package com.talmerex.epb.options;

public class BypassType extends ApplicationOption {
	public static final BypassType COMPLETE_BYPASS = new BypassType(0,"complete");
	public static final BypassType INCOMPLETE_BYPASS = new BypassType(1,"incomplete");
	public static final BypassType NO_BYPASS = new BypassType(2,"no-bypass");
	
	public static final BypassType[] validChoises = {COMPLETE_BYPASS,INCOMPLETE_BYPASS,NO_BYPASS};
		
	public BypassType(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Maps ids 0 to 2 back to the shared constants, so a stored id yields the same instance; any
	 * other id gives null.
	 */
	public static BypassType getOption(int id){
		if(id == 0)
			return COMPLETE_BYPASS;
		else if(id == 1)
			return INCOMPLETE_BYPASS;
		else if(id == 2)
			return NO_BYPASS;
		else
			return null;
	}


}
