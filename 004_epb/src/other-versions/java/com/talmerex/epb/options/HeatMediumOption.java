/*
 * Defines four heat-medium options with ids 0 to 3 and element names, lists them in id order, and
 * resolves an id back to its shared constant.
 */
package com.talmerex.epb.options;

public class HeatMediumOption extends ApplicationOption {
	public static final HeatMediumOption WATER = new HeatMediumOption(0, "water");
	public static final HeatMediumOption SPACE_AIR = new HeatMediumOption(1, "spaceair");
	public static final HeatMediumOption FRESH_AIR = new HeatMediumOption(2, "freshair");
	public static final HeatMediumOption FRESH_AND_EXHAUST_AIR = new HeatMediumOption(3, "freshandexhaustair");
	public static final HeatMediumOption[] validChoises = {WATER, SPACE_AIR, FRESH_AIR, FRESH_AND_EXHAUST_AIR};

	public HeatMediumOption(int id, String elementName){
		this.id = id;
		this.elementName = elementName;
	}

	/**
	 * Returns null outside 0 to 3, e.g. getOption(4) gives null rather than throwing.
	 */
	public static HeatMediumOption getOption(int val) {
		if(val==0)
			return WATER;
		if(val==1)
			return SPACE_AIR;
		if(val==2)
			return FRESH_AIR;
		if(val==3)
			return FRESH_AND_EXHAUST_AIR;

		return null;
	}

}
