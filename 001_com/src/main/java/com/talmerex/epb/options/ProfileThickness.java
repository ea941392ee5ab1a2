/*
 * Defines twelve profile thickness choices: the constants named 50 through 150 in steps of 10,
 * plus an unknown entry, each with a serialization ID and element name. validChoises lists them
 * for selection, while getOption turns a stored ID back into its constant. The two use different
 * orders, so neither the array index nor the ID can stand in for the other.
 */
package com.talmerex.epb.options;

public class ProfileThickness extends ApplicationOption {

	public static final ProfileThickness DEFAULT_50 = new ProfileThickness(0, "default50");
	public static final ProfileThickness THICKNESS_60 = new ProfileThickness(1, "thickness60");
	public static final ProfileThickness THICKNESS_70 = new ProfileThickness(2, "thickness70");
	public static final ProfileThickness THICKNESS_80 = new ProfileThickness(3, "thickness80");
	public static final ProfileThickness THICKNESS_90 = new ProfileThickness(4, "thickness90");
	public static final ProfileThickness THICKNESS_100 = new ProfileThickness(5, "thickness100");
	public static final ProfileThickness THICKNESS_110 = new ProfileThickness(6, "thickness110");
	public static final ProfileThickness THICKNESS_120 = new ProfileThickness(7, "thickness120");
	public static final ProfileThickness THICKNESS_130 = new ProfileThickness(8, "thickness130");
	public static final ProfileThickness THICKNESS_140 = new ProfileThickness(9, "thickness140");
	public static final ProfileThickness THICKNESS_150 = new ProfileThickness(10, "thickness150");
	/**
	 * UNKNOWN has the highest ID, 11, leaving IDs 0 to 10 to follow the numbered thicknesses in
	 * ascending order.
	 */
	public static final ProfileThickness UNKNOWN = new ProfileThickness(11, "unknown");
	
	/**
	 * UNKNOWN comes first here although its ID is last, so validChoises[0] is UNKNOWN (ID 11) and
	 * validChoises[1] is DEFAULT_50 (ID 0); for every other entry the index is one above the ID.
	 */
	public final static ProfileThickness[] validChoises = new ProfileThickness[]{
																				UNKNOWN,
																				DEFAULT_50, 
																				THICKNESS_60, 
																				THICKNESS_70, 
																				THICKNESS_80, 
																				THICKNESS_90, 
																				THICKNESS_100,
																				THICKNESS_110,
																				THICKNESS_120, 
																				THICKNESS_130, 
																				THICKNESS_140, 
																				THICKNESS_150
																				};
	
	public ProfileThickness(int serializationID, String elementName)
	{
		this.serializationID = serializationID;
		this.elementName = elementName;
	}
	
	/**
	 * IDs 0 to 11 each map to one constant; any other ID returns null.
	 */
	public static ProfileThickness getOption(int serializationID)
	{
		if (serializationID == 0)
		{
			return DEFAULT_50;
		}
		else if (serializationID == 1)
		{
			return THICKNESS_60;
		}
		else if (serializationID == 2)
		{
			return THICKNESS_70;
		}
		else if (serializationID == 3)
		{
			return THICKNESS_80;
		}
		else if (serializationID == 4)
		{
			return THICKNESS_90;
		}
		else if (serializationID == 5)
		{
			return THICKNESS_100;
		}
		else if (serializationID == 6)
		{
			return THICKNESS_110;
		}
		else if (serializationID == 7)
		{
			return THICKNESS_120;
		}
		else if (serializationID == 8)
		{
			return THICKNESS_130;
		}
		else if (serializationID == 9)
		{
			return THICKNESS_140;
		}
		else if (serializationID == 10)
		{
			return THICKNESS_150;
		}
		else if (serializationID == 11)
		{
			return UNKNOWN;
		}
		return null;
	}
}
