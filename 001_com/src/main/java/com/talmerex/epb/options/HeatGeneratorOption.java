/*
 * Defines eighteen heat generator options as shared constants with IDs 0 to 17, each pairing a
 * serialization ID with an element name. It also groups them into arrays of allowed choices for
 * different contexts. The central-heating generators take IDs 0 to 3, the stoves 4 to 11, the
 * further electric local heaters 12 to 16, and NONE takes 17. getOption maps a stored ID back to
 * its constant, so the IDs passed to the constructors here and the branches there must change
 * together.
 */
package com.talmerex.epb.options;

/**
 * Definition of heat generator types, specified for central heating,
 * local heating (stoves) and local heating (intermittent).
 */
public class HeatGeneratorOption extends ApplicationOption {

    /**
     * Stores the given ID and name in inherited fields. Nothing checks that an ID is unique among
     * the constants, so a new constant needs an unused ID and a matching branch in getOption.
     */
    public HeatGeneratorOption(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }
    /**
     * CONDENSING and NON_CONDENSING are the only two generators that also appear in
     * validHeatStorageOptions.
     */
    public static final HeatGeneratorOption CONDENSING = 
                        new HeatGeneratorOption(0, "condensing");
    public static final HeatGeneratorOption NON_CONDENSING = 
                        new HeatGeneratorOption(1, "noncondensing");    
    public static final HeatGeneratorOption AIRHEATING = 
                        new HeatGeneratorOption(2, "airheating");    
    public static final HeatGeneratorOption ELECTRIC = 
                        new HeatGeneratorOption(3, "electric");      
    public static final HeatGeneratorOption COAL_STOVE = 
                        new HeatGeneratorOption(4, "coalstove"); 
    public static final HeatGeneratorOption WOOD_STOVE = 
                        new HeatGeneratorOption(5, "woodstove");      
    public static final HeatGeneratorOption OIL_STOVE  = 
                        new HeatGeneratorOption(6, "oilstove");      
    public static final HeatGeneratorOption NATURALGAS_STOVE = 
                        new HeatGeneratorOption(7, "naturalgasstove");         
    public static final HeatGeneratorOption PROPANE_STOVE = 
                        new HeatGeneratorOption(8, "propanestove"); 
    public static final HeatGeneratorOption BUTANE_STOVE = 
                        new HeatGeneratorOption(9, "butanestove"); 
    public static final HeatGeneratorOption LPG_STOVE = 
                        new HeatGeneratorOption(10, "lpgstove");         
    /**
     * ELECTRIC_STOVE is offered only in the EPU local list. The EPW list uses the five electric
     * heaters with IDs 12 to 16 instead.
     */
    public static final HeatGeneratorOption ELECTRIC_STOVE = 
                        new HeatGeneratorOption(11, "electricstove");    
    public static final HeatGeneratorOption ELECTRIC_RAD_OR_CONV_BIMETAL = 
                        new HeatGeneratorOption(12, "electricbimetal");       
    public static final HeatGeneratorOption ELECTRIC_RAD_OR_CONV_ELECTRO = 
                        new HeatGeneratorOption(13, "electricelectronic");         
    public static final HeatGeneratorOption ELECTRIC_ACCUM_NO_EXT_SENSOR = 
                        new HeatGeneratorOption(14, "electricnoext");         
    public static final HeatGeneratorOption ELECTRIC_ACCUM_WI_EXT_SENSOR = 
                        new HeatGeneratorOption(15, "electronicwithext");    
    public static final HeatGeneratorOption ELECTRIC_RESIST_EMBEDDED = 
                        new HeatGeneratorOption(16, "electricembedded");  
     /**
      * NONE is in none of the choice arrays below, so it is reachable only through getOption with
      * ID 17.
      */
     public static final HeatGeneratorOption NONE = 
                        new HeatGeneratorOption(17, "none");                 
    
    /**
     * Holds only the four generators with IDs 0 to 3.
     */
    public final static HeatGeneratorOption[] validCentralChoises = new HeatGeneratorOption[]{
        HeatGeneratorOption.CONDENSING, HeatGeneratorOption.NON_CONDENSING,
        HeatGeneratorOption.AIRHEATING, HeatGeneratorOption.ELECTRIC};
    
    /**
     * The EPU local list holds the eight stoves with IDs 4 to 11, including ELECTRIC_STOVE.
     */
    public final static HeatGeneratorOption[] validLocalChoicesEPU = new HeatGeneratorOption[]{
        HeatGeneratorOption.COAL_STOVE, HeatGeneratorOption.WOOD_STOVE,
        HeatGeneratorOption.OIL_STOVE, HeatGeneratorOption.NATURALGAS_STOVE,
        HeatGeneratorOption.PROPANE_STOVE, HeatGeneratorOption.BUTANE_STOVE,
        HeatGeneratorOption.LPG_STOVE, HeatGeneratorOption.ELECTRIC_STOVE };
    
    /**
     * The EPW local list shares the seven fuel-burning stoves (IDs 4 to 10) with the EPU list. It
     * drops ELECTRIC_STOVE (11) and adds the five electric heaters with IDs 12 to 16, giving
     * twelve entries.
     */
    public final static HeatGeneratorOption[] validLocalChoicesEPW = new HeatGeneratorOption[]{
        HeatGeneratorOption.COAL_STOVE, HeatGeneratorOption.WOOD_STOVE,
        HeatGeneratorOption.OIL_STOVE, HeatGeneratorOption.NATURALGAS_STOVE, 
        HeatGeneratorOption.PROPANE_STOVE, HeatGeneratorOption.BUTANE_STOVE,
        HeatGeneratorOption.LPG_STOVE,  HeatGeneratorOption.ELECTRIC_RAD_OR_CONV_BIMETAL,
        HeatGeneratorOption.ELECTRIC_RAD_OR_CONV_ELECTRO,HeatGeneratorOption.ELECTRIC_ACCUM_NO_EXT_SENSOR,
        HeatGeneratorOption.ELECTRIC_ACCUM_WI_EXT_SENSOR, HeatGeneratorOption.ELECTRIC_RESIST_EMBEDDED};
    
    /**
     * Unlike the other arrays, this field is not final, so the array reference itself can be
     * reassigned at run time. It currently holds CONDENSING and NON_CONDENSING.
     */
    public static HeatGeneratorOption[] validHeatStorageOptions = new HeatGeneratorOption[]{
        HeatGeneratorOption.CONDENSING, HeatGeneratorOption.NON_CONDENSING
    };
    //static method to get option with given serialization id
    //Brute force solution...
    public static HeatGeneratorOption getOption(final int serializationID) {
        
        // Checks IDs one at a time in ascending order, and each ID returns the constant built with
        // it. A lookup of 17 makes eighteen comparisons before returning NONE.
        if (serializationID == 0) {
            return CONDENSING;
        }
        else if (serializationID == 1) {
            return NON_CONDENSING;
        }
        else if (serializationID == 2) {
            return AIRHEATING;
        }
        else if(serializationID == 3) {
            return ELECTRIC;
        }
        else if(serializationID == 4) {
            return COAL_STOVE;
        }
        else if(serializationID == 5) {
            return WOOD_STOVE;
        }
        else if(serializationID == 6) {
            return OIL_STOVE;
        }
        else if(serializationID == 7) {
            return NATURALGAS_STOVE;
        }
        else if(serializationID == 8) {
            return PROPANE_STOVE;
        }
        else if(serializationID == 9) {
            return BUTANE_STOVE;
        }
        else if(serializationID == 10) {
            return LPG_STOVE;
        }
        else if(serializationID == 11) {
            // ID 11 sits between the stove IDs and the electric heater IDs and returns
            // ELECTRIC_STOVE.
            return ELECTRIC_STOVE;
        } 
        else if(serializationID == 12) {
            return ELECTRIC_RAD_OR_CONV_BIMETAL;
        }
        else if(serializationID == 13) {
            return ELECTRIC_RAD_OR_CONV_ELECTRO;
        }
        else if(serializationID == 14) {
            return ELECTRIC_ACCUM_NO_EXT_SENSOR;
        }
        else if(serializationID == 15) {
            return ELECTRIC_ACCUM_WI_EXT_SENSOR;
        }
        else if(serializationID == 16) {
            return ELECTRIC_RESIST_EMBEDDED;
        }
        else if(serializationID == 17) {
            // The last valid ID. Any new constant would take ID 18 and need its own branch before
            // the final else.
            return NONE;
        }
        else {
            // IDs below 0 or above 17 return null.
            return null;
        }
    }
      
}
