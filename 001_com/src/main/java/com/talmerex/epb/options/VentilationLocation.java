/*
 * Defines three VentilationLocation constants with IDs 0 to 2, lists them in ID order in
 * validChoises, and resolves a stored ID back to its constant with getOption.
 */
package com.talmerex.epb.options;

public class VentilationLocation extends ApplicationOption {

    public static final VentilationLocation INLET_AND_OUTLET = new VentilationLocation(0, "supandexh");
    public static final VentilationLocation INLET = new VentilationLocation(1, "sup");
    public static final VentilationLocation OUTLET = new VentilationLocation(2, "exh");

    public static final VentilationLocation[] validChoises = {INLET_AND_OUTLET, INLET, OUTLET};

    public VentilationLocation(int serializationID, String elementName) {
        super.serializationID = serializationID;
        super.elementName = elementName;
    }

    /**
     * IDs 0, 1 and 2 return INLET_AND_OUTLET, INLET and OUTLET respectively; any other value
     * returns null.
     */
    public static VentilationLocation getOption(int ID) {
        if (ID == 0) {
            return INLET_AND_OUTLET;
        } else if (ID == 1) {
            return INLET;
        } else if (ID == 2) {
            return OUTLET;
        }
        return null;
    }
}
