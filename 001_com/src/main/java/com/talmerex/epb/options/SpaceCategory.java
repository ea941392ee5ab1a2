/*
 * Defines eighteen space category choices, each with a serialization ID and element name, together
 * with a validChoises array and a getOption lookup. The IDs run from 0 to 18 with no constant for
 * 4. The array holds only the first fifteen declared constants, so getOption can decode the last
 * three, but they are not in validChoises.
 */
package com.talmerex.epb.options;

public class SpaceCategory extends ApplicationOption {

    public static final SpaceCategory NON_HUMAN = new SpaceCategory(0, "nonhuman");
    public static final SpaceCategory TOILETS = new SpaceCategory(1, "toilets");
    public static final SpaceCategory BAR = new SpaceCategory(2, "bar");
    public static final SpaceCategory HOTEL = new SpaceCategory(3, "hotel");
    /**
     * OFFICE takes ID 5 because 4 has no constant here, so getOption(4) returns null.
     */
    public static final SpaceCategory OFFICE = new SpaceCategory(5, "offices");
    public static final SpaceCategory PUBLIC = new SpaceCategory(6, "public");
    public static final SpaceCategory MEETING = new SpaceCategory(7, "meeting");
    public static final SpaceCategory SHOPPING = new SpaceCategory(8, "shopping");
    public static final SpaceCategory SPORTS = new SpaceCategory(9, "sports");
    public static final SpaceCategory WORKSPOT = new SpaceCategory(10, "workspot");
    public static final SpaceCategory SCHOOL = new SpaceCategory(11, "school");
    public static final SpaceCategory HEALTHCARE = new SpaceCategory(12, "healthcare");
    public static final SpaceCategory CORRECTIONAL = new SpaceCategory(13, "correctional");
    public static final SpaceCategory OTHER = new SpaceCategory(14, "othercategory");
    public static final SpaceCategory SPECIAL = new SpaceCategory(15, "special");
    /**
     * OPSLAGMAGAZIJN, TRAPHAL and LAADENLOSRUIMTE (IDs 16 to 18) are declared and decodable but
     * absent from validChoises.
     */
    public static final SpaceCategory OPSLAGMAGAZIJN = new SpaceCategory(16, "opslagmagazijn");
    public static final SpaceCategory TRAPHAL = new SpaceCategory(17, "traphal");
    public static final SpaceCategory LAADENLOSRUIMTE = new SpaceCategory(18, "laadenlosruimte");

    /**
     * Array order follows ID order, but the gap at 4 means the index no longer equals the ID from
     * OFFICE on: validChoises[4] is OFFICE with ID 5, and validChoises[14] is SPECIAL with ID 15.
     */
    public final static SpaceCategory[] validChoises = new SpaceCategory[]{
            NON_HUMAN,
            TOILETS,
            BAR,
            HOTEL,
            OFFICE,
            PUBLIC,
            MEETING,
            SHOPPING,
            SPORTS,
            WORKSPOT,
            SCHOOL,
            HEALTHCARE,
            CORRECTIONAL,
            OTHER,
            SPECIAL,
    };

    public SpaceCategory(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    /**
     * Each branch compares against one fixed ID. A value not listed, such as 4, a negative number
     * or anything above 18, skips every branch and returns null, so callers decoding stored IDs
     * must expect null.
     */
    public static SpaceCategory getOption(int serializationID) {
        if (serializationID == 0) {
            return NON_HUMAN;
        } else if (serializationID == 1) {
            return TOILETS;
        } else if (serializationID == 2) {
            return BAR;
        } else if (serializationID == 3) {
            return HOTEL;
        } else if (serializationID == 5) {
            return OFFICE;
        } else if (serializationID == 6) {
            return PUBLIC;
        } else if (serializationID == 7) {
            return MEETING;
        } else if (serializationID == 8) {
            return SHOPPING;
        } else if (serializationID == 9) {
            return SPORTS;
        } else if (serializationID == 10) {
            return WORKSPOT;
        } else if (serializationID == 11) {
            return SCHOOL;
        } else if (serializationID == 12) {
            return HEALTHCARE;
        } else if (serializationID == 13) {
            return CORRECTIONAL;
        } else if (serializationID == 14) {
            return OTHER;
        } else if (serializationID == 15) {
            return SPECIAL;
        } else if (serializationID == 16) {
            return OPSLAGMAGAZIJN;
        } else if (serializationID == 17) {
            return TRAPHAL;
        } else if (serializationID == 18) {
            return LAADENLOSRUIMTE;
        }
        return null;
    }
}
