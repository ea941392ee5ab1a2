/*
 * Defines three function conversion options as shared constants, each pairing a serialization ID
 * with an element name, and maps a stored ID back to its constant through getOption. validChoises
 * lists all three in ID order.
 */
package com.talmerex.epb.options;

/**
 * Definition of types of function conversions and its 
 * serialization IDs.
 */
public class FunctionConversionType extends ApplicationOption {
    public FunctionConversionType(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }
    
    public static final FunctionConversionType FROM_NONHEATED_TO_HEATED     = 
            new FunctionConversionType(0, "nonheated2heated");
    public static final FunctionConversionType FROM_INDUSTRY_TO_RESIDENTIAL = 
            new FunctionConversionType(1, "industry2residential");
    public static final FunctionConversionType OTHER                        =
            new FunctionConversionType(2, "other");
    
    public final static FunctionConversionType[] validChoises = new FunctionConversionType[]{
        FunctionConversionType.FROM_NONHEATED_TO_HEATED, FunctionConversionType.FROM_INDUSTRY_TO_RESIDENTIAL,
        FunctionConversionType.OTHER};
        
    
    //static method to get option with given serialization id
    //Brute force solution...
    public static FunctionConversionType getOption(final int serializationID) {
        
        // IDs 0, 1 and 2 map to the constants built with those IDs, in the same order as
        // validChoises.
        if (serializationID == 0) {
            return FROM_NONHEATED_TO_HEATED;
        }
        else if (serializationID == 1) {
            return FROM_INDUSTRY_TO_RESIDENTIAL;
        }
        else if (serializationID == 2) {
            return OTHER;
        }
        else {
            // Any other ID returns null rather than OTHER, so an unknown stored value is not
            // treated as OTHER.
            return null;
        }
    }    

}
