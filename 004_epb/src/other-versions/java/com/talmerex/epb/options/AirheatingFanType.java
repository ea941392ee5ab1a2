/*
 * Offers three air-heater fan options, none, not automatic and automatic, with ids 0 to 2 in list
 * order. getOption maps a stored id back to its constant.
 */
package com.talmerex.epb.options;

/**
 * Fans for air heaters
 *
 */
public class AirheatingFanType extends ApplicationOption {
    
    public static final AirheatingFanType NONE = new AirheatingFanType(0, "none");
    public static final AirheatingFanType NOT_AUTOMATIC = new AirheatingFanType(1, "no-auto");
    public static final AirheatingFanType AUTOMATIC = new AirheatingFanType(2, "auto");
    
    public static final AirheatingFanType[] validChoises = {
            NONE, 
            NOT_AUTOMATIC,
            AUTOMATIC,
    };
    
    public AirheatingFanType(int id, String elementName) {
        this.id=id;
        this.elementName = elementName;
    }
    
    /**
     * Any value other than 0, 1 or 2 yields null.
     */
    public static AirheatingFanType getOption(int orientation) {
        if( orientation==0) return NONE;
        if( orientation==1) return NOT_AUTOMATIC;
        if( orientation==2) return AUTOMATIC;
        return null;
    }
}
