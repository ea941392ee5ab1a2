/*
 * Defines the two sub-project function options, IDs 0 and 1, with getOption turning a stored ID
 * back into its constant.
 */
package com.talmerex.epb.options;

public class SubProjectFunction extends ApplicationOption{

	
	public static final SubProjectFunction INDUSTRY 			= new SubProjectFunction(0, "industry");
	public static final SubProjectFunction NO_INDUSTRY 			= new SubProjectFunction(1, "onindustry");
	
	
	
	
	public static final SubProjectFunction[] validChoises = {INDUSTRY,NO_INDUSTRY};

	public SubProjectFunction(int serializationID, String s){this.serializationID = serializationID; this.elementName = s;}

	
	
	
/**
 * Returns INDUSTRY for 0 and NO_INDUSTRY for 1; any other ID gives null.
 */
public static SubProjectFunction getOption(int serializeID){
		
		if (serializeID == 0) return INDUSTRY;
		if (serializeID == 1) return NO_INDUSTRY;
		
		return null;
	}	
}
