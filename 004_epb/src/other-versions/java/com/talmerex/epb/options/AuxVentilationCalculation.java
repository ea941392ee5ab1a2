/*
 * Chooses between two ways of computing auxiliary ventilation consumption, id 0 for FORFAITAIR and
 * id 1 for REAL, with getOption restoring a stored choice.
 */
package com.talmerex.epb.options;

/**
 * Calculation method for the auxiliary ventilation consumption
 *
 */
public class AuxVentilationCalculation extends ApplicationOption {

    public static final AuxVentilationCalculation FORFAITAIR = new AuxVentilationCalculation(0, "forf");
    public static final AuxVentilationCalculation REAL = new AuxVentilationCalculation(1, "real");

    public static final AuxVentilationCalculation[] validChoises = {
            FORFAITAIR,
            REAL,
    };
    
    /**
     * Constructor for creating options
     */
    public AuxVentilationCalculation(int id, String elementName) {
        this.id = id;
        this.elementName = elementName;
    }
    
    /**
     * Any id other than 0 or 1 gives null.
     */
    public static AuxVentilationCalculation getOption(int orientation) {
        if( orientation==0) return FORFAITAIR;
        if( orientation==1) return REAL;
        return null;
    }

}
