/*
 * Three awning-control choices with IDs 0 to 2, offered through two lists and resolved from a
 * stored ID by getOption.
 */
package com.talmerex.epb.options;

public class AwningControl extends ApplicationOption {
    public static final AwningControl MANUAL = new AwningControl(0, "manually");
    public static final AwningControl AUTOMATIC = new AwningControl(1, "automatic");
    public static final AwningControl FIXED = new AwningControl(2, "fixed");

    /**
     * FIXED appears only in validChoisesNIP; validChoisesIP offers just MANUAL and AUTOMATIC.
     */
    public static final AwningControl[] validChoisesNIP = new AwningControl[]{MANUAL, AUTOMATIC, FIXED};
    public static final AwningControl[] validChoisesIP = new AwningControl[]{MANUAL, AUTOMATIC};

    public AwningControl(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    /**
     * Lookup does not depend on which list was offered: 2 returns FIXED in every case, and other
     * IDs give null.
     */
    public static AwningControl getOption(int serializationID) {
        if (serializationID == 0) {
            return MANUAL;
        }
        if (serializationID == 1) {
            return AUTOMATIC;
        }
        if (serializationID == 2) {
            return FIXED;
        }

        return null;
    }
}
