/*
 * Defines five fixed plaster material choices. Each one carries a serialization ID, an element
 * name and a lambda value held in inherited MaterialOption state, and getOption maps a stored ID
 * back to its constant.
 */
package com.talmerex.epb.options;

public class PlasterType extends MaterialOption {

	public static final PlasterType CEMENT_INT = new PlasterType(0, 0.93, "cement_int");
	public static final PlasterType CEMENT_EXT = new PlasterType(1, 1.5, "cement_ext");
	public static final PlasterType PLASTER_INT = new PlasterType(2, 0.7, "plaster_int");
	public static final PlasterType PLASTER_EXT = new PlasterType(3, 1.2, "plaster_ext");
	public static final PlasterType GYPSUM_INT = new PlasterType(4, 0.52, "gypsum_int");
	
	public final static PlasterType[] validChoises = new PlasterType[]{CEMENT_INT, CEMENT_EXT, PLASTER_INT, PLASTER_EXT, GYPSUM_INT};
	
	public PlasterType(int serializationID, double lambda, String elementName)
	{
		this.serializationID = serializationID;
		this.elementName = elementName;
		this.lambda = lambda;
	}
	
	/**
	 * IDs 0 to 4 map in declaration order. Any other value, including a negative one, yields null,
	 * so callers reading stored data must handle null.
	 */
	public static PlasterType getOption(int serializationID)
	{
		if (serializationID == 0)
		{
			return CEMENT_INT;
		}
		else if (serializationID == 1)
		{
			return CEMENT_EXT;
		}
		else if (serializationID == 2)
		{
			return PLASTER_INT;
		}
		else if (serializationID == 3)
		{
			return PLASTER_EXT;
		}
		else if (serializationID == 4)
		{
			return GYPSUM_INT;
		}
		return null;
	}
}
