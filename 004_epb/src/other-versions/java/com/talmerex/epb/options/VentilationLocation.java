package com.talmerex.epb.options;

public class VentilationLocation extends ApplicationOption{
    /**
     * Id 0 covers inlet and outlet together. Ids 1 and 2 each cover one side alone.
     */
    public static final VentilationLocation INLET_AND_OUTLET = new VentilationLocation(0, "supandexh");

    public static final VentilationLocation INLET = new VentilationLocation(1, "sup");

    public static final VentilationLocation OUTLET = new VentilationLocation(2, "exh");

    public static final VentilationLocation[] validChoises = {INLET_AND_OUTLET, INLET,
            OUTLET
            };


    /**
     * constructor for a ventilation location object.
     *
     * @param id          id of the object. need to be unique within its own environment
     * @param elementName name of the element (always in english)
     */
    public VentilationLocation(int id, String elementName) {
        this.id = id;
        this.elementName = elementName;
    }

    /**
     * Ids 0 to 2 resolve to the shared constants, in the same order as validChoises. Any other id
     * returns null.
     */
    public static VentilationLocation getOption(int id) {
        if (id == 0)
            return INLET_AND_OUTLET;
        if (id == 1)
            return INLET;
        if (id == 2)
            return OUTLET;

        return null;
    }
}
