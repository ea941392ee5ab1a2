/*
 * Names four kinds of unit auxiliary apparatus, two circulation pump variants, an extra pump and a
 * kettle. They are constants with ids 0 to 3, listed in id order in validChoises.
 */
package com.talmerex.epb.options;

/**
 * Types for Additional Consumption - Unit aux apparatus
 *
 */
public class AuxApparatusType extends ApplicationOption {
    
    public static final AuxApparatusType SINGLE_UNIT_CIRC_PUMP = new AuxApparatusType(0, "single-unit-circ-pump");
    public static final AuxApparatusType MULTIPLE_UNIT_CIRC_PUMP = new AuxApparatusType(1, "multiple-unit-circ-pump");
    public static final AuxApparatusType EXTRA_PUMP = new AuxApparatusType(2, "extra-pump");
    public static final AuxApparatusType KETTLE = new AuxApparatusType(3, "kettle");
    
    public static final AuxApparatusType[] validChoises = {
            SINGLE_UNIT_CIRC_PUMP,
            MULTIPLE_UNIT_CIRC_PUMP,
            EXTRA_PUMP,
            KETTLE,
    };
    
    /**
     * Constructor for creating options
     */
    public AuxApparatusType(int id, String elementName) {
        this.id = id;
        this.elementName = elementName;
    }
    
    /**
     * Maps the stored ids 0 to 3 back to the shared constants and returns null otherwise. Because
     * the constants themselves are returned, results can be compared by reference.
     */
    public static AuxApparatusType getOption(int orientation) {
        if( orientation==0) return SINGLE_UNIT_CIRC_PUMP;
        if( orientation==1) return MULTIPLE_UNIT_CIRC_PUMP;
        if( orientation==2) return EXTRA_PUMP;
        if( orientation==3) return KETTLE;
        return null;
    }
}
