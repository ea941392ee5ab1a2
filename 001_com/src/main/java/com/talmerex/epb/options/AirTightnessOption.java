/*
 * Lists five air-tightness choices, each carrying an n_u value that rises with its serialization
 * ID from 0.0 to 10.0. Callers pick from validChoises, persist getId, and later restore the
 * constant with getOption before reading get_n_u.
 */
package com.talmerex.epb.options;

/**
 * User option for air exchange rates n_u
 *
 */
public class AirTightnessOption extends ApplicationOption {
    public static final AirTightnessOption NO_DOORS_NOR_WINDOWS = new AirTightnessOption(0, 0.0, "nodoorsnowindows");
    public static final AirTightnessOption NO_VENTILATION_OPENINGS = new AirTightnessOption(1, 0.5, "novents");
    public static final AirTightnessOption SMALL_VENTILATION_OPENINGS = new AirTightnessOption(2, 1.0, "smallvents");
    public static final AirTightnessOption SOME_PERMANENT_VENTILATION_OPENINGS = new AirTightnessOption(3, 5.0, "somevents");
    public static final AirTightnessOption MANY_PERMANENT_VENTILATION_OPENINGS = new AirTightnessOption(4, 10.0, "manyvents");

    public static final AirTightnessOption[] validChoises = new AirTightnessOption[]{NO_DOORS_NOR_WINDOWS, NO_VENTILATION_OPENINGS, SMALL_VENTILATION_OPENINGS, SOME_PERMANENT_VENTILATION_OPENINGS, MANY_PERMANENT_VENTILATION_OPENINGS};
    /**
     * Set once in the constructor and has no setter, so each constant keeps its value;
     * NO_DOORS_NOR_WINDOWS holds 0.0.
     */
    private double n_u;

    public double get_n_u() {
        return n_u;
    }

    public AirTightnessOption(int serializationID, double n_u, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
        this.n_u = n_u;
    }

    /**
     * For example, 3 returns SOME_PERMANENT_VENTILATION_OPENINGS with n_u 5.0; IDs outside 0 to 4
     * return null rather than a default option.
     */
    public static AirTightnessOption getOption(int serializationID) {

        if (serializationID == 0) {
            return NO_DOORS_NOR_WINDOWS;
        }
        if (serializationID == 1) {
            return NO_VENTILATION_OPENINGS;
        }
        if (serializationID == 2) {
            return SMALL_VENTILATION_OPENINGS;
        }
        if (serializationID == 3) {
            return SOME_PERMANENT_VENTILATION_OPENINGS;
        }
        if (serializationID == 4) {
            return MANY_PERMANENT_VENTILATION_OPENINGS;
        }

        return null;
    }
}
