/*
 * Defines horizontal and vertical slope choices with IDs 0 and 1, listed in validChoises in ID
 * order, and maps a stored ID back to its constant.
 */
package com.talmerex.epb.options;

public class SlopeOption extends ApplicationOption {

	public static final SlopeOption HORIZONTAL = new SlopeOption(0, "horizontal");
	public static final SlopeOption VERTICAL = new SlopeOption(1, "vertical");
	
	public final static SlopeOption[] validChoises = new SlopeOption[]{HORIZONTAL, VERTICAL};
	
	public SlopeOption(int serializationID, String elementName)
	{
		this.serializationID = serializationID;
		this.elementName = elementName;
	}
	
	public static SlopeOption getOption(int serializationID)
	{
		if (serializationID == 0)
		{
			return HORIZONTAL;
		}
		else if (serializationID == 1)
		{
			return VERTICAL;
		}
		// IDs other than 0 and 1 end here with null.
		return null;
	}
}
