/*
 * Defines five airtightness levels, each with an id, an element name and an infiltration factor
 * n_u. The factor rises from 0 with no doors or windows to 10 with many permanent ventilation
 * openings. Callers list the levels through validChoises, in id order, recover a level from a
 * stored id through getOption, and then read its factor with get_n_u.
 */
package com.talmerex.epb.options;

/**
 * Airtightness options for a dwelling: heat infiltration factor
 *
 */
public class AirTightnessOption extends ApplicationOption {

    public static final AirTightnessOption NO_DOORS_NOR_WINDOWS = 
                                        new AirTightnessOption(0, 0, "nodoorsnowindows");
    public static final AirTightnessOption NO_VENTILATION_OPENINGS = 
                                        new AirTightnessOption(1, 0.5, "novents");
    public static final AirTightnessOption SMALL_VENTILATION_OPENINGS = 
                                        new AirTightnessOption(2, 1, "smallvents");
    public static final AirTightnessOption SOME_PERMANENT_VENTILATION_OPENINGS = 
                                        new AirTightnessOption(3, 5, "somevents");
    public static final AirTightnessOption MANY_PERMANENT_VENTILATION_OPENINGS = 
                                        new AirTightnessOption(4, 10, "manyvents");
    
    public static final AirTightnessOption[] validChoises = {
            NO_DOORS_NOR_WINDOWS,
            NO_VENTILATION_OPENINGS,
            SMALL_VENTILATION_OPENINGS,
            SOME_PERMANENT_VENTILATION_OPENINGS,
            MANY_PERMANENT_VENTILATION_OPENINGS,
    };
    
    /**
     * Fixed per constant at 0, 0.5, 1, 5 and 10 for ids 0 to 4. The factor grows with the id, but
     * not linearly.
     */
    private double infiltrationFactor;

    /**
     * Returns the infiltration factor n_u
     * @return the infiltrationFactor
     */
    public double get_n_u() {
        return infiltrationFactor;
    }

    /**
     * Constructor for creating options
     */
    public AirTightnessOption(int id, double infiltrationFactor, String elementName) {
        this.id = id;
        this.elementName = elementName;
        this.infiltrationFactor = infiltrationFactor;       
    }
    
    /**
     * For example, getOption(3) returns SOME_PERMANENT_VENTILATION_OPENINGS with n_u 5. Ids
     * outside 0 to 4 give null, and calling get_n_u on that result would throw a
     * NullPointerException.
     */
    public static AirTightnessOption getOption(int orientation) {
        if( orientation==0) return NO_DOORS_NOR_WINDOWS;
        if( orientation==1) return NO_VENTILATION_OPENINGS;
        if( orientation==2) return SMALL_VENTILATION_OPENINGS;
        if( orientation==3) return SOME_PERMANENT_VENTILATION_OPENINGS;
        if( orientation==4) return MANY_PERMANENT_VENTILATION_OPENINGS;
        return null;
    }
}
