/*
 * Defines eight supply-type options with IDs 0 to 7, each storing its ID and element name in
 * fields inherited from ApplicationOption. Three arrays offer different subsets depending on the
 * case being modelled, and getOption rebuilds a constant from its stored ID.
 */
package com.talmerex.epb.options;

public class SupplyType extends ApplicationOption{
	
	
	
	
	
	
	public static final SupplyType SUPPLY_GRATE							= new SupplyType(0,"supgrates");
	public static final SupplyType MECHANICAL_SUPPLY					= new SupplyType(1,"mechsup");
	public static final SupplyType TRANSFER_OPENING						= new SupplyType(2,"suptos");
	
	public static final SupplyType TRANSFER_OPENING_AND_SUPPLY_GRATE	= new SupplyType(3,"suptoandgrates");
	public static final SupplyType TRANSFER_OPENING_AND_MECHANICAL_SUPPLY = new SupplyType(4,"suptoandmech");
	
	public static final SupplyType SUPPLY_GRATE_ADJACENT				= new SupplyType(5,"supgratesadjacent");
	public static final SupplyType MECH_ADJACENT						= new SupplyType(6,"mechadjacent");
	
	public static final SupplyType GEEN_TOEVOER							= new SupplyType(7,"nosupply");
	
	
	
	
	/**
	 * Holds IDs 0 to 4 plus 7; the adjacent variants 5 and 6 are left out.
	 */
	public static final SupplyType[] validChoises_NR = {SUPPLY_GRATE, MECHANICAL_SUPPLY, TRANSFER_OPENING,
			TRANSFER_OPENING_AND_SUPPLY_GRATE, TRANSFER_OPENING_AND_MECHANICAL_SUPPLY,  
			GEEN_TOEVOER};
	
	/**
	 * A narrower subset, IDs 0, 1, 2 and 7, without the combined transfer-opening options;
	 * GEEN_TOEVOER appears in both this list and validChoises_NR.
	 */
	public static final SupplyType[] validChoises_R = {SUPPLY_GRATE, MECHANICAL_SUPPLY, TRANSFER_OPENING, GEEN_TOEVOER};
	/**
	 * Holds only the two adjacent variants, IDs 5 and 6, which no other list offers.
	 */
	public static final SupplyType[] validChoises_AOR = {SUPPLY_GRATE_ADJACENT, MECH_ADJACENT};
	
	
	
	public SupplyType(int serializationID, String s){this.serializationID = serializationID; this.elementName = s;}
	
	

	/**
	 * Returns the constant for IDs 0 to 7 regardless of which list it came from, e.g. 5 gives
	 * SUPPLY_GRATE_ADJACENT; any other ID returns null.
	 */
	public static SupplyType getOption(int serializationID){

		if (serializationID == 0) return SUPPLY_GRATE;
		if (serializationID == 1) return MECHANICAL_SUPPLY;
		if (serializationID == 2) return TRANSFER_OPENING;
		if (serializationID == 3) return TRANSFER_OPENING_AND_SUPPLY_GRATE;
		if (serializationID == 4) return TRANSFER_OPENING_AND_MECHANICAL_SUPPLY;
		if (serializationID == 5) return SUPPLY_GRATE_ADJACENT;
		if (serializationID == 6) return MECH_ADJACENT;
		if (serializationID == 7) return GEEN_TOEVOER;

		return null;
	}
	
	
}
