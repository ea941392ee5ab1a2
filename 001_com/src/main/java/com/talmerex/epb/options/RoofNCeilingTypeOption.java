/*
 * Defines four roof and ceiling type choices and two selection arrays, with getOption mapping a
 * stored ID back to a constant.
 */
package com.talmerex.epb.options;

public class RoofNCeilingTypeOption extends ApplicationOption {

	public static final RoofNCeilingTypeOption ROOF = new RoofNCeilingTypeOption(0, "roof");
	public static final RoofNCeilingTypeOption CEILING = new RoofNCeilingTypeOption(1, "ceiling");
	public static final RoofNCeilingTypeOption REVERSED_XPS = new RoofNCeilingTypeOption(2, "reversedxps");
	public static final RoofNCeilingTypeOption EQ_ROOF = new RoofNCeilingTypeOption(3, "eqroof");
	
	/**
	 * EQ_ROOF is left out of both arrays, so they do not offer it, yet getOption still returns it
	 * for ID 3.
	 */
	public static final RoofNCeilingTypeOption[] validChoises = new RoofNCeilingTypeOption[]{ROOF, CEILING, REVERSED_XPS};
	/**
	 * validChoisesRoof narrows the full list further by also dropping REVERSED_XPS.
	 */
	public static final RoofNCeilingTypeOption[] validChoisesRoof = new RoofNCeilingTypeOption[]{ROOF, CEILING};
	
	public RoofNCeilingTypeOption(int serializationID, String elementName)
	{
		this.serializationID = serializationID;
		this.elementName = elementName;
	}
	
	public static RoofNCeilingTypeOption getOption(int serializationID)
	{
		if (serializationID == 0)
		{
			return ROOF;
		}
		else if (serializationID == 1)
		{
			return CEILING;
		}
		else if (serializationID == 2)
		{
			return REVERSED_XPS;
		}
		else if (serializationID == 3)
		{
			return EQ_ROOF;
		}
		return null;
	}
}
