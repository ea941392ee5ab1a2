/*
 * Defines three transport-medium options with ids 0 to 2 and element names, kept in id order in
 * the choice list, and maps an id back to its constant.
 */
package com.talmerex.epb.options;

public class HeatingTransportMediumOption extends ApplicationOption {
	public static final HeatingTransportMediumOption WATER = new HeatingTransportMediumOption(0, "water");
	public static final HeatingTransportMediumOption WATER_AND_AIR = new HeatingTransportMediumOption(1, "waterandair");
	public static final HeatingTransportMediumOption AIR = new HeatingTransportMediumOption(2,"air");
	
	
	public static final HeatingTransportMediumOption[] validChoises = {WATER, WATER_AND_AIR, AIR};
	
	public HeatingTransportMediumOption(int id, String elementName){
		this.id = id;
		this.elementName = elementName;
	}

	/**
	 * Any id outside 0 to 2 falls through to null.
	 */
	public static HeatingTransportMediumOption getOption(int val) {
		if(val==0)
			return WATER;
		if(val==1)
			return WATER_AND_AIR;
		if(val==2)
			return AIR;

		return null;
	}

}
