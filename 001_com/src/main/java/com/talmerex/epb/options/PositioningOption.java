/*
 * Defines the integrated and freestanding positioning choices. getOption maps a serialization ID
 * of 0 or 1 back to the matching constant and returns null for any other ID.
 */
package com.talmerex.epb.options;

public class PositioningOption extends ApplicationOption {

	public static final PositioningOption INTEGRATED = new PositioningOption(0, "intergrated");
	public static final PositioningOption FREESTANDING = new PositioningOption(1, "freestanding");
	
	public static final PositioningOption[] validChoises = new PositioningOption[]{INTEGRATED, FREESTANDING};
	
	public PositioningOption(int serializationID, String elementName)
	{
		this.serializationID = serializationID;
		this.elementName = elementName;
	}
	
	/**
	 * Lookup goes by ID only; the element name plays no part in it.
	 */
	public static PositioningOption getOption(int serializationID)
	{
		if (serializationID == 0)
		{
			return INTEGRATED;
		}
		else if (serializationID == 1)
		{
			return FREESTANDING;
		}
		return null;
	}
}
