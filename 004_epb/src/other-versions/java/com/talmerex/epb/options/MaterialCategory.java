/*
 * Lists twelve material categories as fixed options, each with an integer id and an element name.
 * The constants come in pairs whose element names end in _cert and _uncert. The _cert one always
 * takes the even id and the _uncert one the next odd id. validChoises offers them in id order, and
 * getOption maps a saved id back to its constant.
 */
package com.talmerex.epb.options;

public class MaterialCategory extends ApplicationOption {
	
	public static final MaterialCategory TERRACOTTA_CERTIFIED = new MaterialCategory(0, "terracotta_cert");
	public static final MaterialCategory TERRACOTTA_UNCERTIFIED = new MaterialCategory(1, "terracotta_uncert");
	public static final MaterialCategory SANDLIME_BRICK_CERTIFIED = new MaterialCategory(2, "sandlimebrick_cert");
	public static final MaterialCategory SANDLIME_BRICK_UNCERTIFIED = new MaterialCategory(3, "sandlimebrick_uncert");
	public static final MaterialCategory CONCRETE_AGGREGATION_CERTIFIED = new MaterialCategory(4, "concreteagg_cert");
	public static final MaterialCategory CONCRETE_AGGREGATION_UNCERTIFIED = new MaterialCategory(5, "concreteagg_uncert");
	public static final MaterialCategory CONCRETE_CLAY_CERTIFIED = new MaterialCategory(6, "concreteclay_cert");
	public static final MaterialCategory CONCRETE_CLAY_UNCERTIFIED = new MaterialCategory(7, "concreteclay_uncert");
	public static final MaterialCategory CONCRETE_OTHER_CERTIFIED = new MaterialCategory(8, "concreteother_cert");
	public static final MaterialCategory CONCRETE_OTHER_UNCERTIFIED = new MaterialCategory(9, "concreteother_uncert");
	public static final MaterialCategory CONCRETE_CELLULAR_CERTIFIED = new MaterialCategory(10, "concretecell_cert");
	public static final MaterialCategory CONCRETE_CELLULAR_UNCERTIFIED = new MaterialCategory(11, "concretecell_uncert");
	
	/**
	 * Array index equals id here, so validChoises[7] and getOption(7) are both
	 * CONCRETE_CLAY_UNCERTIFIED.
	 */
	public static final MaterialCategory[] validChoises = new MaterialCategory[]{
		TERRACOTTA_CERTIFIED,TERRACOTTA_UNCERTIFIED,
		SANDLIME_BRICK_CERTIFIED,SANDLIME_BRICK_UNCERTIFIED,
		CONCRETE_AGGREGATION_CERTIFIED,CONCRETE_AGGREGATION_UNCERTIFIED,
		CONCRETE_CLAY_CERTIFIED,CONCRETE_CLAY_UNCERTIFIED,
		CONCRETE_OTHER_CERTIFIED,CONCRETE_OTHER_UNCERTIFIED, 
		CONCRETE_CELLULAR_CERTIFIED, CONCRETE_CELLULAR_UNCERTIFIED
	};


	/**
	 * Writes the arguments into the id and elementName fields inherited through ApplicationOption
	 * and sets nothing else.
	 */
	public MaterialCategory(int i, String eltName) {
		super();
		this.id = i;
		this.elementName = eltName;
	}

	/**
	 * Compares the id with 0 through 11 in order; for example, id 10 returns
	 * CONCRETE_CELLULAR_CERTIFIED.
	 */
	public static MaterialCategory getOption (int id){
		if(id == 0)
			return TERRACOTTA_CERTIFIED;
		
		if(id == 1)
			return TERRACOTTA_UNCERTIFIED;
		
		if(id == 2)
			return SANDLIME_BRICK_CERTIFIED;
		
		if(id == 3)
			return SANDLIME_BRICK_UNCERTIFIED;
		
		if(id == 4)
			return CONCRETE_AGGREGATION_CERTIFIED;
		
		if(id == 5)
			return CONCRETE_AGGREGATION_UNCERTIFIED;
		
		if(id == 6)
			return CONCRETE_CLAY_CERTIFIED;
		
		if(id == 7)
			return CONCRETE_CLAY_UNCERTIFIED;
		
		if(id == 8)
			return CONCRETE_OTHER_CERTIFIED;
		
		if(id == 9)
			return CONCRETE_OTHER_UNCERTIFIED;
		
		if(id == 10)
			return CONCRETE_CELLULAR_CERTIFIED;
		
		if(id == 11)
			return CONCRETE_CELLULAR_UNCERTIFIED;
		
		// Ids below 0 or above 11 fall through to a null result.
		return null;
	}
}
