/*
 * Lists four auxiliary apparatus types with IDs 0 to 3 and element names, and getOption turns a
 * stored ID back into the shared constant.
 */
package com.talmerex.epb.options;

/**
 * Which type of auxiliary apparatus is selected for usage
 *
 */
public class AuxApparatusType extends ApplicationOption {
    public static final AuxApparatusType SINGLE_UNIT_CIRC_PUMP = new AuxApparatusType(0, "single-unit-circ-pump");
    public static final AuxApparatusType MULTIPLE_UNIT_CIRC_PUMP = new AuxApparatusType(1, "multiple-unit-circ-pump");
    public static final AuxApparatusType EXTRA_PUMP = new AuxApparatusType(2, "extra-pump");
    public static final AuxApparatusType KETTLE = new AuxApparatusType(3, "kettle");


    /**
     * Ordered by ID, so index 2 is EXTRA_PUMP with ID 2.
     */
    public static final AuxApparatusType[] validChoises = new AuxApparatusType[]{SINGLE_UNIT_CIRC_PUMP, MULTIPLE_UNIT_CIRC_PUMP, EXTRA_PUMP, KETTLE};

    public AuxApparatusType(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    /**
     * Returns the same instance each time, which matters because options compare by identity; IDs
     * outside 0 to 3 give null.
     */
    public static AuxApparatusType getOption(int serializationID) {
        if (serializationID == 0) {
            return SINGLE_UNIT_CIRC_PUMP;
        }
        if (serializationID == 1) {
            return MULTIPLE_UNIT_CIRC_PUMP;
        }
        if (serializationID == 2) {
            return EXTRA_PUMP;
        }
        if (serializationID == 3) {
            return KETTLE;
        }

        return null;
    }
}
