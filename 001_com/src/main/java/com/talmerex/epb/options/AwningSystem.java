/*
 * Four awning-system choices with IDs 0 to 3, listed in validChoises for selection and restored
 * from a stored ID by getOption.
 */
package com.talmerex.epb.options;

public class AwningSystem extends ApplicationOption {
    public static final AwningSystem OUTSIDE_AWNING = new AwningSystem(0, "outside");
    public static final AwningSystem UNVENTILATED_INTER_AWNING = new AwningSystem(1, "unventilated");
    public static final AwningSystem INSIDE_AWNING = new AwningSystem(2, "inside");
    public static final AwningSystem OTHER_AWNING = new AwningSystem(3, "otherawn");

    /**
     * Array order differs from ID order: index 1 is INSIDE_AWNING with ID 2 and index 2 is
     * UNVENTILATED_INTER_AWNING with ID 1, so an array index must not be stored as the ID; use
     * getId.
     */
    public static final AwningSystem[] validChoises = new AwningSystem[]{OUTSIDE_AWNING, INSIDE_AWNING, UNVENTILATED_INTER_AWNING, OTHER_AWNING};

    public AwningSystem(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    public static AwningSystem getOption(int serializationID) {
        if (serializationID == 0) {
            return OUTSIDE_AWNING;
        }
        if (serializationID == 1) {
            return UNVENTILATED_INTER_AWNING;
        }
        if (serializationID == 2) {
            return INSIDE_AWNING;
        }
        if (serializationID == 3) {
            return OTHER_AWNING;
        }

        return null;
    }
}
