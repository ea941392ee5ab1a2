/*
 * Defines two space holder choices, aluminium and steel with ID 0 and thermally improved with ID
 * 1, and maps a stored ID back to its constant.
 */
package com.talmerex.epb.options;

public class SpaceHolder extends ApplicationOption {

	public static final SpaceHolder ALUMINIUM_AND_STEEL = new SpaceHolder(0, "alluminiumandsteel");
	public static final SpaceHolder THERMALLY_IMPROVED = new SpaceHolder(1, "thermallyimproved");
	
	public final static SpaceHolder[] validChoises = new SpaceHolder[]{ALUMINIUM_AND_STEEL, THERMALLY_IMPROVED};
	
	public SpaceHolder(int serializationID, String elementName)
	{
		this.serializationID = serializationID;
		this.elementName = elementName;
	}
	
	/**
	 * Returns null for any ID other than 0 or 1.
	 */
	public static SpaceHolder getOption(int serializationID)
	{
		if (serializationID == 0)
		{
			return ALUMINIUM_AND_STEEL;
		}
		else if (serializationID == 1)
		{
			return THERMALLY_IMPROVED;
		}
		return null;
	}
}
