/*
 * Provides two shared YesNoOption instances, YES with ID 0 and NO with ID 1. getOption turns a
 * stored ID back into the same instance and returns null for any other number.
 */
package com.talmerex.epb.options;

public class YesNoOption extends ApplicationOption {

    public YesNoOption(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    public static final YesNoOption YES=
            new YesNoOption(0, "yes");
    
    public static final YesNoOption NO=
             new YesNoOption(1, "no");

    public static final YesNoOption[] validChoises = {
        YES, NO
        };
    
    public static YesNoOption getOption(int serializationID) {
        if (serializationID == 0) {
            return YES;
        } else if (serializationID == 1) {
            return NO;
        }
        return null;
    }
}
