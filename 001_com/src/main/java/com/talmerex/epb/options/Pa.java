/*
 * Defines the two fixed Pa choices, each pairing a serialization ID with an element name;
 * getOption turns a stored ID back into the matching shared constant.
 */
package com.talmerex.epb.options;

public class Pa extends ApplicationOption {
	public static final Pa PA_2 = new Pa(0, "two");
	public static final Pa PA_10 = new Pa(1, "ten");
	
	
	
	public final static Pa[] validChoises = new Pa[]{PA_2, PA_10};
	
	public Pa(int serializationID, String elementName)
	{
		this.serializationID = serializationID;
		this.elementName = elementName;
	}
	
	public static Pa getOption(int serializationID)
	{
		if (serializationID == 0)
		{
			return PA_2;
		}
		else if (serializationID == 1)
		{
			return PA_10;
		}
		return null;
	}
}
