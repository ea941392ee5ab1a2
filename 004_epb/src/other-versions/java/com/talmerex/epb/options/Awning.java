/*
 * Records whether an awning is present as two options, none with id 0 and not in the plane with id
 * 1. getOption restores them from a stored id and returns null for any other id.
 */
package com.talmerex.epb.options;

/**
 * Is there awning 
 *
 */
public class Awning extends ApplicationOption {
    
    public static final Awning NO_AWNING = new Awning(0, "no");
    public static final Awning NOT_IN_THE_PLANE = new Awning(1, "not-in-plane");
    
    public static final Awning[] validChoises = {
            NO_AWNING,
            NOT_IN_THE_PLANE,
    };
    
    /**
     * Constructor for creating options
     */
    public Awning(int id, String elementName) {
        this.id = id;
        this.elementName = elementName;
    }
    
    public static Awning getOption(int orientation) {
        if( orientation==0) return NO_AWNING;
        if( orientation==1) return NOT_IN_THE_PLANE;
        return null;
    }
}
