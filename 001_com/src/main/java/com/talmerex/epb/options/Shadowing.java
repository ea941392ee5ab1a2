/*
 * Defines the forfaitair and detailed shadowing choices with IDs 0 and 1; getOption returns the
 * matching constant, or null for any other ID.
 */
package com.talmerex.epb.options;

public class Shadowing extends ApplicationOption {

	public static final Shadowing FORFAITAIR = new Shadowing(0, "forfaitair");
	public static final Shadowing DETAILED = new Shadowing(1, "detailed");
	
	public final static Shadowing[] validChoises = new Shadowing[]{FORFAITAIR, DETAILED};
	
	public Shadowing(int serializationID, String elementName)
	{
		this.serializationID = serializationID;
		this.elementName = elementName;
	}
	
	/**
	 * Returns the same static instance on every call for a given ID.
	 */
	public static Shadowing getOption(int serializationID)
	{
		if (serializationID == 0)
		{
			return FORFAITAIR;
		}
		else if (serializationID == 1)
		{
			return DETAILED;
		}
		return null;
	}
}
