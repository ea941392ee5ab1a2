/*
 * Defines six shared MetalType constants, each carrying an id, a conductivity number and an
 * element name, plus a choice array and an id lookup; the fields are inherited from
 * MaterialOption.
 */
package com.talmerex.epb.options;

public class MetalType extends MaterialOption{

	public static final MetalType LEAD = new MetalType(0, 35, "lead");
	public static final MetalType COPPER = new MetalType(1, 380, "copper");
	public static final MetalType STEEL = new MetalType(2, 50, "steel");
	public static final MetalType ALUMINUM = new MetalType(3, 160, "aluminum");
	public static final MetalType FOUNDRY_IRON = new MetalType(4, 50, "foundryiron");
	public static final MetalType ZINC = new MetalType(5, 110, "zinc");
	
	public static final MetalType[] validChoises = { LEAD, COPPER, STEEL, ALUMINUM, FOUNDRY_IRON, ZINC };
	
	public MetalType(int id, double conductivity, String elementName) {
		this.id = id;
		this.elementName = elementName;
		this.conductivity = conductivity;
	}
	
	/**
	 * Ids 0 to 5 match positions in validChoises, so getOption(3) returns ALUMINUM, the same as
	 * validChoises[3]; any other index yields null.
	 */
	public static MetalType getOption(int index){
		if(index == 0) return LEAD;
		if(index == 1) return COPPER;
		if(index == 2) return STEEL;
		if(index == 3) return ALUMINUM;
		if(index == 4) return FOUNDRY_IRON;
		if(index == 5) return ZINC;
		return null;
	}
}
