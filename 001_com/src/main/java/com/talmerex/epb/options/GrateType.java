package com.talmerex.epb.options;

/**
 * Definition of types of grates and its 
 * serialization IDs.
 */
public class GrateType extends ApplicationOption {
    public GrateType(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    /**
     * The element names are abbreviated ("fixedgr", "linegr") and must match stored data exactly.
     */
    public static final GrateType FIXED_GRATE   = new GrateType(0, "fixedgr");
    public static final GrateType LINE_GRATE    = new GrateType(1, "linegr");
    
    public final static GrateType[] validChoises = new GrateType[]{
        GrateType.FIXED_GRATE, GrateType.LINE_GRATE};
        
    
    //static method to get option with given serialization id
    //Brute force solution...
    public static GrateType getOption(final int serializationID) {
        
        // Ids other than 0 and 1 return null, so callers must check before use.
        if (serializationID == 0) {
            return FIXED_GRATE;
        } 
        else if (serializationID == 1) {
            return LINE_GRATE;
        } 
        else {
            return null;
        }
    }    

}
