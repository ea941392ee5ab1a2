/*
 * Defines five heat-source options with ids 0 to 4, lists them in id order, and maps an id back to
 * the matching shared constant.
 */
package com.talmerex.epb.options;

public class HeatSourceOption extends ApplicationOption {
	public static final HeatSourceOption SOIL = new HeatSourceOption(0, "soil");
	public static final HeatSourceOption GROUNDWATER = new HeatSourceOption(1, "groundwater");
	public static final HeatSourceOption FRESH_AIR = new HeatSourceOption(2, "freshair");
	public static final HeatSourceOption EXHAUST_AIR = new HeatSourceOption(3, "exhaustair");
	/**
	 * The element name matches HeatMediumOption.FRESH_AND_EXHAUST_AIR, but the id here is 4, not
	 * 3, so ids from the two option types are not interchangeable.
	 */
	public static final HeatSourceOption FRESH_AND_EXHAUST_AIR = new HeatSourceOption(4, "freshandexhaustair");
	public static final HeatSourceOption[] validChoises = {SOIL, GROUNDWATER, FRESH_AIR, EXHAUST_AIR, FRESH_AND_EXHAUST_AIR};

	public HeatSourceOption(int id, String elementName){
		this.id = id;
		this.elementName = elementName;
	}

	public static HeatSourceOption getOption(int val) {
		if(val==0)
			return SOIL;
		if(val==1)
			return GROUNDWATER;
		if(val==2)
			return FRESH_AIR;
		if(val==3)
			return EXHAUST_AIR;
		if(val==4)
			return FRESH_AND_EXHAUST_AIR;

		return null;
	}

}
