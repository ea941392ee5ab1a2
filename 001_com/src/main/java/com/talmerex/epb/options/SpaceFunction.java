/*
 * Defines the residential and nonresidential space function choices with IDs 0 and 1; getOption
 * maps a stored ID back to its constant, or returns null otherwise.
 */
package com.talmerex.epb.options;

public class SpaceFunction extends ApplicationOption {

	public static final SpaceFunction RESIDENTIAL = new SpaceFunction(0, "residential");
	public static final SpaceFunction NONRESIDENTIAL = new SpaceFunction(1, "nonresidential");
	
	/**
	 * Entries sit in ID order, so validChoises[id] is the same constant that getOption(id) returns
	 * for IDs 0 and 1.
	 */
	public final static SpaceFunction[] validChoises = new SpaceFunction[]{RESIDENTIAL, NONRESIDENTIAL};
	
	public SpaceFunction(int serializationID, String elementName)
	{
		this.serializationID = serializationID;
		this.elementName = elementName;
	}
	
	public static SpaceFunction getOption(int serializationID)
	{
		if (serializationID == 0)
		{
			return RESIDENTIAL;
		}
		else if (serializationID == 1)
		{
			return NONRESIDENTIAL;
		}
		return null;
	}
}
