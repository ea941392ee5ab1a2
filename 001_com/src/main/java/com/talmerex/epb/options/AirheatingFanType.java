/*
 * Defines three fan choices, NONE, NOT_AUTOMATIC and AUTOMATIC with IDs 0 to 2, and maps a stored
 * ID back to the matching shared constant.
 */
package com.talmerex.epb.options;

/**
 * User option for dedicated fan to transport heat from warm to cold room
 *
 */
public class AirheatingFanType extends ApplicationOption {
    public static final AirheatingFanType NONE = new AirheatingFanType(0, "none");
    public static final AirheatingFanType NOT_AUTOMATIC = new AirheatingFanType(1, "no-auto");
    public static final AirheatingFanType AUTOMATIC = new AirheatingFanType(2, "auto");

    public static final AirheatingFanType[] validChoises = new AirheatingFanType[]{NONE, NOT_AUTOMATIC, AUTOMATIC};

    public AirheatingFanType(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }


    /**
     * Any ID other than 0, 1 or 2 returns null instead of throwing, so callers must check the
     * result before using it.
     */
    public static AirheatingFanType getOption(int serializationID) {
        if (serializationID == 0) {
            return NONE;
        }
        if (serializationID == 1) {
            return NOT_AUTOMATIC;
        }
        if (serializationID == 2) {
            return AUTOMATIC;
        }

        return null;
    }
}
