/*
 * Three shared generator options with ids 0 to 2 and element names stored in inherited fields;
 * getOption maps an id to its constant and returns null for any other value, while validChoises
 * lists all three in id order, so index and id match.
 */
package com.talmerex.epb.options;

public class TapWaterGenerator extends ApplicationOption{
	public static final TapWaterGenerator COMBUSTION= new TapWaterGenerator(0, "combustion");
	public static final TapWaterGenerator ELECTRIC_RESISTANCE= new TapWaterGenerator(1, "electricgen");
	public static final TapWaterGenerator HEATPUMP= new TapWaterGenerator(2, "heatpump");
	
	public TapWaterGenerator(int id, String elementName){
		super();
		this.id = id;
		this.elementName = elementName;
	}
	
	public static TapWaterGenerator getOption(int id){
		if(id == 0){
			return COMBUSTION;
		}else if(id == 1){
			return ELECTRIC_RESISTANCE;
		}else if(id == 2){
			return HEATPUMP;
		}
		else{
			return null;
		}
	}
	
	public final static TapWaterGenerator[] validChoises = {COMBUSTION, ELECTRIC_RESISTANCE, HEATPUMP};
}
