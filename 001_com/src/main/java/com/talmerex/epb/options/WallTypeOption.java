/*
 * Defines four WallTypeOption constants with IDs 0 to 3, offers three of them in validChoises, and
 * resolves stored IDs back to constants through getOption.
 */
package com.talmerex.epb.options;

public class WallTypeOption extends ApplicationOption {
    public static final WallTypeOption EXTERIOR_WALL = new WallTypeOption(0, "extwall");
    public static final WallTypeOption INTERIOR_WALL = new WallTypeOption(1, "intwall");
    public static final WallTypeOption BURIED_WALL = new WallTypeOption(2, "burwall");

    /**
     * EQ_WALL, with ID 3, is absent from validChoises, yet getOption still resolves it, so a
     * stored 3 reads back even though it is not offered as a choice.
     */
    public static final WallTypeOption EQ_WALL = new WallTypeOption(3, "eqwall");

    public WallTypeOption(int serializationID, String elementName) {
        super.serializationID = serializationID;
        super.elementName = elementName;
    }

    public static final WallTypeOption[] validChoises = {EXTERIOR_WALL, INTERIOR_WALL, BURIED_WALL};

    /**
     * IDs 0 to 3 resolve; any other value returns null.
     */
    public static WallTypeOption getOption(int serializationID) {
        if (serializationID == 0) {
            return EXTERIOR_WALL;
        } else if (serializationID == 1) {
            return INTERIOR_WALL;
        } else if (serializationID == 2) {
            return BURIED_WALL;
        } else if (serializationID == 3) {
            return EQ_WALL;
        }

        return null;
    }

}
