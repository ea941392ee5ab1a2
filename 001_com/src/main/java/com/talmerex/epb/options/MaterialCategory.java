/*
 * Defines twelve material categories, six certified and six uncertified, each with a serialization
 * ID and element name set on inherited fields. Each certified category has an even ID, and its
 * uncertified twin has the next odd ID. getOption decodes all twelve IDs, but validChoises offers
 * only the six uncertified ones. isCertified tells the two groups apart, and getNotCertified turns
 * a certified category into its uncertified twin.
 */
package com.talmerex.epb.options;

public class MaterialCategory extends ApplicationOption {

    public static final MaterialCategory TERRACOTTA_CERTIFIED = new MaterialCategory(0, "terracotta_cert");
    
    public static final MaterialCategory TERRACOTTA_UNCERTIFIED = new MaterialCategory(1, "terracotta_uncert");
    
    public static final MaterialCategory SANDLIME_BRICK_CERTIFIED = new MaterialCategory(2, "sandlimebrick_cert");
    
    public static final MaterialCategory SANDLIME_BRICK_UNCERTIFIED = new MaterialCategory(3, "sandlimebrick_uncert");
    
    public static final MaterialCategory CONCRETE_AGGREGATION_CERTIFIED = new MaterialCategory(4, "concreteagg_cert");
    
    public static final MaterialCategory CONCRETE_AGGREGATION_UNCERTIFIED = new MaterialCategory(5, "concreteagg_uncert");
    
    public static final MaterialCategory CONCRETE_CLAY_CERTIFIED = new MaterialCategory(6, "concreteclay_cert");
    
    public static final MaterialCategory CONCRETE_CLAY_UNCERTIFIED = new MaterialCategory(7, "concreteclay_uncert");
    
    public static final MaterialCategory CONCRETE_OTHER_CERTIFIED = new MaterialCategory(8, "concreteother_cert");
    
    public static final MaterialCategory CONCRETE_OTHER_UNCERTIFIED = new MaterialCategory(9, "concreteother_uncert");
    
    public static final MaterialCategory CONCRETE_CELLULAR_CERTIFIED = new MaterialCategory(10, "concretecell_cert");
    
    public static final MaterialCategory CONCRETE_CELLULAR_UNCERTIFIED = new MaterialCategory(11, "concretecell_uncert");

    /**
     * Lists only the odd-ID uncertified categories, so validChoises[i] has ID 2i+1 and an index
     * cannot be used as a serialization ID. For example, index 2 is
     * CONCRETE_AGGREGATION_UNCERTIFIED with ID 5.
     */
    public static final MaterialCategory[] validChoises = new MaterialCategory[] {
            MaterialCategory.TERRACOTTA_UNCERTIFIED,
            MaterialCategory.SANDLIME_BRICK_UNCERTIFIED,
            MaterialCategory.CONCRETE_AGGREGATION_UNCERTIFIED,
            MaterialCategory.CONCRETE_CLAY_UNCERTIFIED,
            MaterialCategory.CONCRETE_OTHER_UNCERTIFIED,
            MaterialCategory.CONCRETE_CELLULAR_UNCERTIFIED
    };

    public MaterialCategory(int i, String n) {
        serializationID = i;
        elementName = n;
    }

    /**
     * Unlike validChoises, this also returns the certified categories, so a stored even ID decodes
     * normally. IDs outside 0 to 11 give null.
     */
    public static MaterialCategory getOption(int id) {
        if (id == 0) {
            return TERRACOTTA_CERTIFIED;
        } else if (id == 1) {
            return TERRACOTTA_UNCERTIFIED;
        } else if (id == 2) {
            return SANDLIME_BRICK_CERTIFIED;
        } else if (id == 3) {
            return SANDLIME_BRICK_UNCERTIFIED;
        } else if (id == 4) {
            return CONCRETE_AGGREGATION_CERTIFIED;
        } else if (id == 5) {
            return CONCRETE_AGGREGATION_UNCERTIFIED;
        } else if (id == 6) {
            return CONCRETE_CLAY_CERTIFIED;
        } else if (id == 7) {
            return CONCRETE_CLAY_UNCERTIFIED;
        } else if (id == 8) {
            return CONCRETE_OTHER_CERTIFIED;
        } else if (id == 9) {
            return CONCRETE_OTHER_UNCERTIFIED;
        } else if (id == 10) {
            return CONCRETE_CELLULAR_CERTIFIED;
        } else if (id == 11) {
            return CONCRETE_CELLULAR_UNCERTIFIED;
        }
        return null;
    }

    /**
     * Returns true only when one of the six certified constants equals the argument, as tested by
     * their equals method.
     */
    public static boolean isCertified(MaterialCategory mOpt) {
        if (TERRACOTTA_CERTIFIED.equals(mOpt) ||
                SANDLIME_BRICK_CERTIFIED.equals(mOpt) ||
                CONCRETE_AGGREGATION_CERTIFIED.equals(mOpt) ||
                CONCRETE_CLAY_CERTIFIED.equals(mOpt) ||
                CONCRETE_OTHER_CERTIFIED.equals(mOpt) ||
                CONCRETE_CELLULAR_CERTIFIED.equals(mOpt)) {
            return true;
        }
        return false;
    }

    /**
     * Maps a certified category to the uncertified one with the next ID, so
     * CONCRETE_CLAY_CERTIFIED (6) becomes CONCRETE_CLAY_UNCERTIFIED (7).
     */
    public static MaterialCategory getNotCertified(MaterialCategory mOpt) {
        MaterialCategory returnOpts = null;
        if (TERRACOTTA_CERTIFIED.equals(mOpt)) {
            returnOpts = TERRACOTTA_UNCERTIFIED;
        } else if (SANDLIME_BRICK_CERTIFIED.equals(mOpt)) {
            returnOpts = SANDLIME_BRICK_UNCERTIFIED;
        } else if (CONCRETE_AGGREGATION_CERTIFIED.equals(mOpt)) {
            returnOpts = CONCRETE_AGGREGATION_UNCERTIFIED;
        } else if (CONCRETE_CLAY_CERTIFIED.equals(mOpt)) {
            returnOpts = CONCRETE_CLAY_UNCERTIFIED;
        } else if (CONCRETE_OTHER_CERTIFIED.equals(mOpt)) {
            returnOpts = CONCRETE_OTHER_UNCERTIFIED;
        } else if (CONCRETE_CELLULAR_CERTIFIED.equals(mOpt)) {
            returnOpts = CONCRETE_CELLULAR_UNCERTIFIED;
        }
        // When no certified constant equals the argument, returnOpts stays null. Callers that need
        // a usable value should check isCertified first or fall back to the original category.
        return returnOpts;
    }
}
