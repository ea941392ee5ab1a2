/*
 * Defines six switching-system options with IDs 0 to 5, each storing its ID and element name in
 * inherited fields. validChoises offers them all in ID order, and getOption maps a stored ID back
 * to the constant.
 */
package com.talmerex.epb.options;

public class SwitchingSystemOption extends ApplicationOption{

	
	
	public static final SwitchingSystemOption CENTRAL 					= new SwitchingSystemOption(0, "centralized");
	public static final SwitchingSystemOption MANUAL 					= new SwitchingSystemOption(1, "manual");
	public static final SwitchingSystemOption PRES_DET_COMPLETE_OFF 	= new SwitchingSystemOption(2, "pressdetcom");
	public static final SwitchingSystemOption PRES_DET_DIPPED_OFF		= new SwitchingSystemOption(3, "pressdetdip");
	public static final SwitchingSystemOption MANUAL_COMPLETE_OFF 		= new SwitchingSystemOption(4, "manualcom");
	public static final SwitchingSystemOption MANUAL_DIPPED_OFF 		= new SwitchingSystemOption(5, "manualdip");
	
	
	/**
	 * Position equals ID here, so validChoises[i] has ID i for 0 to 5.
	 */
	public static final SwitchingSystemOption[] validChoises = {CENTRAL,MANUAL, PRES_DET_COMPLETE_OFF,PRES_DET_DIPPED_OFF,
		MANUAL_COMPLETE_OFF, MANUAL_DIPPED_OFF};

	public SwitchingSystemOption(int serializationID, String s){this.serializationID = serializationID; this.elementName = s;}

	
	
	
	
	

	/**
	 * Checks the ID against 0 to 5 in turn, e.g. 3 gives PRES_DET_DIPPED_OFF; 6 or a negative ID
	 * returns null.
	 */
	public static SwitchingSystemOption getOption(int serializeID){

		if (serializeID==0) return CENTRAL;
		if (serializeID==1) return MANUAL;
		if (serializeID==2) return PRES_DET_COMPLETE_OFF;
		if (serializeID==3) return PRES_DET_DIPPED_OFF;
		if (serializeID==4) return MANUAL_COMPLETE_OFF;
		if (serializeID==5) return MANUAL_DIPPED_OFF;
		return null;


	}

	
	
	

	
	
}
