package com.talmerex.epb.options;

public class VentilationSystem extends ApplicationOption {

    /**
     * Element names run sysA to sysD with the ids 0 to 3. The constant names spell out which side,
     * inlet or outlet, is mechanical.
     */
    public static final VentilationSystem NATURAL_INLET_AND_NATURAL_OUTLET = new VentilationSystem(0, "sysA");

    public static final VentilationSystem MECH_INLET_AND_NATURAL_OUTLET = new VentilationSystem(1, "sysB");

    public static final VentilationSystem NATURAL_INLET_AND_MECH_OUTLET = new VentilationSystem(2, "sysC");

    public static final VentilationSystem MECH_INLET_AND_MECH_OUTLET = new VentilationSystem(3, "sysD");

    public static final VentilationSystem[] validChoises = {
            NATURAL_INLET_AND_NATURAL_OUTLET,
            MECH_INLET_AND_NATURAL_OUTLET,
            NATURAL_INLET_AND_MECH_OUTLET,
            MECH_INLET_AND_MECH_OUTLET,
            };


    /**
     * constructor for a ventilation system object.
     *
     * @param id          id of the object. need to be unique within its own environment
     * @param elementName name of the element (always in english)
     */
    public VentilationSystem(int id, String elementName) {
        this.id = id;
        this.elementName = elementName;
    }

    /**
     * Returns the shared constant for ids 0 to 3, matching its index in validChoises. Any other id
     * comes back as null.
     */
    public static VentilationSystem getOption(int id) {
        if (id == 0)
            return NATURAL_INLET_AND_NATURAL_OUTLET;
        if (id == 1)
            return MECH_INLET_AND_NATURAL_OUTLET;
        if (id == 2)
            return NATURAL_INLET_AND_MECH_OUTLET;
        if (id == 3)
            return MECH_INLET_AND_MECH_OUTLET;

        return null;
    }
}
