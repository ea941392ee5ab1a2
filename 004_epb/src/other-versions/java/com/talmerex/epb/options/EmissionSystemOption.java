package com.talmerex.epb.options;

/**
 * Holds two emission system choices, SURFACE (0) and OTHER (1), as shared instances.
 */
public class EmissionSystemOption extends ApplicationOption {
	public static final EmissionSystemOption SURFACE = new EmissionSystemOption(0,"surface");
	public static final EmissionSystemOption OTHER = new EmissionSystemOption(1, "other");
	
	public static final EmissionSystemOption[] validChoises = {SURFACE,OTHER};
		
	public EmissionSystemOption(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Returns SURFACE for 0, OTHER for 1, and null for any other id.
	 */
	public static EmissionSystemOption getOption(int id){
		if(id == 0)
			return SURFACE;
		else if(id ==1)
			return OTHER;
		else
			return null;
	}


}
