/*
 * Holds four construction weight classes as shared constants, numbered from heavy (0) to light
 * (3).
 */
package com.talmerex.epb.options;

public class ConstructionTypeOption extends ApplicationOption {
	public static final ConstructionTypeOption HEAVY = new ConstructionTypeOption(0 ,"heavy");
	public static final ConstructionTypeOption SEMI_HEAVY = new ConstructionTypeOption(1 ,"semi-heavy");
	public static final ConstructionTypeOption MEDIUM_HEAVY = new ConstructionTypeOption(2, "medium-heavy");
	public static final ConstructionTypeOption LIGHT = new ConstructionTypeOption(3, "light");
	
	/**
	 * Lists the choices in id order, so each constant's array index equals its id.
	 */
	public static final ConstructionTypeOption[] validChoises = {HEAVY, SEMI_HEAVY, MEDIUM_HEAVY, LIGHT};
		
	public ConstructionTypeOption(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Ids 0 to 3 return the matching constant, for example 2 gives MEDIUM_HEAVY; any other id
	 * returns null.
	 */
	public static ConstructionTypeOption getOption(int id){
		if(id == 0)
			return HEAVY;
		else if(id == 1)
			return SEMI_HEAVY;
		else if(id == 2)
			return MEDIUM_HEAVY;
		else if(id == 3)
			return LIGHT;
		else
			return null;
	}
}
