/*
 * Holds five chamber choices, each an id plus element name; validChoises lists all five in id
 * order, with UNKNOWN first.
 */
package com.talmerex.epb.options;

public class ChamberConfiguration extends ApplicationOption {
	public static final ChamberConfiguration UNKNOWN = new ChamberConfiguration(0, "unknown");
	public static final ChamberConfiguration CHAMBER_NO_2 = new ChamberConfiguration(1 ,"chamberno2");
	public static final ChamberConfiguration CHAMBER_NO_3 = new ChamberConfiguration(2, "chamberno3");
	public static final ChamberConfiguration CHAMBER_NO_4 = new ChamberConfiguration(3, "chamberno4");
	public static final ChamberConfiguration CHAMBER_NO_5 = new ChamberConfiguration(4, "chamberno5");
	
	public static final ChamberConfiguration[] validChoises = {UNKNOWN, CHAMBER_NO_2, CHAMBER_NO_3, CHAMBER_NO_4, CHAMBER_NO_5};
		
	/**
	 * The constructor is public, so an instance made outside the constants will not be returned by
	 * getOption.
	 */
	public ChamberConfiguration(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Each id maps to the chamber number one higher, so getOption(3) returns CHAMBER_NO_4. Id 0
	 * gives UNKNOWN, and ids outside 0 to 4 give null.
	 */
	public static ChamberConfiguration getOption(int id){
		if( id == 0)
			return UNKNOWN;
		else if(id == 1)
			return CHAMBER_NO_2;
		else if(id == 2)
			return CHAMBER_NO_3;
		else if(id == 3)
			return CHAMBER_NO_4;
		else if(id == 4)
			return CHAMBER_NO_5;
		else
			return null;
	}
}
