/*
 * Defines two WindowType constants with IDs 0 and 1, lists them in validChoises, and maps a stored
 * ID back to its constant with getOption.
 */
package com.talmerex.epb.options;

public class WindowType extends ApplicationOption {
    public static final WindowType WINDOW_TYPE_1 = new WindowType(0, "");
    public static final WindowType WINDOW_TYPE_2 = new WindowType(1, "");

    public static final WindowType[] validChoises = {WINDOW_TYPE_1, WINDOW_TYPE_2};

    public WindowType(int serializationID, String elementName) {
        super.serializationID = serializationID;
        super.elementName = elementName;
    }

    /**
     * Only 0 and 1 resolve; any other ID returns null.
     */
    public static WindowType getOption(int serializationID) {
        if (serializationID == 0) {
            return WINDOW_TYPE_1;
        } else if (serializationID == 1){
            return WINDOW_TYPE_2;
        }
        return null;
    }
}
