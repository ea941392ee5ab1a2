/*
 * Defines six VentilationSystem constants with IDs 0 to 5 and two five-entry selection arrays. The
 * two arrays share the first four systems and differ only in their last entry. getOption resolves
 * all six IDs, so a value taken from either array can be read back.
 */
package com.talmerex.epb.options;

public class VentilationSystem extends ApplicationOption {

    public static final VentilationSystem NATURAL_INLET_AND_NATURAL_OUTLET = new VentilationSystem(0, "sysA");
    public static final VentilationSystem MECH_INLET_AND_NATURAL_OUTLET = new VentilationSystem(1, "sysB");
    public static final VentilationSystem NATURAL_INLET_AND_MECH_OUTLET = new VentilationSystem(2, "sysC");
    public static final VentilationSystem MECH_INLET_AND_MECH_OUTLET = new VentilationSystem(3, "sysD");
    public static final VentilationSystem NONE_EPU = new VentilationSystem(4, "sysE");
    public static final VentilationSystem NONE_EPW = new VentilationSystem(5,"sysF");

    /**
     * Ends with NONE_EPU (ID 4) and leaves out NONE_EPW.
     */
    public static final VentilationSystem[] validChoices = {
            NATURAL_INLET_AND_NATURAL_OUTLET,
            MECH_INLET_AND_NATURAL_OUTLET,
            NATURAL_INLET_AND_MECH_OUTLET,
            MECH_INLET_AND_MECH_OUTLET,
            NONE_EPU
    };
    /**
     * Matches validChoices except for the final entry, which is NONE_EPW (ID 5) in place of
     * NONE_EPU.
     */
    public static final VentilationSystem[] validChoicesEpw = {
            NATURAL_INLET_AND_NATURAL_OUTLET,
            MECH_INLET_AND_NATURAL_OUTLET,
            NATURAL_INLET_AND_MECH_OUTLET,
            MECH_INLET_AND_MECH_OUTLET,
            NONE_EPW
    };

    public VentilationSystem(int serializationID, String elementName) {
        super.serializationID = serializationID;
        super.elementName = elementName;
    }

    /**
     * Resolves IDs 0 to 5, including both NONE variants whichever array offered them; other values
     * return null.
     */
    public static VentilationSystem getOption (int ID) {
        if (ID == 0) {
            return NATURAL_INLET_AND_NATURAL_OUTLET;
        } else if (ID == 1){
            return MECH_INLET_AND_NATURAL_OUTLET;
        } else if (ID == 2) {
            return NATURAL_INLET_AND_MECH_OUTLET;
        } else if (ID == 3) {
            return MECH_INLET_AND_MECH_OUTLET;
        } else if (ID == 4) {
            return NONE_EPU;
        } else if (ID == 5) {
            return NONE_EPW;
        }

        return null;
    }
}
