/*
 * Defines thirteen kinds of attached unconditioned room, each carrying an integer id, an element
 * name and a fixed adjustment factor b_u between 0.40 and 1. The constants are grouped by name
 * prefix, and their ids run from 0 to 12 with no gaps. getOption turns a stored id back into the
 * shared constant, and validChoises lists the constants in id order. The inherited id also forms
 * the resource bundle key used for localized labels.
 */
package com.talmerex.epb.options;

/**
 * Attached Unconditioned Rooms (AORs)  
 *
 */
public class AORType extends ApplicationOption {
    
    public static final AORType AOR_ONE = new AORType(0, 0.40, "aor_one"); // 1 aor
    public static final AORType AOR_TWO_NO_WIN_NOR_DOOR = new AORType(1, 0.50, "aor_two_no");
    public static final AORType AOR_TWO_WIN_OR_DOOR = new AORType(2, 0.60, "aor_two_yes");
    public static final AORType AOR_THREE = new AORType(3, 0.80, "aor_three");// 3 aors
    
    public static final AORType BASEMENT_NO_WIN_NOR_DOOR = new AORType(4, 0.50, "bas_no");
    public static final AORType BASEMENT_WIN_OR_DOOR = new AORType(5, 0.80, "bas_yes");
    
    public static final AORType TRANSIT_STRONG_VENT = new AORType(6, 1, "transit_strong");
    public static final AORType TRANSIT_NO_WALLS_VENT = new AORType(7, 0.40, "transit_no");
    
    public static final AORType ATTIC_STRONG_VENT = new AORType(8, 1, "attic_strong");
    public static final AORType ATTIC_VENT_NO_INSUL = new AORType(9, 0.90, "attic_no");
    public static final AORType ATTIC_VENT_INSUL = new AORType(10, 0.70, "attic_yes");
    
    public static final AORType CRAWL_STRONG_VENT = new AORType(11, 1, "crawl_strong");
    public static final AORType CRAWL_NO_VENT = new AORType(12, 0.80, "crawl_no");

    /**
     * The entries are listed in id order, so index i holds the option whose id is i.
     */
    public static final AORType[] validChoises = {
            AOR_ONE,
            AOR_TWO_NO_WIN_NOR_DOOR,
            AOR_TWO_WIN_OR_DOOR,
            AOR_THREE,
            
            BASEMENT_NO_WIN_NOR_DOOR,
            BASEMENT_WIN_OR_DOOR,
            
            TRANSIT_STRONG_VENT,
            TRANSIT_NO_WALLS_VENT,
            
            ATTIC_STRONG_VENT,
            ATTIC_VENT_NO_INSUL,
            ATTIC_VENT_INSUL,
            
            CRAWL_STRONG_VENT,
            CRAWL_NO_VENT,
    };

    /**
     * Set once in the constructor and never changed. Several options share a value, for example 1
     * for all three strong-ventilation types, so b_u alone does not identify an option.
     */
    private double adjustmentFactor;

    /**
     * Adjustment factor b_u of this room type
     * @return the adjustmentFactor
     */
    public double get_b_u() {
        return adjustmentFactor;
    }

    /**
     * Constructor for creating options
     */
    public AORType(int id, double adjustmentFactor, String elementName) {
        // This id must match the id that getOption maps to this constant. A second constant with
        // the same id would share its resource key.
        this.id = id;
        this.elementName = elementName;
        this.adjustmentFactor = adjustmentFactor;
    }
    
    /**
     * Checks the ids one by one. For example, getOption(5) returns BASEMENT_WIN_OR_DOOR, whose
     * get_b_u() is 0.80. Any value outside 0 to 12 gives null.
     */
    public static AORType getOption(int orientation) {
        if( orientation==0) return AOR_ONE;
        if( orientation==1) return AOR_TWO_NO_WIN_NOR_DOOR;
        if( orientation==2) return AOR_TWO_WIN_OR_DOOR;
        if( orientation==3) return AOR_THREE;
        
        if( orientation==4) return BASEMENT_NO_WIN_NOR_DOOR;
        if( orientation==5) return BASEMENT_WIN_OR_DOOR;
        
        if( orientation==6) return TRANSIT_STRONG_VENT;
        if( orientation==7) return TRANSIT_NO_WALLS_VENT;
        
        if( orientation==8) return ATTIC_STRONG_VENT;
        if( orientation==9) return ATTIC_VENT_NO_INSUL;
        if( orientation==10) return ATTIC_VENT_INSUL;
        
        if( orientation==11) return CRAWL_STRONG_VENT;
        if( orientation==12) return CRAWL_NO_VENT;
        return null;
    }
}
