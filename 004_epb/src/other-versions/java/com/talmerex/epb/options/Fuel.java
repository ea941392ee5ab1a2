package com.talmerex.epb.options;

/**
 * Holds nine fuel constants and four choice lists, each a subset of them.
 */
public class Fuel extends ApplicationOption {
	public static final Fuel GAS = new Fuel(0,"gas");
	public static final Fuel PROPANE = new Fuel(1,"propane");
	public static final Fuel BUTANE = new Fuel(2,"butane");
	public static final Fuel LPG = new Fuel(3,"lpg");
	public static final Fuel OIL = new Fuel(4,"oil");
	public static final Fuel WOOD = new Fuel(5,"wood");
	public static final Fuel COALS = new Fuel(6,"coals");
	public static final Fuel ELECTRICITY = new Fuel(7,"electricity");
	public static final Fuel PV = new Fuel(8, "pv");
	
	/**
	 * WOOD (5) and PV (8) appear in no list, so the index here does not equal the id; for example,
	 * index 5 holds COALS, whose id is 6.
	 */
	public static final Fuel[] validChoises = {GAS,PROPANE,BUTANE,LPG,OIL,COALS,ELECTRICITY};
	public static final Fuel[] validCoolChoises = {GAS,PROPANE,BUTANE,LPG,OIL,COALS,ELECTRICITY};
	/**
	 * Holds the same seven fuels as validChoises, but with OIL placed second.
	 */
	public static final Fuel[] validChoisesTapWater = {GAS,OIL,PROPANE,BUTANE,LPG,COALS,ELECTRICITY};
	/**
	 * Limited to the four gas-type fuels, ids 0 to 3.
	 */
	public static final Fuel[] validChoisesPilotFlame = {GAS,PROPANE,BUTANE,LPG};
		
	public Fuel(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Resolves all nine ids from 0 to 8, including WOOD and PV, which no list offers; any other id
	 * returns null.
	 */
	public static Fuel getOption(int id){
		if(id == 0)
			return GAS;
		else if(id ==1)
			return PROPANE;
		else if(id == 2)
			return BUTANE;
		else if(id == 3)
			return LPG;
		else if(id == 4)
			return OIL;
		else if(id == 5)
			return WOOD;
		else if(id == 6)
			return COALS;
		else if (id == 7) 
			return ELECTRICITY;
		else if(id == 8)
			return PV;
		else
			return null;
	}


}
