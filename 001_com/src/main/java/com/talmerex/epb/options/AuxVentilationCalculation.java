/*
 * Offers two calculation choices, FORFAITAIR with ID 0 and REAL with ID 1, and maps a stored ID
 * back to one of them.
 */
package com.talmerex.epb.options;

public class AuxVentilationCalculation extends ApplicationOption {
    public static final AuxVentilationCalculation FORFAITAIR = new AuxVentilationCalculation(0, "forf");
    public static final AuxVentilationCalculation REAL = new AuxVentilationCalculation(1, "real");

    public static final AuxVentilationCalculation[] validChoises = new AuxVentilationCalculation[]{FORFAITAIR, REAL};

    public AuxVentilationCalculation(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    /**
     * 0 and 1 are the only recognised IDs; 2 or any other value gives null.
     */
    public static AuxVentilationCalculation getOption(int serializationID) {
        if (serializationID == 0) {
            return FORFAITAIR;
        }
        if (serializationID == 1) {
            return REAL;
        }
        return null;
    }
}
