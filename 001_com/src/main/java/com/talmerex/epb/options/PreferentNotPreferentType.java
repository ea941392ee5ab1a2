/*
 * Defines the three system kinds (heating, humidification, cooling) as constants with IDs 0 to 2,
 * and getOption maps a stored ID back to its constant.
 */
package com.talmerex.epb.options;

public class PreferentNotPreferentType extends ApplicationOption {

	public static final PreferentNotPreferentType HEATING_TYPE = new PreferentNotPreferentType(0, "heatingType");
	public static final PreferentNotPreferentType HUMIDIFICATION_TYPE = new PreferentNotPreferentType(1, "humidificationType");
	public static final PreferentNotPreferentType COOLING_TYPE = new PreferentNotPreferentType(2, "coolingType");
	
	public final static PreferentNotPreferentType[] validChoises = new PreferentNotPreferentType[]{HEATING_TYPE, HUMIDIFICATION_TYPE, COOLING_TYPE};
	
	public PreferentNotPreferentType(int serializationID, String elementName)
	{
		this.serializationID = serializationID;
		this.elementName = elementName;
	}
	
	/**
	 * Checks run in ID order and stop at the first match; IDs below 0 or above 2, for example
	 * getOption(3), return null.
	 */
	public static PreferentNotPreferentType getOption(int serializationID)
	{
		if (serializationID == 0)
		{
			return HEATING_TYPE;
		}
		else if (serializationID == 1)
		{
			return HUMIDIFICATION_TYPE;
		}
		else if (serializationID == 2)
		{
			return COOLING_TYPE;
		}
		return null;
	}
}
