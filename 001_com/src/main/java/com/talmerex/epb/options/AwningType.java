/*
 * Five awning-type choices with IDs 0 to 4 and element names, listed in ID order in validChoises
 * and restored from a stored ID by getOption.
 */
package com.talmerex.epb.options;

public class AwningType extends ApplicationOption {
    public static final AwningType INPLANE_DEFAULT = new AwningType(0, "inplanedefault");
    public static final AwningType INPLANE_DETAIL = new AwningType(1, "inplanedetail");
    public static final AwningType NOT_INPLANE = new AwningType(2, "notinplane");
    public static final AwningType SHUTTER_DEFAULT = new AwningType(3, "shutterdefault");
    public static final AwningType SHUTTER_DETAIL = new AwningType(4, "shutterdetail");

    public static final AwningType[] validChoises = new AwningType[]{INPLANE_DEFAULT, INPLANE_DETAIL, NOT_INPLANE, SHUTTER_DEFAULT, SHUTTER_DETAIL};

    public AwningType(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    /**
     * For example, 3 yields SHUTTER_DEFAULT, whose localization key is the class name followed by
     * ".3"; IDs outside 0 to 4 return null.
     */
    public static AwningType getOption(int serializationID) {
        if (serializationID == 0) {
            return INPLANE_DEFAULT;
        }
        if (serializationID == 1) {
            return INPLANE_DETAIL;
        }
        if (serializationID == 2) {
            return NOT_INPLANE;
        }
        if (serializationID == 3) {
            return SHUTTER_DEFAULT;
        }
        if (serializationID == 4) {
            return SHUTTER_DETAIL;
        }
        return null;
    }
}
