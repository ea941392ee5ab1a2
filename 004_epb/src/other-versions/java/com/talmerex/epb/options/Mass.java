/*
 * Three fixed mass options with ids 0 to 2 and element names, looked up by id.
 */
package com.talmerex.epb.options;

public class Mass extends ApplicationOption {
	
	public static final Mass LESS_THEN_100 = new Mass(0, "smt100");
	public static final Mass FROM_100_TILL_400 = new Mass(1, "to400");
	public static final Mass MORE_THEN_400 = new Mass(2, "grt400");
	
	public static final Mass[] validChoises = new Mass[]{
		LESS_THEN_100,FROM_100_TILL_400,MORE_THEN_400
	};


	public Mass(int i, String eltName) {
		super();
		this.id = i;
		this.elementName = eltName;
	}

	/**
	 * Returns the constant for ids 0, 1 or 2, and null for any other id.
	 */
	public static Mass getOption (int id){
		if(id == 0)
			return LESS_THEN_100;
		
		if(id == 1)
			return FROM_100_TILL_400;
		
		if(id == 2)
			return MORE_THEN_400;
		
		return null;
	}
}
