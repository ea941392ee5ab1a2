/*
 * Defines four heavy-concrete material options, each with an id, element name and conductivity,
 * and resolves an id to its shared constant.
 */
package com.talmerex.epb.options;

public class HeavyConcreteType extends MaterialOption {
	/**
	 * Each _EXT variant has a higher conductivity than its _INT counterpart (2.2 vs 1.7, 1.7 vs
	 * 1.3); the value 1.7 appears twice, so conductivity alone does not identify a type.
	 */
	public static final HeavyConcreteType REINFORCED_CONC_INT = new HeavyConcreteType(0, 1.7, "reinforced_conc_int");
	public static final HeavyConcreteType REINFORCED_CONC_EXT = new HeavyConcreteType(1, 2.2, "reinforced_conc_ext");
	public static final HeavyConcreteType ORDINARY_CONC_INT = new HeavyConcreteType(2, 1.3, "ordinary_conc_int");
	public static final HeavyConcreteType ORDINARY_CONC_EXT = new HeavyConcreteType(3, 1.7, "ordinary_conc_ext");
	public static final HeavyConcreteType[] validChoises = {REINFORCED_CONC_INT, REINFORCED_CONC_EXT, ORDINARY_CONC_INT, ORDINARY_CONC_EXT};
	
	public HeavyConcreteType(int id, double conductivity, String elementName){
		this.id = id;
		this.elementName = elementName;
		this.conductivity = conductivity;
	}

	public static HeavyConcreteType getOption(int val) {
		if(val==0)
			return REINFORCED_CONC_INT;
		if(val==1)
			return REINFORCED_CONC_EXT;
		if(val==2)
			return ORDINARY_CONC_INT;
		if(val==3)
			return ORDINARY_CONC_EXT;

		return null;
	}

}
