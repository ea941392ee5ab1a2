/*
 * Defines three realization choices, each with a serialization ID from 0 to 2 and an element name;
 * getOption returns the constant for a stored ID.
 */
package com.talmerex.epb.options;

public class Realization extends ApplicationOption {

	public static final Realization CLOSED_AND_LEVELED = new Realization(0, "closedor");
	public static final Realization CLOSED_OR_LEVELED = new Realization(1, "closedand");
	public static final Realization NOT_CLOSED_AND_NOT_LEVELED = new Realization(2, "nonclosed");
	
	public final static Realization[] validChoises = new Realization[]{CLOSED_AND_LEVELED, CLOSED_OR_LEVELED, NOT_CLOSED_AND_NOT_LEVELED};
	
	public Realization(int serializationID, String elementName)
	{
		this.serializationID = serializationID;
		this.elementName = elementName;
	}
	
	/**
	 * Selection depends on the ID alone, so the element name strings never influence which
	 * constant comes back; unknown IDs give null.
	 */
	public static Realization getOption(int serializationID)
	{
		if (serializationID == 0)
		{
			return CLOSED_AND_LEVELED;
		}
		else if (serializationID == 1)
		{
			return CLOSED_OR_LEVELED;
		}
		else if (serializationID == 2)
		{
			return NOT_CLOSED_AND_NOT_LEVELED;
		}
		return null;
	}
}
