/*
 * Lists five mortar options, each with an id from 0 to 4 and an element name; getOption maps a
 * stored id back to its shared constant.
 */
package com.talmerex.epb.options;

public class Mortar extends ApplicationOption  {
    public static final Mortar CEMENT_IN = new Mortar(0, "cementin");
    public static final Mortar LIME_IN = new Mortar(1, "limein");
    public static final Mortar GYPSUM_IN = new Mortar(2, "gypsumin");
    public static final Mortar CEMENT_OUT = new Mortar(3, "cementout");
    public static final Mortar LIME_OUT = new Mortar(4, "limeout");

    public static final Mortar[] validChoises = {CEMENT_IN, LIME_IN, GYPSUM_IN, CEMENT_OUT, LIME_OUT};


    public Mortar(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    /**
     * Matches ids 0–4 to the constants, e.g. 3 gives CEMENT_OUT; any other id, such as 5, gives
     * null.
     */
    public static Mortar getOption(int serializationID ) {
        if (serializationID == 0) return CEMENT_IN;
        if (serializationID == 1) return LIME_IN;
        if (serializationID == 2) return GYPSUM_IN;
        if (serializationID == 3) return CEMENT_OUT;
        if (serializationID == 4) return LIME_OUT;


        return null;
    }
}
