package com.talmerex.epb.options;

/**
 * Definition of heat pump options and its 
 * serialization IDs.
 */
public class HeatPumpOption extends ApplicationOption {
    public HeatPumpOption(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }
    /**
     * Only one option exists, so validChoises has a single entry and getOption accepts only id 0.
     */
    public static final HeatPumpOption HEATPUMP = 
                        new HeatPumpOption(0, "heatpump");
    
    public final static HeatPumpOption[] validChoises = new HeatPumpOption[]{
        HeatPumpOption.HEATPUMP};
        
    
    //static method to get option with given serialization id
    //Brute force solution...
    public static HeatPumpOption getOption(final int serializationID) {
        
        // Every id other than 0 returns null.
        if (serializationID == 0) {
            return HEATPUMP;
        }
        else {
            return null;
        }
    }    
      
}
