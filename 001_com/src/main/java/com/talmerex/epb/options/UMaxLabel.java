/*
 * Defines twelve UMaxLabel constants, one per label, each carrying an integer serialization ID and
 * an element name written into inherited ApplicationOption fields. validChoises lists them in ID
 * order, and getOption turns a stored ID back into the shared instance.
 */
package com.talmerex.epb.options;

public class UMaxLabel extends ApplicationOption {
    /**
     * IDs run from 0 to 11 with no gaps, so in this class the position in validChoises equals the
     * ID: validChoises[7] is DOOR_1_3, whose ID is 7.
     */
    public static final UMaxLabel WINDOW_1_1 = new UMaxLabel(0, "window");
    public static final UMaxLabel ROOF_1_2_1 = new UMaxLabel(1,"roof");
    public static final UMaxLabel WALL_1_2_2 = new UMaxLabel(2,"wall" );
    public static final UMaxLabel WALLGROUND_1_2_3 = new UMaxLabel(3,"wallground" );
    public static final UMaxLabel WALLBASEMENT_1_2_4 = new UMaxLabel(4, "wallbasement" );
    public static final UMaxLabel FLOOROUTSIDE_1_2_5 = new UMaxLabel(5,"flooroutside" );
    public static final UMaxLabel FLOORGROUND_1_2_6 = new UMaxLabel(6, "floorground" );
    public static final UMaxLabel DOOR_1_3 = new UMaxLabel(7, "door" );
    public static final UMaxLabel SEPARATION_2 = new UMaxLabel(8, "separation2");
    public static final UMaxLabel SEPARATION_3 = new UMaxLabel(9, "separation3" );
    public static final UMaxLabel CURTAINWALL_1_4 = new UMaxLabel(10,"curtainwall" );
    public static final UMaxLabel GLASSBLOCK_1_5 = new UMaxLabel(11, "glassblock");

    /**
     * Entries follow ascending ID. Reordering them would break the match between index and ID, but
     * getOption would still resolve correctly because it compares IDs directly.
     */
    public static final UMaxLabel[] validChoises = {
            WINDOW_1_1,
            ROOF_1_2_1,
            WALL_1_2_2,
            WALLGROUND_1_2_3,
            WALLBASEMENT_1_2_4,
            FLOOROUTSIDE_1_2_5,
            FLOORGROUND_1_2_6,
            DOOR_1_3,
            SEPARATION_2,
            SEPARATION_3,
            CURTAINWALL_1_4,
            GLASSBLOCK_1_5
    };

    public UMaxLabel(int serializationID, String elementName) {
        super.serializationID = serializationID;
        super.elementName = elementName;
    }

    /**
     * Compares the ID against each value from 0 to 11 in turn and returns the matching constant.
     * Negative IDs, and IDs of 12 or more, return null.
     */
    public static UMaxLabel getOption(int serializationID) {
        if (serializationID == 0) {
            return WINDOW_1_1;
        } else if (serializationID == 1) {
            return ROOF_1_2_1;
        } else if (serializationID == 2) {
            return WALL_1_2_2;
        } else if (serializationID == 3) {
            return WALLGROUND_1_2_3;
        } else if (serializationID == 4) {
            return WALLBASEMENT_1_2_4;
        } else if (serializationID == 5) {
            return FLOOROUTSIDE_1_2_5;
        } else if (serializationID == 6) {
            return FLOORGROUND_1_2_6;
        } else if (serializationID == 7) {
            return DOOR_1_3;
        } else if (serializationID == 8) {
            return SEPARATION_2;
        } else if (serializationID == 9) {
            return SEPARATION_3;
        } else if (serializationID == 10) {
            return CURTAINWALL_1_4;
        } else if (serializationID == 11) {
            return GLASSBLOCK_1_5;
        }

        return null;
    }
}
