/*
 * Defines the two choices K_LEVEL (id 0) and U_MAX (id 1) and resolves an id to its constant,
 * returning null for any other value.
 */
package com.talmerex.epb.options;

public class KLevelOrUMax extends ApplicationOption {
	public static final KLevelOrUMax K_LEVEL = new KLevelOrUMax(0, "klevel");
	public static final KLevelOrUMax U_MAX = new KLevelOrUMax(1, "umax");
	
	public static final KLevelOrUMax[] validChoises = {K_LEVEL, U_MAX};
	
	public KLevelOrUMax(int id, String elementName){
		this.id = id;
		this.elementName = elementName;
	}
	
	public static KLevelOrUMax getOption(int val) {
		if(val==0)
			return K_LEVEL;
		if(val==1)
			return U_MAX;

		return null;
	}

}
