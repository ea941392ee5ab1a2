/*
 * Defines three gypsum material options, each carrying a serialization ID, an element name and a
 * lambda value in fields inherited from MaterialOption. getOption resolves a stored ID to the
 * matching constant.
 */
package com.talmerex.epb.options;

/**
 * Definition of the different types of gypsum and its 
 * serialization IDs.
 */
public class GypsumType extends MaterialOption {
    public GypsumType(int serializationID, double lambda, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
        this.lambda = lambda;
    }
    
    /**
     * The lambda value rises with the ID: 0.22 for ID 0, 0.35 for ID 1 and 0.52 for ID 2.
     */
    public static final GypsumType RO_LT800_INT         = new GypsumType(0, 0.22, "ro_lt800_int");
    public static final GypsumType RO_MT800_LT1099_INT  = new GypsumType(1, 0.35, "ro_mt800_lt1099_int");
    public static final GypsumType RO_MT1100_INT        = new GypsumType(2, 0.52, "ro_mt1100_int");
    
    public final static GypsumType[] validChoises = new GypsumType[]{
        GypsumType.RO_LT800_INT, GypsumType.RO_MT800_LT1099_INT,
        GypsumType.RO_MT1100_INT};
        
    
    //static method to get option with given serialization id
    //Brute force solution...
    public static GypsumType getOption(final int serializationID) {
        
        // Each ID from 0 to 2 returns the constant built with it, the same order as validChoises.
        if (serializationID == 0) {
            return RO_LT800_INT;
        }
        else if (serializationID == 1) {
            return RO_MT800_LT1099_INT;
        }
        else if (serializationID == 2) {
            return RO_MT1100_INT;
        }
        else {
            // IDs other than 0 to 2 give null.
            return null;
        }
    }    

}
