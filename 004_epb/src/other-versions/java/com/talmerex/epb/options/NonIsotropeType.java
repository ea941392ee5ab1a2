/*
 * Defines sixteen fixed options for non-isotropic elements, each an id, a resistance value and an
 * element name stored in fields inherited from CavityType. They form groups by name prefix: six
 * HOLLOW_BLOCKS entries (ids 0–5), eight FLOORPLATE entries (6–13) and two GIPSUMPLATE entries
 * (14–15). validChoises holds them in id order, and getOption maps an id back to the same shared
 * constant, returning null when nothing matches.
 */
package com.talmerex.epb.options;

public class NonIsotropeType extends CavityType {
    /**
     * Stores id, resistance and name as given, with no check on the range or uniqueness of the id.
     */
    public NonIsotropeType(int i, double v, String s) {
        id = i;
        elementName = s;
        resistance = v;
    }

    /**
     * In the HOLLOW_BLOCKS group, each SMT1 entry has a higher resistance than the GT1 entry with
     * the same number suffix. For example, SMT1_14 has 0.3 against 0.11 for GT1_14.
     */
    public static final NonIsotropeType HOLLOW_BLOCKS_GT1_14 = new NonIsotropeType(0, 0.11, "hollow_blocks_gt1_14");
    public static final NonIsotropeType HOLLOW_BLOCKS_GT1_19 = new NonIsotropeType(1, 0.14,"hollow_blocks_gt1_19");
    public static final NonIsotropeType HOLLOW_BLOCKS_GT1_29 = new NonIsotropeType(2, 0.2, "hollow_blocks_gt1_29");
    public static final NonIsotropeType HOLLOW_BLOCKS_SMT1_14 = new NonIsotropeType(3, 0.3,"hollow_blocks_smt1_14");
    public static final NonIsotropeType HOLLOW_BLOCKS_SMT1_19 = new NonIsotropeType(4, 0.35, "hollow_blocks_smt1_19");
    public static final NonIsotropeType HOLLOW_BLOCKS_SMT1_29 = new NonIsotropeType(5, 0.45, "hollow_blocks_smt1_24");
    /**
     * Among the FLOORPLATE entries, resistance rises with the number suffix within each kind:
     * 1HOLLOW goes from 0.08 to 0.11, 2HOLLOWS from 0.13 to 0.19, and HEAVYCONCRETE from 0.11 to
     * 0.15.
     */
    public static final NonIsotropeType FLOORPLATE_1HOLLOW_8 = new NonIsotropeType(6, 0.08, "floorplate_1hollow_8");
    public static final NonIsotropeType FLOORPLATE_1HOLLOW_12 = new NonIsotropeType(7, 0.11, "floorplate_1hollow_12");
    public static final NonIsotropeType FLOORPLATE_2HOLLOWS_8 = new NonIsotropeType(8, 0.13, "floorplate_2hollows_8");
    public static final NonIsotropeType FLOORPLATE_2HOLLOWS_12 = new NonIsotropeType(9, 0.16, "floorplate_2hollows_12");
    public static final NonIsotropeType FLOORPLATE_2HOLLOWS_16 = new NonIsotropeType(10, 0.19, "floorplate_2hollows_16");
    public static final NonIsotropeType FLOORPLATE_HEAVYCONCRETE_8 = new NonIsotropeType(11, 0.11, "floorplate_heavyconcrete_8");
    public static final NonIsotropeType FLOORPLATE_HEAVYCONCRETE_12 = new NonIsotropeType(12, 0.13, "floorplate_heavyconcrete_12");
    public static final NonIsotropeType FLOORPLATE_HEAVYCONCRETE_16 = new NonIsotropeType(13, 0.15, "floorplate_heavyconcrete_16");
    public static final NonIsotropeType GIPSUMPLATE_SMT_14 = new NonIsotropeType(14, 0.05, "gipsumplate_smt_14");
    public static final NonIsotropeType GIPSUMPLATE_GT_14 = new NonIsotropeType(15, 0.08, "gipsumplate_gt_14");

    /**
     * Every entry's array position equals its id, so for ids 0 to 15 validChoises[id] gives the
     * same constant as getOption(id).
     */
    public static final NonIsotropeType[]
            validChoises= {HOLLOW_BLOCKS_GT1_14,
            HOLLOW_BLOCKS_GT1_19,
            HOLLOW_BLOCKS_GT1_29,
            HOLLOW_BLOCKS_SMT1_14,
            HOLLOW_BLOCKS_SMT1_19,
            HOLLOW_BLOCKS_SMT1_29,
            FLOORPLATE_1HOLLOW_8,
            FLOORPLATE_1HOLLOW_12,
            FLOORPLATE_2HOLLOWS_8,
            FLOORPLATE_2HOLLOWS_12,
            FLOORPLATE_2HOLLOWS_16,
            FLOORPLATE_HEAVYCONCRETE_8,
            FLOORPLATE_HEAVYCONCRETE_12,
            FLOORPLATE_HEAVYCONCRETE_16,
            GIPSUMPLATE_SMT_14,
            GIPSUMPLATE_GT_14
    };

    /**
     * Compares index against each id in order. getOption(9) returns FLOORPLATE_2HOLLOWS_12 with
     * resistance 0.16, while 16 or any negative value returns null.
     */
    public static NonIsotropeType getOption(int index) {
        if (index == 0) {
            return HOLLOW_BLOCKS_GT1_14;
        } else if (index == 1) {
            return HOLLOW_BLOCKS_GT1_19;
        } else if (index == 2) {
            return HOLLOW_BLOCKS_GT1_29;
        } else if (index == 3) {
            return HOLLOW_BLOCKS_SMT1_14;
        } else if (index == 4) {
            return HOLLOW_BLOCKS_SMT1_19;
        } else if (index == 5) {
            return HOLLOW_BLOCKS_SMT1_29;
        } else if (index == 6) {
            return FLOORPLATE_1HOLLOW_8;
        } else if (index == 7) {
            return FLOORPLATE_1HOLLOW_12;
        } else if (index == 8) {
            return FLOORPLATE_2HOLLOWS_8;
        } else if (index == 9) {
            return FLOORPLATE_2HOLLOWS_12;
        } else if (index == 10) {
            return FLOORPLATE_2HOLLOWS_16;
        } else if (index == 11) {
            return FLOORPLATE_HEAVYCONCRETE_8;
        } else if (index == 12) {
            return FLOORPLATE_HEAVYCONCRETE_12;
        } else if (index == 13) {
            return FLOORPLATE_HEAVYCONCRETE_16;
        } else if (index == 14) {
            return GIPSUMPLATE_SMT_14;
        } else if (index == 15) {
            return GIPSUMPLATE_GT_14;
        }
        return null;
    }
}
