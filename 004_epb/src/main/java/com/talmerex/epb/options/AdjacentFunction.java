/*
 * Defines the three fixed options for the function of an adjacent space, each pairing an integer
 * serialization id with an element name. validChoises lists the shared constants for selection,
 * and getOption turns a stored integer back into one of them.
 */
package com.talmerex.epb.options;

/**
 * Function of the adjacent space
 *
 */
public class AdjacentFunction extends ApplicationOption {
    
    public static final AdjacentFunction RESIDENTIAL = new AdjacentFunction(0, "residential");
    public static final AdjacentFunction NON_RESIDENTIAL = new AdjacentFunction(1, "nonresidential");
    public static final AdjacentFunction RESIDENTIAL_AND_NON_RESIDENTIAL = new AdjacentFunction(2, "residentialandnonresidential");
    
    public static final AdjacentFunction[] validChoises = {
            RESIDENTIAL,
            NON_RESIDENTIAL,
            RESIDENTIAL_AND_NON_RESIDENTIAL,  
    };

    /**
     * Constructor for creating options
     */
    public AdjacentFunction(int id, String elementName) {
        this.serializationID = id;
        this.elementName = elementName;
    }
    
    /**
     * Maps 0, 1 and 2 to the constants with the same serialization id and returns null for any
     * other value, so callers reading stored data must handle null.
     */
    public static AdjacentFunction getOption(int orientation) {
        if( orientation==0) return RESIDENTIAL;
        if( orientation==1) return NON_RESIDENTIAL;
        if( orientation==2) return RESIDENTIAL_AND_NON_RESIDENTIAL;
        return null;
    }
}
