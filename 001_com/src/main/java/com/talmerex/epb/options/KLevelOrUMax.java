/*
 * Defines a two-way choice between K_LEVEL (ID 0) and U_MAX (ID 1), both listed in validChoises.
 * getOption returns the matching constant, or null for any other ID.
 */
package com.talmerex.epb.options;

public class KLevelOrUMax extends ApplicationOption {
    
    public static final KLevelOrUMax K_LEVEL = new KLevelOrUMax(0, "klevel");
    
    public static final KLevelOrUMax U_MAX = new KLevelOrUMax(1, "umax");
	
    public static final KLevelOrUMax[] validChoises = new KLevelOrUMax[] {
            KLevelOrUMax.K_LEVEL,
            KLevelOrUMax.U_MAX
    };
	
	public KLevelOrUMax(int id, String n) {
        serializationID = id;
        elementName = n;
    }
	
	public static KLevelOrUMax getOption(int id) {
        if (id == 0) {
            return K_LEVEL;
        } else if (id == 1) {
            return U_MAX;
        }
        return null;
    }
	
}
