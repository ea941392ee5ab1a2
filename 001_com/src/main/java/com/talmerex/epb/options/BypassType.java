/*
 * Three bypass choices, COMPLETE_BYPASS, INCOMPLETE_BYPASS and NO_BYPASS with IDs 0 to 2, listed
 * for selection in ID order and restored from a stored ID by getOption.
 */
package com.talmerex.epb.options;

public class BypassType extends ApplicationOption {
    public static final BypassType COMPLETE_BYPASS = new BypassType(0, "complete");
    public static final BypassType INCOMPLETE_BYPASS = new BypassType(1, "incomplete");
    public static final BypassType NO_BYPASS = new BypassType(2, "no-bypass");

    public static final BypassType[] validChoises = new BypassType[]{COMPLETE_BYPASS, INCOMPLETE_BYPASS, NO_BYPASS};

    public BypassType(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    /**
     * Any ID other than 0, 1 or 2, including a negative one, returns null.
     */
    public static BypassType getOption(int serializationID) {
        if (serializationID == 0) {
            return COMPLETE_BYPASS;
        }
        if (serializationID == 1) {
            return INCOMPLETE_BYPASS;
        }
        if (serializationID == 2) {
            return NO_BYPASS;
        }
        return null;
    }
}
