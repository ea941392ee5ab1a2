/*
 * Defines six WindowProfiles constants, each with an ID from 0 to 5 and an element name written
 * into inherited fields. validChoises lists them in ID order, and getOption maps stored IDs back
 * to the shared constants.
 */
package com.talmerex.epb.options;

public class WindowProfiles extends ApplicationOption {

    public static final WindowProfiles HARDWOOD = new WindowProfiles(0, "hardwood");
    public static final WindowProfiles SOFTWOOD = new WindowProfiles(1, "softwood");
    public static final WindowProfiles PVC = new WindowProfiles(2, "pvc");
    public static final WindowProfiles PUR = new WindowProfiles(3, "pur");
    /**
     * The two metal entries are split by thermal interruption: ID 4 is with it and ID 5 is without
     * it.
     */
    public static final WindowProfiles METAL_WITH_THERM_INTERRUPTION = new WindowProfiles(4, "metalwiththermalinterruption");
    public static final WindowProfiles METAL_WITHOUT_THERM_INTERRUPTION = new WindowProfiles(5, "metalwithoutthermalinterruption");

    public WindowProfiles(int serializationID, String elementName) {
        super.serializationID = serializationID;
        super.elementName = elementName;
    }

    /**
     * Index equals ID here; for example, validChoises[3] is PUR, whose ID is 3.
     */
    public static final WindowProfiles[] validChoises = {HARDWOOD, SOFTWOOD, PVC, PUR, METAL_WITH_THERM_INTERRUPTION, METAL_WITHOUT_THERM_INTERRUPTION};

    /**
     * Returns the constant whose ID matches a value from 0 to 5; any other value yields null.
     */
    public static WindowProfiles getOption(int serializationID){
        if (serializationID == 0) {
            return HARDWOOD;
        } else if (serializationID == 1){
            return SOFTWOOD;
        } else if (serializationID == 2){
            return PVC;
        } else if (serializationID == 3){
            return PUR;
        } else if (serializationID == 4){
            return METAL_WITH_THERM_INTERRUPTION;
        } else if (serializationID == 5) {
            return METAL_WITHOUT_THERM_INTERRUPTION;
        }
        return null;
    }
}
