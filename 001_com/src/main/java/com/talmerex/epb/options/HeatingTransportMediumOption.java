/*
 * Defines three heating transport medium options, each pairing a serialization ID with an element
 * name, and resolves a stored ID to its constant through getOption. validChoises lists all three
 * in ID order.
 */
package com.talmerex.epb.options;

/**
 * Definition of the different heating transport medium options this supported and its 
 * serialization IDs.
 */
public class HeatingTransportMediumOption extends ApplicationOption {
    public HeatingTransportMediumOption(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }
    
    public static final HeatingTransportMediumOption WATER      = new HeatingTransportMediumOption(0, "water");
    /**
     * WATER_AND_AIR takes ID 1, between WATER and AIR, so the IDs do not follow the order of
     * single media first.
     */
    public static final HeatingTransportMediumOption WATER_AND_AIR       = new HeatingTransportMediumOption(1, "waterandair");
    public static final HeatingTransportMediumOption AIR      = new HeatingTransportMediumOption(2, "air");
    
    public final static HeatingTransportMediumOption[] validChoises = new HeatingTransportMediumOption[]{
        HeatingTransportMediumOption.WATER, HeatingTransportMediumOption.WATER_AND_AIR, HeatingTransportMediumOption.AIR};
        
    
    //static method to get option with given serialization id
    //Brute force solution...
    public static HeatingTransportMediumOption getOption(final int serializationID) {
        
        // IDs 0, 1 and 2 return WATER, WATER_AND_AIR and AIR respectively.
        if (serializationID == 0) {
            return WATER;
        }
        else if (serializationID == 1) {
            return WATER_AND_AIR;
        }
        else if (serializationID == 2) {
            return AIR;
        }
        else {
            // Any other ID gives null.
            return null;
        }
    }    

}
