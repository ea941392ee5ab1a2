/*
 * Enumerates five dedicated-fan choices as shared constants with serialization IDs 0 to 4 and
 * element names, and getOption restores a constant from a stored ID. The constants carry no value
 * beyond their ID and name.
 */
package com.talmerex.epb.options;

/**
 * User option for dedicated fan to transport heat from warm to cold space
 *
 */
public class AirheatingDedicatedFanType extends ApplicationOption {
    public static final AirheatingDedicatedFanType NONE = new AirheatingDedicatedFanType(0, "none");
    public static final AirheatingDedicatedFanType ALTERNATING_NON_AUTOMATIC = new AirheatingDedicatedFanType(1, "ac-no-auto");
    public static final AirheatingDedicatedFanType ALTERNATING_AUTOMATIC = new AirheatingDedicatedFanType(2, "ac-auto");
    public static final AirheatingDedicatedFanType DIRECT_NON_AUTOMATIC = new AirheatingDedicatedFanType(3, "dc-no-auto");
    public static final AirheatingDedicatedFanType DIRECT_AUTOMATIC = new AirheatingDedicatedFanType(4, "dc-auto");

    /**
     * The index in this array equals the ID, with NONE at ID 0 as its first entry.
     */
    public static final AirheatingDedicatedFanType[] validChoises = new AirheatingDedicatedFanType[]{NONE, ALTERNATING_NON_AUTOMATIC, ALTERNATING_AUTOMATIC, DIRECT_NON_AUTOMATIC, DIRECT_AUTOMATIC};

    public AirheatingDedicatedFanType(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    /**
     * Resolves an ID by comparing it with 0 to 4 in turn; anything else, such as 5 or a negative
     * number, yields null.
     */
    public static AirheatingDedicatedFanType getOption(int serializationID) {

        if (serializationID == 0) {
            return NONE;
        }
        if (serializationID == 1) {
            return ALTERNATING_NON_AUTOMATIC;
        }
        if (serializationID == 2) {
            return ALTERNATING_AUTOMATIC;
        }
        if (serializationID == 3) {
            return DIRECT_NON_AUTOMATIC;
        }
        if (serializationID == 4) {
            return DIRECT_AUTOMATIC;
        }

        return null;
    }
}
