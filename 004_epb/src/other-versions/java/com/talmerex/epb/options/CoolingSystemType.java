package com.talmerex.epb.options;

/**
 * Holds four cooling system choices and keeps separate choice lists for the EPU and EPW levels.
 */
public class CoolingSystemType extends ApplicationOption {
	public static final CoolingSystemType NO_ACTIVE_COOLING = new CoolingSystemType(0, "noactivecooling");
	public static final CoolingSystemType LOCAL = new CoolingSystemType(1, "localcooling");
	public static final CoolingSystemType CENTRAL = new CoolingSystemType(2, "centralcooling");
	public static final CoolingSystemType ACTIVE_COOLING = new CoolingSystemType(3, "activecooling");
	
	/**
	 * Offers ids 0, 1 and 2; ACTIVE_COOLING is left out of this list.
	 */
	public static final CoolingSystemType[] validChoisesEPU = {NO_ACTIVE_COOLING, LOCAL, CENTRAL};
	/**
	 * Offers only ids 0 and 3. NO_ACTIVE_COOLING is the same instance in both lists.
	 */
	public static final CoolingSystemType[] validChoisesEPW = {NO_ACTIVE_COOLING, ACTIVE_COOLING};
		
	public CoolingSystemType(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Resolves all four ids, including those that only one list offers; other ids return null.
	 */
	public static CoolingSystemType getOption(int id){
		if(id == 0)
			return NO_ACTIVE_COOLING;
		else if(id ==1)
			return LOCAL;
		else if(id == 2)
			return CENTRAL;
		else if(id == 3)
			return ACTIVE_COOLING;
		else
			return null;
	}

}
