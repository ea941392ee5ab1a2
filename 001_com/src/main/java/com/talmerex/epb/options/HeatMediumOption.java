/*
 * Defines four heat medium options, each pairing a serialization ID with an element name, and
 * resolves a stored ID to its constant through getOption. validChoises lists all four in ID order.
 */
package com.talmerex.epb.options;

/**
 * Definition of the different heat medium options this supported and its 
 * serialization IDs.
 */
public class HeatMediumOption extends ApplicationOption {
    public HeatMediumOption(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }
    
    public static final HeatMediumOption WATER      = new HeatMediumOption(0, "water");
    public static final HeatMediumOption SPACE_AIR       = new HeatMediumOption(1, "spaceair");
    public static final HeatMediumOption FRESH_AIR      = new HeatMediumOption(2, "freshair");
    /**
     * The element name matches that of HeatSourceOption.FRESH_AND_EXHAUST_AIR, but the ID here is
     * 3 and there it is 4. An ID therefore has to be read back through the getOption of the class
     * it was written with.
     */
    public static final HeatMediumOption FRESH_AND_EXHAUST_AIR      = new HeatMediumOption(3, "freshandexhaustair");
    
    public final static HeatMediumOption[] validChoises = new HeatMediumOption[]{
        HeatMediumOption.WATER, HeatMediumOption.SPACE_AIR, HeatMediumOption.FRESH_AIR,
        HeatMediumOption.FRESH_AND_EXHAUST_AIR};
        
    
    //static method to get option with given serialization id
    //Brute force solution...
    public static HeatMediumOption getOption(final int serializationID) {
        
        // IDs 0 to 3 return WATER, SPACE_AIR, FRESH_AIR and FRESH_AND_EXHAUST_AIR respectively.
        if (serializationID == 0) {
            return WATER;
        }
        else if (serializationID == 1) {
            return SPACE_AIR;
        }
        else if (serializationID == 2) {
            return FRESH_AIR;
        }
        else if (serializationID == 3) {
            return FRESH_AND_EXHAUST_AIR;
        }
        else {
            // Any other ID yields null.
            return null;
        }
    }    

}
