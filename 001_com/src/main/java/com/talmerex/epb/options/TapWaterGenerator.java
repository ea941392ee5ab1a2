/*
 * Defines three tap-water generator options with IDs 0 to 2, listed in ID order in validChoises,
 * and getOption maps a stored ID back to the shared constant.
 */
package com.talmerex.epb.options;

public class TapWaterGenerator extends ApplicationOption{

	
	
	public static final TapWaterGenerator COMBUSTION 				= new TapWaterGenerator(0, "combustion");
	public static final TapWaterGenerator ELECTRIC_RESISTANCE		= new TapWaterGenerator(1, "electricgen");
	public static final TapWaterGenerator HEATPUMP 					= new TapWaterGenerator(2, "heatpump");

	
	public static final TapWaterGenerator[] validChoises = {COMBUSTION, ELECTRIC_RESISTANCE, HEATPUMP};

	public TapWaterGenerator(int serializationID, String s){this.serializationID = serializationID; this.elementName = s;}

	
	
	


	/**
	 * Returns COMBUSTION, ELECTRIC_RESISTANCE or HEATPUMP for 0, 1 or 2; any other ID, such as 3,
	 * gives null.
	 */
	public static TapWaterGenerator getOption(int serializationID){

		if (serializationID == 0) return COMBUSTION;
		if (serializationID == 1) return ELECTRIC_RESISTANCE;
		if (serializationID == 2) return HEATPUMP;

		return null;
	}

	
	
	
	
}
