/*
 * Defines four heavy concrete material options, each carrying a serialization ID, an element name
 * and a lambda value in fields inherited from MaterialOption. getOption maps a stored ID back to
 * its constant, and validChoises offers all four in ID order.
 */
package com.talmerex.epb.options;

/**
 * Definition of the different types of heavy concretes and its 
 * serialization IDs.
 */
public class HeavyConcreteType extends MaterialOption {
    public HeavyConcreteType(int serializationID, double lambda, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
        this.lambda = lambda;
    }
    
    /**
     * Internal and external variants of each concrete differ in lambda: reinforced is 1.7 internal
     * and 2.2 external, ordinary is 1.3 and 1.7. REINFORCED_CONC_INT and ORDINARY_CONC_EXT share
     * 1.7, so only the ID, not the lambda, tells them apart.
     */
    public static final HeavyConcreteType REINFORCED_CONC_INT         = new HeavyConcreteType(0, 1.7, "reinforced_conc_int");
    public static final HeavyConcreteType REINFORCED_CONC_EXT         = new HeavyConcreteType(1, 2.2, "reinforced_conc_ext");
    public static final HeavyConcreteType ORDINARY_CONC_INT        = new HeavyConcreteType(2, 1.3, "ordinary_conc_int");
    public static final HeavyConcreteType ORDINARY_CONC_EXT         = new HeavyConcreteType(3, 1.7, "ordinary_conc_ext");
    
    public final static HeavyConcreteType[] validChoises = new HeavyConcreteType[]{
        HeavyConcreteType.REINFORCED_CONC_INT, HeavyConcreteType.REINFORCED_CONC_EXT,
        HeavyConcreteType.ORDINARY_CONC_INT, HeavyConcreteType.ORDINARY_CONC_EXT};
    
        
    
    //static method to get option with given serialization id
    //Brute force solution...
    public static HeavyConcreteType getOption(final int serializationID) {
        
        // IDs 0 to 3 return the constants in declaration order.
        if (serializationID == 0) {
            return REINFORCED_CONC_INT;
        }
        else if (serializationID == 1) {
            return REINFORCED_CONC_EXT;
        }
        else if (serializationID == 2) {
            return ORDINARY_CONC_INT;
        }
        else if (serializationID == 3) {
            return ORDINARY_CONC_EXT;
        }
        else {
            // Any other ID returns null.
            return null;
        }
    }    

}
