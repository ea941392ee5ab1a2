/*
 * Defines four heating system types with IDs 0 to 3 and offers two context-specific lists of
 * allowed choices. getOption maps a stored ID back to its constant.
 */
package com.talmerex.epb.options;

/**
 * Definition of types of heating systems and its 
 * serialization IDs.
 */
public class HeatingSystemType extends ApplicationOption {
    public HeatingSystemType(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }
    
    public static final HeatingSystemType LOCAL   = new HeatingSystemType(0, "localheating");
    public static final HeatingSystemType CENTRAL = new HeatingSystemType(1, "centralheating");
    public static final HeatingSystemType COMMON  = new HeatingSystemType(2, "commonheating");
    public static final HeatingSystemType NONE    = new HeatingSystemType(3, "none");
    
    /**
     * Lists NONE first even though its ID is 3, so array position and ID are unrelated. COMMON (ID
     * 2) is left out of the EPU list.
     */
    public final static HeatingSystemType[] validChoisesEPU = new HeatingSystemType[]{
        HeatingSystemType.NONE, HeatingSystemType.LOCAL, HeatingSystemType.CENTRAL};
    
    /**
     * The EPW list adds COMMON to the three EPU choices, keeping the same leading order.
     */
    public final static HeatingSystemType[] validChoisesEPW = new HeatingSystemType[]{
        HeatingSystemType.NONE, HeatingSystemType.LOCAL, HeatingSystemType.CENTRAL, HeatingSystemType.COMMON};
    
    //static method to get option with given serialization id
    //Brute force solution...
    public static HeatingSystemType getOption(final int serializationID) {
        
        // Lookup goes by ID, not by array position. ID 0 returns LOCAL, while validChoisesEPU[0]
        // is NONE.
        if (serializationID == 0) {
            return LOCAL;
        }
        else if (serializationID == 1) {
            return CENTRAL;
        }
        else if (serializationID == 2) {
            return COMMON;
        }
        else if (serializationID == 3) {
            return NONE;
        }        
        else {
            // Any ID other than 0 to 3 returns null.
            return null;
        }
    }    
}
