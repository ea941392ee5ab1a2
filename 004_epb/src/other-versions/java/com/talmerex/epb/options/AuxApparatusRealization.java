/*
 * Defines nine realization options for auxiliary apparatus with ids 0 to 8, but offers them only
 * as four separate choice lists instead of one. Each list covers a contiguous id range: 0–1 for
 * single unit, 2–3 for multiple unit, 4–6 for extra pumps and 7–8 for kettle. The lists therefore
 * never overlap, and together they hold every option once. A caller picks the list that matches
 * the apparatus kind and later restores a selection by id through getOption.
 */
package com.talmerex.epb.options;

/**
 * Some additional descriptions for the aux apparatus here
 *
 */
public class AuxApparatusRealization extends ApplicationOption {
    
    public static final AuxApparatusRealization PUMP_REGULATION = new  AuxApparatusRealization(0, "pump-regulation");
    public static final AuxApparatusRealization NO_PUMP_REGULATION = new  AuxApparatusRealization(1, "no-pump-regulation");
    public static final AuxApparatusRealization MONTHLY_USE = new  AuxApparatusRealization(2, "monthly-use");
    public static final AuxApparatusRealization YEARLY_USE = new  AuxApparatusRealization(3, "yearly-use");
    public static final AuxApparatusRealization BUFFERTANK = new  AuxApparatusRealization(4, "buffertank");
    public static final AuxApparatusRealization DISTRIBUTION = new  AuxApparatusRealization(5, "distribution");
    public static final AuxApparatusRealization SWITCHING_SYSTEM = new  AuxApparatusRealization(6, "switching-system");
    public static final AuxApparatusRealization BUILDINT_FAN = new  AuxApparatusRealization(7, "builtin-fan");
    public static final AuxApparatusRealization ELECTRIC = new  AuxApparatusRealization(8, "electronic");
    
    public static final AuxApparatusRealization[] validChoisesSingleUnit = { 
        PUMP_REGULATION, NO_PUMP_REGULATION 
    };
    
    public static final AuxApparatusRealization[] validChoisesMultipleUnit = { 
        MONTHLY_USE, YEARLY_USE 
    };
    
    public static final AuxApparatusRealization[] validChoisesExtraPumps = { 
        BUFFERTANK, DISTRIBUTION, SWITCHING_SYSTEM,
    };

    /**
     * When adding an option, extend getOption as well; a constant that appears in a list but not
     * there cannot be restored from its id.
     */
    public static final AuxApparatusRealization[] validChoisesKettle = { 
        BUILDINT_FAN, ELECTRIC
    };
    
    /**
     * Constructor for creating options
     */
    public AuxApparatusRealization(int id, String elementName) {
        this.id = id;
        this.elementName = elementName;
    }
    
    /**
     * Does not check which list an id belongs to. getOption(7) returns BUILDINT_FAN even for a
     * single-unit apparatus, and values outside 0 to 8 return null.
     */
    public static AuxApparatusRealization getOption(int orientation) {
        if( orientation==0) return PUMP_REGULATION;
        if( orientation==1) return NO_PUMP_REGULATION;
        if( orientation==2) return MONTHLY_USE;
        if( orientation==3) return YEARLY_USE;
        if( orientation==4) return BUFFERTANK;
        if( orientation==5) return DISTRIBUTION;
        if( orientation==6) return SWITCHING_SYSTEM;
        if( orientation==7) return BUILDINT_FAN;
        if( orientation==8) return ELECTRIC;
        return null;
    }
    


}
