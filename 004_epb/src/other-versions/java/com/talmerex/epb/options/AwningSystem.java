/*
 * Defines four awning placements with ids 0 to 3 and maps a stored id back to its constant through
 * getOption.
 */
package com.talmerex.epb.options;

/**
 * Placement of the awning
 *
 */
public class AwningSystem extends ApplicationOption {
    
    public static final AwningSystem OUTSIDE_AWNING = new AwningSystem(0, "outside");
    public static final AwningSystem UNVENTILATED_INTER_AWNING = new AwningSystem(1, "unventilated");
    public static final AwningSystem INSIDE_AWNING = new AwningSystem(2, "inside");
    public static final AwningSystem OTHER_AWNING = new AwningSystem(3, "otherawn");
    
    /**
     * The list order differs from the ids: INSIDE_AWNING (id 2) comes before
     * UNVENTILATED_INTER_AWNING (id 1), so an index into this array is not an id. Use getId and
     * getOption to store and restore a choice.
     */
    public static final AwningSystem[] validChoises = {
            OUTSIDE_AWNING,
            INSIDE_AWNING,
            UNVENTILATED_INTER_AWNING,
            OTHER_AWNING,
    };
    
    /**
     * Constructor for creating options
     */
    public AwningSystem(int id, String elementName) {
        this.id = id;
        this.elementName = elementName;
    }

    public static AwningSystem getOption(int orientation) {
        if( orientation==0) return OUTSIDE_AWNING;
        if( orientation==1) return UNVENTILATED_INTER_AWNING;
        if( orientation==2) return INSIDE_AWNING;
        if( orientation==3) return OTHER_AWNING;
        return null;
    }
}
