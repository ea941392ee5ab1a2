/*
 * Defines six shared window profile constants with ids 0 to 5 and English element names, lists
 * them in validChoises in id order, and maps a stored id back to its constant.
 */
package com.talmerex.epb.options;

public class WindowProfiles extends ApplicationOption{
    public static final WindowProfiles HARDWOOD = new WindowProfiles(0, "hardwood");

    public static final WindowProfiles SOFTWOOD = new WindowProfiles(1, "softwood");

    public static final WindowProfiles PVC = new WindowProfiles(2, "pvc");

    public static final WindowProfiles PUR = new WindowProfiles(3, "pur");

    public static final WindowProfiles METAL_WITH_THERM_INTERRUPTION = new WindowProfiles(4, "metalwiththermalinterruption");

    public static final WindowProfiles METAL_WITHOUT_THERM_INTERRUPTION = new WindowProfiles(5, "metalwithoutthermalinterruption");

    /**
     * Each index equals its constant's id, so validChoises[4] is METAL_WITH_THERM_INTERRUPTION.
     */
    public static final WindowProfiles[] validChoises = {
            HARDWOOD,
            SOFTWOOD,
            PVC,
            PUR,
            METAL_WITH_THERM_INTERRUPTION,
            METAL_WITHOUT_THERM_INTERRUPTION,
    };


    /**
     * constructor for a window profile object.
     *
     * @param id          id of the object. need to be unique within its own environment
     * @param elementName name of the element (always in english)
     */
    public WindowProfiles(int id, String elementName) {
        // id and elementName belong to ApplicationOption, which this class extends.
        this.id = id;
        this.elementName = elementName;
    }

    /**
     * Tests ids 0 to 5 in turn and returns the matching shared constant. Any other value, such as
     * 6, returns null.
     */
    public static WindowProfiles getOption(int id) {
        if (id == 0)
            return HARDWOOD;
        if (id == 1)
            return SOFTWOOD;
        if (id == 2)
            return PVC;
        if (id == 3)
            return PUR;
        if (id == 4)
            return METAL_WITH_THERM_INTERRUPTION;
        if (id == 5)
            return METAL_WITHOUT_THERM_INTERRUPTION;

        return null;
    }
}
