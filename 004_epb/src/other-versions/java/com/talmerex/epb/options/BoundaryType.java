/*
 * Defines seven boundary types around the heated zone with ids 0 to 6. validChoises offers all
 * seven in id order, while validChoisesAOR narrows the choice to OUTSIDE and GROUND. Both lists
 * hold the same shared instances that getOption returns, so a value picked from either list can be
 * restored from its id.
 */
package com.talmerex.epb.options;

/**
 * Types of boundaries surrounding the heated zone
 *
 */
public class BoundaryType extends ApplicationOption {

    public static final BoundaryType AVR = new BoundaryType(0, "avr");
    public static final BoundaryType OUTSIDE = new BoundaryType(1, "outside");
    public static final BoundaryType GROUND = new BoundaryType(2, "ground");
    public static final BoundaryType BASEMENT_CLOSED = new BoundaryType(3, "basement_closed");
    public static final BoundaryType BASEMENT_NOT_CLOSED = new BoundaryType(4, "basement_not_closed");
    public static final BoundaryType BASEMENT_WELL_VENTILATED = new BoundaryType(5, "basement_well_ventilated");
    public static final BoundaryType BASEMENT_NOT_VENTILATED = new BoundaryType(6, "basement_not_ventilated");
    
    public static final BoundaryType[] validChoises = {
            AVR,
            OUTSIDE,
            GROUND,
            BASEMENT_CLOSED,
            BASEMENT_NOT_CLOSED,
            BASEMENT_WELL_VENTILATED,
            BASEMENT_NOT_VENTILATED,
    };
    
    /**
     * A subset of validChoises holding ids 1 and 2 only, so here each id is one more than its
     * index.
     */
    public static final BoundaryType[] validChoisesAOR = {
        OUTSIDE,
        GROUND,
    };
    
    /**
     * Constructor for creating options
     */
    public BoundaryType(int id, String elementName) {
        this.id = id;
        this.elementName = elementName;
    }

    /**
     * Checks the ids in order and returns null for any value outside 0 to 6.
     */
    public static BoundaryType getOption(int orientation) {
        if( orientation==0) return AVR;
        if( orientation==1) return OUTSIDE;
        if( orientation==2) return GROUND;
        if( orientation==3) return BASEMENT_CLOSED;
        if( orientation==4) return BASEMENT_NOT_CLOSED;
        if( orientation==5) return BASEMENT_WELL_VENTILATED;
        if( orientation==6) return BASEMENT_NOT_VENTILATED;
        return null;
    }
}
