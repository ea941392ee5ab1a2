/*
 * Seven shared supply-type instances with ids 0 to 6 and element names in inherited fields. Three
 * arrays offer different subsets: validChoises_NR holds ids 0 to 4, validChoises_R ids 0 to 2, and
 * validChoises_AOR only ids 5 and 6, so the two adjacent types appear in no other list. getOption
 * resolves any id from 0 to 6 and returns null otherwise.
 */
package com.talmerex.epb.options;

public class SupplyType extends ApplicationOption{
	public static final SupplyType SUPPLY_GRATE = new SupplyType(0, "supgrates");
	public static final SupplyType MECHANICAL_SUPPLY = new SupplyType(1, "mechsup");
	public static final SupplyType TRANSFER_OPENING = new SupplyType(2, "suptos");
	public static final SupplyType TRANSFER_OPENING_AND_SUPPLY_GRATE = new SupplyType(3, "suptoandgrates");
	public static final SupplyType TRANSFER_OPENING_AND_MECHANICAL_SUPPLY = new SupplyType(4, "suptoandmech");
	
	/*TODO: Α. ΟΙ ΤΥΠΟΙ ΑΥΤΕΣ ΜΠΑΙΝΟΥΝ;
	 *Β. Τι θα τα κάνω*/
	public static final SupplyType SUPPLY_GRATE_ADJACENT = new SupplyType(5, "supgratesadjacent");
	public static final SupplyType MECH_ADJACENT = new SupplyType(6, "mechadjacent");

	
	/**
	 * These arrays are declared after the constants they hold, so static initialisation fills them
	 * with the created instances rather than null.
	 */
	public final static SupplyType[] validChoises_NR = {SUPPLY_GRATE, MECHANICAL_SUPPLY, TRANSFER_OPENING, TRANSFER_OPENING_AND_SUPPLY_GRATE
		,TRANSFER_OPENING_AND_MECHANICAL_SUPPLY};
	
	public final static SupplyType[] validChoises_R = {SUPPLY_GRATE, MECHANICAL_SUPPLY, TRANSFER_OPENING};
	
	public final static SupplyType[] validChoises_AOR = {SUPPLY_GRATE_ADJACENT, MECH_ADJACENT};

	public SupplyType(int id, String elementName){
		super();
		this.id = id;
		this.elementName = elementName;
	}
	
	/**
	 * For example 5 returns SUPPLY_GRATE_ADJACENT even though it is absent from validChoises_NR
	 * and validChoises_R, so a stored id need not belong to the list used for selection.
	 */
	public static SupplyType getOption(int id){
		if(id == 0){
			return SUPPLY_GRATE;
		}else if(id == 1){
			return MECHANICAL_SUPPLY;
		}
		else if(id == 2){
			return TRANSFER_OPENING;
		}
		else if(id == 3){
			return TRANSFER_OPENING_AND_SUPPLY_GRATE;
		}
		else if(id == 4){
			return TRANSFER_OPENING_AND_MECHANICAL_SUPPLY;
		}

		else if(id == 5){
			return SUPPLY_GRATE_ADJACENT;
		}
		else if(id == 6){
			return MECH_ADJACENT;
		}
		
		else{
			return null;
		}
	}
	
	
}
