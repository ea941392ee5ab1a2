package com.talmerex.epb.options;

/**
 * Holds five cooling transport medium constants, but validChoises offers only the first three.
 */
public class CoolingTransportMediumOption extends ApplicationOption {
	public static final CoolingTransportMediumOption WATER = new CoolingTransportMediumOption(0,"water");
	public static final CoolingTransportMediumOption WATER_AND_AIR = new CoolingTransportMediumOption(1,"waterandair");
	public static final CoolingTransportMediumOption AIR = new CoolingTransportMediumOption(2,"air");
	
	/**
	 * NOCOOL (3) and LOCAL (4) are in no choice list; only getOption reaches them by id.
	 */
	public static final CoolingTransportMediumOption NOCOOL = new CoolingTransportMediumOption(3,"nocool");
	public static final CoolingTransportMediumOption LOCAL = new CoolingTransportMediumOption(4,"local");
	
	/**
	 * Array index matches id here, because the three entries are ids 0, 1 and 2 in order.
	 */
	public static final CoolingTransportMediumOption[] validChoises = {WATER,WATER_AND_AIR,AIR};
		
	public CoolingTransportMediumOption(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Ids 0 to 4 each return their constant, so a stored 4 comes back as LOCAL; any other id
	 * returns null.
	 */
	public static CoolingTransportMediumOption getOption(int id){
		if(id == 0)
			return WATER;
		else  if(id == 1)
			return WATER_AND_AIR;
		else if(id == 2)
			return AIR;		
		else if(id == 3)
			return NOCOOL;
		else if(id == 4)
			return LOCAL;		
		else
			return null;
	}

}
