/*
 * Defines the two tap-node options, BATH (0) and SINK (1), offered together in validChoises and
 * rebuilt from a stored ID by getOption.
 */
package com.talmerex.epb.options;

public class TapNodeType extends ApplicationOption{

	
	public static final TapNodeType BATH								= new TapNodeType(0, "bath");
	public static final TapNodeType SINK								= new TapNodeType(1, "sink");

	
	
	public static final TapNodeType[] validChoises = {BATH, SINK};

	
	
	public TapNodeType(int serializationID, String s){this.serializationID = serializationID; this.elementName = s;}
	
	
	
	

	/**
	 * Any ID other than 0 or 1 returns null.
	 */
	public static TapNodeType getOption(int serializationID){

		if (serializationID == 0) return BATH;
		if (serializationID == 1) return SINK;

		return null;
	}
	
	
	
	
}
