package com.talmerex.epb.options;

/**
 * Holds two fan current types, with id 0 for alternating and id 1 for direct current.
 */
public class DedicatedFanType extends ApplicationOption {
	public static final DedicatedFanType ALTERNATING_CURRENT = new DedicatedFanType(0, "ac");
	public static final DedicatedFanType DIRECT_CURRENT = new DedicatedFanType(1, "dc");
	
	public static final DedicatedFanType[] validChoises = {ALTERNATING_CURRENT,DIRECT_CURRENT};
		
	public DedicatedFanType(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Ids 0 and 1 return the shared constants; any other id, negative included, returns null.
	 */
	public static DedicatedFanType getOption(int id){
		if(id == 0)
			return ALTERNATING_CURRENT;
		else if(id == 1)
			return DIRECT_CURRENT;
		else
			return null;
	}


}
