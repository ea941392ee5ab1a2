/*
 * Defines five options for dedicated air-heater fans, NONE plus alternating and direct variants
 * that are each automatic or not, under ids 0 to 4.
 */
package com.talmerex.epb.options;

/**
 * Dedicated fans for air heaters
 *
 */
public class AirheatingDedicatedFanType extends ApplicationOption {
    
    public static final AirheatingDedicatedFanType NONE = new AirheatingDedicatedFanType(0, "none");
    public static final AirheatingDedicatedFanType ALTERNATING_NON_AUTOMATIC = new AirheatingDedicatedFanType(1, "ac-no-auto");
    public static final AirheatingDedicatedFanType ALTERNATING_AUTOMATIC = new AirheatingDedicatedFanType(2, "ac-auto");
    public static final AirheatingDedicatedFanType DIRECT_NON_AUTOMATIC = new AirheatingDedicatedFanType(3, "dc-no-auto");
    public static final AirheatingDedicatedFanType DIRECT_AUTOMATIC = new AirheatingDedicatedFanType(4, "dc-auto");
    
    /**
     * NONE comes first and the order follows the ids, so index i holds the option with id i.
     */
    public static final AirheatingDedicatedFanType[] validChoises = {
            NONE, 
            ALTERNATING_NON_AUTOMATIC,
            ALTERNATING_AUTOMATIC,
            DIRECT_NON_AUTOMATIC,
            DIRECT_AUTOMATIC
    };
    
    public AirheatingDedicatedFanType(int id, String elementName) {
        this.id=id;
        this.elementName = elementName;
    }

    /**
     * Returns null for any value outside 0 to 4.
     */
    public static AirheatingDedicatedFanType getOption(int fans) {
        if( fans==0) return NONE;
        if( fans==1) return ALTERNATING_NON_AUTOMATIC;
        if( fans==2) return ALTERNATING_AUTOMATIC;
        if( fans==3) return DIRECT_NON_AUTOMATIC;
        if( fans==4) return DIRECT_AUTOMATIC;
        return null;
    }
}
