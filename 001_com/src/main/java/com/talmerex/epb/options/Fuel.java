/*
 * Defines the fixed set of fuel options as shared constants. Each constant pairs a numeric
 * serialization ID with an element name, both kept in fields inherited from ApplicationOption. The
 * arrays below pick which constants are offered in different contexts, and getOption turns a
 * stored ID back into the matching constant. The IDs given to the constructors and the branches in
 * getOption must change together, because a value saved with one ID is restored only through that
 * method.
 */
package com.talmerex.epb.options;

/**
 * Definition of the different fuel options this supported and its 
 * serialization IDs.
 */
public class Fuel extends ApplicationOption {
    /**
     * The constructor is public, so further instances can be created, but getOption only returns
     * the constants declared below.
     */
    public Fuel(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }
    
    public static final Fuel GAS       = new Fuel(0, "gas");
    public static final Fuel PROPANE   = new Fuel(1, "propane");
    public static final Fuel BUTANE    = new Fuel(2, "butane");
    public static final Fuel LPG       = new Fuel(3, "lpg");
    public static final Fuel OIL       = new Fuel(4, "oil");
    public static final Fuel WOOD      = new Fuel(5, "wood");
    public static final Fuel COALS      = new Fuel(6, "coals");
    public static final Fuel ELECTRICITY      = new Fuel(7, "electricity");
        public static final Fuel PV = new Fuel(8, "pv");
    
    /**
     * Offers eight of the nine fuels: PV (ID 8) is left out here, although getOption still
     * resolves ID 8 to PV.
     */
    public final static Fuel[] validChoises = new Fuel[]{
        Fuel.GAS, Fuel.PROPANE, Fuel.BUTANE, Fuel.LPG, Fuel.OIL, Fuel.COALS, Fuel.ELECTRICITY, Fuel.WOOD};
    
        /**
         * Holds the same fuels as validChoises minus WOOD, giving seven entries.
         */
        public final static Fuel[] validCoolChoises = new Fuel[]{
        Fuel.GAS, Fuel.PROPANE, Fuel.BUTANE, Fuel.LPG, Fuel.OIL, Fuel.COALS, Fuel.ELECTRICITY};
        
               /**
                * Holds the same eight fuels as validChoises, with OIL moved to second place, so
                * code iterating the two arrays sees a different order.
                */
               public final static Fuel[] validChoisesTapWater = new Fuel[]{
        Fuel.GAS, Fuel.OIL, Fuel.PROPANE, Fuel.BUTANE, Fuel.LPG, Fuel.COALS, Fuel.ELECTRICITY, Fuel.WOOD};
       
       /**
        * Restricted to the four gas fuels, IDs 0 to 3.
        */
       public final static Fuel[] validChoisesPilotFlame = new Fuel[]{
        Fuel.GAS, Fuel.PROPANE, Fuel.BUTANE, Fuel.LPG};
        
    
    //static method to get option with given serialization id
    //Brute force solution...
    public static Fuel getOption(final int serializationID) {
        
        // Each ID from 0 to 8 maps to the constant constructed with that ID. For example, 5
        // returns WOOD even though COALS precedes WOOD in the arrays above.
        if (serializationID == 0) {
            return GAS;
        }
        else if (serializationID == 1) {
            return PROPANE;
        }
        else if (serializationID == 2) {
            return BUTANE;
        }
        else if (serializationID == 3) {
            return LPG;
        }
        else if (serializationID == 4) {
            return OIL;
        }
        else if (serializationID == 5) {
            return WOOD;
        }
        else if (serializationID == 6) {
            return COALS;
        }
        else if (serializationID == 7) {
            return ELECTRICITY;
        } else if(serializationID == 8){
            return PV;
        } else {
        	// Any ID outside 0 to 8, negatives included, yields null, so callers have to handle a
        	// missing option.
        	return null;
        }
    }    

}
