/*
 * Offers three adjacent-space choices, INSIDE, OUTSIDE and AOR with IDs 0 to 2, and resolves a
 * stored ID back to the shared constant.
 */
package com.talmerex.epb.options;

public class AdjacentSpace extends ApplicationOption {
    public static final AdjacentSpace INSIDE = new AdjacentSpace(0, "interior");
    public static final AdjacentSpace OUTSIDE = new AdjacentSpace(1, "exterior");
    public static final AdjacentSpace AOR = new AdjacentSpace(2, "aor");

    public static final AdjacentSpace[] validChoises = new AdjacentSpace[]{INSIDE, OUTSIDE, AOR};

    public AdjacentSpace(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }


    /**
     * Returns the shared constant, so identity comparisons against INSIDE, OUTSIDE and AOR work;
     * an ID below 0 or above 2 gives null.
     */
    public static AdjacentSpace getOption(int serializationID) {
        if (serializationID == 0) {
            return INSIDE;
        }
        if (serializationID == 1) {
            return OUTSIDE;
        }
        if (serializationID == 2) {
            return AOR;
        }

        return null;
    }
}
