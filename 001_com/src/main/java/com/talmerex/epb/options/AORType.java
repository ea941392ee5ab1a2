/*
 * Defines thirteen adjacent-room options, each pairing a serialization ID with a b_u factor and an
 * element name. getOption turns a stored ID back into the shared constant, so callers can read the
 * factor through get_b_u.
 */
package com.talmerex.epb.options;

// Aor adjacent rooms
public class AORType extends ApplicationOption {
    public static final AORType AOR_ONE = new AORType(0, 0.4, "aor_one");
    public static final AORType AOR_TWO_NO_WIN_NOR_DOOR = new AORType(1, 0.5, "aor_two_no");
    public static final AORType AOR_TWO_WIN_OR_DOOR = new AORType(2, 0.6, "aor_two_yes");
    public static final AORType AOR_THREE = new AORType(3, 0.8, "aor_three");
    public static final AORType BASEMENT_NO_WIN_NOR_DOOR = new AORType(4, 0.5, "bas_no");
    public static final AORType BASEMENT_WIN_OR_DOOR = new AORType(5, 0.8, "bas_yes");
    public static final AORType TRANSIT_STRONG_VENT = new AORType(6, 1, "transit_strong");
    public static final AORType TRANSIT_NO_WALLS_VENT = new AORType(7, 0.4, "transit_no");
    public static final AORType ATTIC_STRONG_VENT = new AORType(8, 1, "attic_strong");
    public static final AORType ATTIC_VENT_NO_INSUL = new AORType(9, 0.9, "attic_no");
    public static final AORType ATTIC_VENT_INSUL = new AORType(10, 0.7, "attic_yes");
    public static final AORType CRAWL_STRONG_VENT = new AORType(11, 1, "crawl_strong");
    public static final AORType CRAWL_NO_VENT = new AORType(12, 0.8, "crawl_no");

    /**
     * Listed in the same order as the IDs 0 to 12, so an element's index here equals its ID.
     */
    public static final AORType[] validChoises = new AORType[]{AOR_ONE, AOR_TWO_NO_WIN_NOR_DOOR, AOR_TWO_WIN_OR_DOOR, AOR_THREE, BASEMENT_NO_WIN_NOR_DOOR, BASEMENT_WIN_OR_DOOR, TRANSIT_STRONG_VENT, TRANSIT_NO_WALLS_VENT, ATTIC_STRONG_VENT, ATTIC_VENT_NO_INSUL, ATTIC_VENT_INSUL, CRAWL_STRONG_VENT, CRAWL_NO_VENT};
    /**
     * Not unique: 0.5 belongs to IDs 1 and 4, and 1 to IDs 6, 8 and 11, so an option cannot be
     * recovered from its factor; look it up by ID instead.
     */
    private double b_u;

    public double get_b_u() {
        return b_u;
    }

    /**
     * An instance built here is a separate object from the constant with the same ID, and since
     * equals is not overridden it compares unequal to that constant.
     */
    public AORType(int serializationID, double b_u, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
        this.b_u = b_u;
    }

    /**
     * For example, 9 gives ATTIC_VENT_NO_INSUL with b_u 0.9; any value outside 0 to 12 yields
     * null, so callers must check the result before calling get_b_u.
     */
    public static AORType getOption(int serializationID) {

        if (serializationID == 0) {
            return AOR_ONE;
        }
        if (serializationID == 1) {
            return AOR_TWO_NO_WIN_NOR_DOOR;
        }
        if (serializationID == 2) {
            return AOR_TWO_WIN_OR_DOOR;
        }
        if (serializationID == 3) {
            return AOR_THREE;
        }
        if (serializationID == 4) {
            return BASEMENT_NO_WIN_NOR_DOOR;
        }
        if (serializationID == 5) {
            return BASEMENT_WIN_OR_DOOR;
        }
        if (serializationID == 6) {
            return TRANSIT_STRONG_VENT;
        }
        if (serializationID == 7) {
            return TRANSIT_NO_WALLS_VENT;
        }
        if (serializationID == 8) {
            return ATTIC_STRONG_VENT;
        }
        if (serializationID == 9) {
            return ATTIC_VENT_NO_INSUL;
        }
        if (serializationID == 10) {
            return ATTIC_VENT_INSUL;
        }
        if (serializationID == 11) {
            return CRAWL_STRONG_VENT;
        }
        if (serializationID == 12) {
            return CRAWL_NO_VENT;
        }

        return null;
    }
}
