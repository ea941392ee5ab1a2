/*
 * Two awning choices, NO_AWNING with ID 0 and NOT_IN_THE_PLANE with ID 1; getOption restores
 * either from a stored ID and returns null for any other ID.
 */
package com.talmerex.epb.options;

public class Awning extends ApplicationOption {
    public static final Awning NO_AWNING = new Awning(0, "no");
    public static final Awning NOT_IN_THE_PLANE = new Awning(1, "not-in-plane");

    /**
     * The index equals the ID in this two-entry array.
     */
    public static final Awning[] validChoises = new Awning[]{NO_AWNING, NOT_IN_THE_PLANE};

    public Awning(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    public static Awning getOption(int serializationID) {
        if (serializationID == 0) {
            return NO_AWNING;
        }
        if (serializationID == 1) {
            return NOT_IN_THE_PLANE;
        }
        return null;
    }
}
