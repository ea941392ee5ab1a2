/*
 * Defines three awning control modes, manual, automatic and fixed, with ids 0 to 2. Two choice
 * lists offer them: validChoisesNIP holds all three, while validChoisesIP leaves out FIXED.
 * getOption accepts all three ids whichever list was used, and returns null otherwise.
 */
package com.talmerex.epb.options;

/**
 * Control of the awning
 *
 */
public class AwningControl extends ApplicationOption {
    
    public static final AwningControl MANUAL = new AwningControl(0, "manually");
    public static final AwningControl AUTOMATIC = new AwningControl(1, "automatic");
    public static final AwningControl FIXED = new AwningControl(2, "fixed");
    
    public static final AwningControl[] validChoisesNIP = {
            MANUAL,
            AUTOMATIC,
            FIXED
    };

    public static final AwningControl[] validChoisesIP = {
            MANUAL,
            AUTOMATIC,
    };

    /**
     * Constructor for creating options
     */
    public AwningControl(int id, String elementName) {
        this.id = id;
        this.elementName = elementName;
    }
    
    public static AwningControl getOption(int orientation) {
        if( orientation==0) return MANUAL;
        if( orientation==1) return AUTOMATIC;
        if( orientation==2) return FIXED;
        return null;
    }
}
