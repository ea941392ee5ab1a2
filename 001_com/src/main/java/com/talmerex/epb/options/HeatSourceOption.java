/*
 * Defines five heat source options as shared constants with serialization IDs 0 to 4 and element
 * names. getOption maps a stored ID back to its constant, and validChoises offers all five in ID
 * order.
 */
package com.talmerex.epb.options;

/**
 * Definition of the different cases of heat sources this building has and its 
 * serialization IDs.
 */
public class HeatSourceOption extends ApplicationOption {
    public HeatSourceOption(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }
    
    public static final HeatSourceOption SOIL      = new HeatSourceOption(0, "soil");
    public static final HeatSourceOption GROUNDWATER       = new HeatSourceOption(1, "groundwater");
    /**
     * FRESH_AIR has ID 2 both here and in HeatMediumOption. FRESH_AND_EXHAUST_AIR below has ID 4
     * here but ID 3 there, so IDs from the two classes are not interchangeable.
     */
    public static final HeatSourceOption FRESH_AIR      = new HeatSourceOption(2, "freshair");
    public static final HeatSourceOption EXHAUST_AIR = new HeatSourceOption(3, "exhaustair");
    public static final HeatSourceOption FRESH_AND_EXHAUST_AIR = new HeatSourceOption(4, "freshandexhaustair");
    
    public final static HeatSourceOption[] validChoises = new HeatSourceOption[]{
        HeatSourceOption.SOIL, HeatSourceOption.GROUNDWATER, HeatSourceOption.FRESH_AIR, HeatSourceOption.EXHAUST_AIR,
        HeatSourceOption.FRESH_AND_EXHAUST_AIR};
        
    
    //static method to get option with given serialization id
    //Brute force solution...
    public static HeatSourceOption getOption(final int serializationID) {
        
        // IDs 0 to 4 return the constants in declaration order; for example, 3 gives EXHAUST_AIR.
        if (serializationID == 0) {
            return SOIL;
        }
        else if (serializationID == 1) {
            return GROUNDWATER;
        }
        else if (serializationID == 2) {
            return FRESH_AIR;
        }
        else if (serializationID == 3) {
            return EXHAUST_AIR;
        }
        else if (serializationID == 4) {
            return FRESH_AND_EXHAUST_AIR;
        }
        else {
            // Any other ID gives null.
            return null;
        }
    }    

}
