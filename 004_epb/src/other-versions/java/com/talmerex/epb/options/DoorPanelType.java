package com.talmerex.epb.options;

/**
 * Holds two door panel kinds, massive (0) and fill panel (1).
 */
public class DoorPanelType extends ApplicationOption {
	public static final DoorPanelType MASSIVE = new DoorPanelType(0,"massive");
	public static final DoorPanelType FILLPANEL = new DoorPanelType(1, "fillpanel");
	
	public static final DoorPanelType[] validChoises = {MASSIVE,FILLPANEL};
		
	public DoorPanelType(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Returns the matching constant for id 0 or 1 and null for any other id.
	 */
	public static DoorPanelType getOption(int id){
		if(id == 0)
			return MASSIVE;
		else if(id ==1)
			return FILLPANEL;
		else
			return null;
	}


}
