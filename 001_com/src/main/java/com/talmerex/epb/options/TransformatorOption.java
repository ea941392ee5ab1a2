/*
 * Holds two TransformatorOption constants, CENTRAL with ID 0 and ACMODULES with ID 1, lists both
 * in validChoises, and maps a stored ID back to its constant through getOption.
 */
package com.talmerex.epb.options;

public class TransformatorOption extends ApplicationOption {

    public static final TransformatorOption CENTRAL = new TransformatorOption(0,"central");
    public static final TransformatorOption ACMODULES = new TransformatorOption(1, "acmodules");

    public TransformatorOption(int serializationID, String elementName) {
        super.serializationID = serializationID;
        super.elementName = elementName;
    }

    public static final TransformatorOption[] validChoises = {CENTRAL, ACMODULES};

    /**
     * Only 0 and 1 resolve; any other ID returns null.
     */
    public static TransformatorOption getOption(int serializationID) {
        if (serializationID == 0) {
            return CENTRAL;
        } else if (serializationID == 1) {
            return ACMODULES;
        }

        return null;
    }


}
