/*
 * Defines two PV panel placement choices, gebouwgebonden with ID 0 and perceelsgebonden with ID 1,
 * and getOption maps a stored ID back to the matching constant.
 */
package com.talmerex.epb.options;

public class PvPanelPlaceOption extends ApplicationOption {

	public static final PvPanelPlaceOption GEBOUWGEBONDEN = new PvPanelPlaceOption(0, "gebouwgebonden");
	public static final PvPanelPlaceOption PERCEELSGEBONDEN = new PvPanelPlaceOption(1, "perceelsgebonden");
	
	public static final PvPanelPlaceOption[] validChoises = new PvPanelPlaceOption[]{GEBOUWGEBONDEN, PERCEELSGEBONDEN};
			
	public PvPanelPlaceOption(int serializationID, String elementName)
	{
		this.serializationID = serializationID;
		this.elementName = elementName;
	}
	
	public static PvPanelPlaceOption getOption(int serializationID)
	{
		if (serializationID == 0)
		{
			return GEBOUWGEBONDEN;
		}
		else if (serializationID == 1)
		{
			return PERCEELSGEBONDEN;
		}
		// Any ID other than 0 or 1 reaches this line and yields null.
		return null;
	}
}
