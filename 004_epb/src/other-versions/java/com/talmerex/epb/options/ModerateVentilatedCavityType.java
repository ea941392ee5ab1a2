/*
 * Defines a fixed catalogue of twenty-four cavity options, each pairing an integer id, a
 * resistance value and an element name stored in fields inherited from CavityType. The constants
 * are built once when the class loads and are then shared, so callers can compare the returned
 * instances by identity. validChoises lists them in id order and getOption maps an id back to its
 * constant, so for ids 0 to 23 validChoises[id] and getOption(id) are the same object. The ids
 * form three runs of eight: VERT_UP (0–7), HOR (8–15) and VERT_DO (16–23).
 */
package com.talmerex.epb.options;

public class ModerateVentilatedCavityType extends CavityType {
    /**
     * Copies the arguments into the inherited fields with no range or null check; the arguments
     * come in the order id, resistance, name. Nothing ties a new instance's id to a position in
     * validChoises, so an object built outside the constants below cannot be reached through
     * getOption.
     */
    public ModerateVentilatedCavityType(int i, double v, String s) {
        id = i;
        elementName = s;
        resistance = v;
    }

    /**
     * Each run of eight starts at a resistance of 0.0 for its first band. In the VERT_UP run the
     * value levels off at 0.08 from id 4, so ids 4 to 7 share one value.
     */
    public static final ModerateVentilatedCavityType VERT_UP_MT0_LT5 = new ModerateVentilatedCavityType(0, 0.0, "mod_vert_up_mt0_lt5");
    public static final ModerateVentilatedCavityType VERT_UP_MT5_LT7 = new ModerateVentilatedCavityType(1, 0.055,"mod_vert_up_mt5_lt7");
    public static final ModerateVentilatedCavityType VERT_UP_MT7_LT10 = new ModerateVentilatedCavityType(2, 0.065, "mod_vert_up_mt7_lt10");
    public static final ModerateVentilatedCavityType VERT_UP_MT10_LT15 = new ModerateVentilatedCavityType(3, 0.075,"mod_vert_up_mt10_lt15");
    public static final ModerateVentilatedCavityType VERT_UP_MT15_LT25 = new ModerateVentilatedCavityType(4, 0.08, "mod_vert_up_mt15_lt25");
    public static final ModerateVentilatedCavityType VERT_UP_MT25_LT50 = new ModerateVentilatedCavityType(5, 0.08, "mod_vert_up_mt25_lt50");
    public static final ModerateVentilatedCavityType VERT_UP_MT50_LT100 = new ModerateVentilatedCavityType(6, 0.08, "mod_vert_up_mt50_lt100");
    public static final ModerateVentilatedCavityType VERT_UP_MT100_LT300 = new ModerateVentilatedCavityType(7, 0.08, "mod_vert_up_mt100_lt300");
    /**
     * The HOR run repeats the VERT_UP values for its first four bands (0.0, 0.055, 0.065, 0.075),
     * then reaches 0.085 and holds 0.09 for ids 13 to 15.
     */
    public static final ModerateVentilatedCavityType HOR_MT0_LT5 = new ModerateVentilatedCavityType(8, 0.0, "mod_hor_mt0_lt5");
    public static final ModerateVentilatedCavityType HOR_MT5_LT7 = new ModerateVentilatedCavityType(9, 0.055, "mod_hor_mt5_lt7");
    public static final ModerateVentilatedCavityType HOR_MT7_LT10 = new ModerateVentilatedCavityType(10, 0.065, "mod_hor_mt7_lt10");
    public static final ModerateVentilatedCavityType HOR_MT10_LT15 = new ModerateVentilatedCavityType(11, 0.075, "mod_hor_mt10_lt15");
    public static final ModerateVentilatedCavityType HOR_MT15_LT25 = new ModerateVentilatedCavityType(12, 0.085, "mod_hor_mt15_lt25");
    public static final ModerateVentilatedCavityType HOR_MT25_LT50 = new ModerateVentilatedCavityType(13, 0.09, "mod_hor_mt25_lt50");
    public static final ModerateVentilatedCavityType HOR_MT50_LT100 = new ModerateVentilatedCavityType(14, 0.09, "mod_hor_mt50_lt100");
    public static final ModerateVentilatedCavityType HOR_MT100_LT300 = new ModerateVentilatedCavityType(15, 0.09, "mod_hor_mt100_lt300");
    /**
     * The VERT_DO run rises at every band up to 0.11 at id 23, so for the same band name it is
     * never lower than the HOR or VERT_UP entry.
     */
    public static final ModerateVentilatedCavityType VERT_DO_MT0_LT5 = new ModerateVentilatedCavityType(16, 0.0, "mod_vert_do_mt0_lt5");
    public static final ModerateVentilatedCavityType VERT_DO_MT5_LT7 = new ModerateVentilatedCavityType(17, 0.055, "mod_vert_do_mt5_lt7");
    public static final ModerateVentilatedCavityType VERT_DO_MT7_LT10 = new ModerateVentilatedCavityType(18, 0.065, "mod_vert_do_mt7_lt10");
    public static final ModerateVentilatedCavityType VERT_DO_MT10_LT15 = new ModerateVentilatedCavityType(19, 0.075, "mod_vert_do_mt10_lt15");
    public static final ModerateVentilatedCavityType VERT_DO_MT15_LT25 = new ModerateVentilatedCavityType(20, 0.085, "mod_vert_do_mt15_lt25");
    public static final ModerateVentilatedCavityType VERT_DO_MT25_LT50 = new ModerateVentilatedCavityType(21, 0.095, "mod_vert_do_mt25_lt50");
    public static final ModerateVentilatedCavityType VERT_DO_MT50_LT100 = new ModerateVentilatedCavityType(22, 0.105, "mod_vert_do_mt50_lt100");
    public static final ModerateVentilatedCavityType VERT_DO_MT100_LT300 = new ModerateVentilatedCavityType(23, 0.11, "mod_vert_do_mt100_lt300");


    /**
     * Entries are in ascending id order, so each constant's array index equals its id, which keeps
     * the array in step with getOption. Indexing out of range throws
     * ArrayIndexOutOfBoundsException, whereas getOption returns null.
     */
    public static final ModerateVentilatedCavityType[]
            validChoises= {VERT_UP_MT0_LT5,
            VERT_UP_MT5_LT7,
            VERT_UP_MT7_LT10,
            VERT_UP_MT10_LT15,
            VERT_UP_MT15_LT25,
            VERT_UP_MT25_LT50,
            VERT_UP_MT50_LT100,
            VERT_UP_MT100_LT300,
            HOR_MT0_LT5,
            HOR_MT5_LT7,
            HOR_MT7_LT10,
            HOR_MT10_LT15,
            HOR_MT15_LT25,
            HOR_MT25_LT50,
            HOR_MT50_LT100,
            HOR_MT100_LT300,
            VERT_DO_MT0_LT5,
            VERT_DO_MT5_LT7,
            VERT_DO_MT7_LT10,
            VERT_DO_MT10_LT15,
            VERT_DO_MT15_LT25,
            VERT_DO_MT25_LT50,
            VERT_DO_MT50_LT100,
            VERT_DO_MT100_LT300,
    };

    /**
     * Compares index against each id in turn and returns the matching shared constant. For
     * example, getOption(21) returns VERT_DO_MT25_LT50, whose resistance is 0.095.
     */
    public static ModerateVentilatedCavityType getOption(int index) {
        if (index == 0) {
            return VERT_UP_MT0_LT5;
        } else if (index == 1) {
            return VERT_UP_MT5_LT7;
        } else if (index == 2) {
            return VERT_UP_MT7_LT10;
        } else if (index == 3) {
            return VERT_UP_MT10_LT15;
        } else if (index == 4) {
            return VERT_UP_MT15_LT25;
        } else if (index == 5) {
            return VERT_UP_MT25_LT50;
        } else if (index == 6) {
            return VERT_UP_MT50_LT100;
        } else if (index == 7) {
            return VERT_UP_MT100_LT300;
        } else if (index == 8) {
            return HOR_MT0_LT5;
        } else if (index == 9) {
            return HOR_MT5_LT7;
        } else if (index == 10) {
            return HOR_MT7_LT10;
        } else if (index == 11) {
            return HOR_MT10_LT15;
        } else if (index == 12) {
            return HOR_MT15_LT25;
        } else if (index == 13) {
            return HOR_MT25_LT50;
        } else if (index == 14) {
            return HOR_MT50_LT100;
        } else if (index == 15) {
            return HOR_MT100_LT300;
        } else if (index == 16) {
            return VERT_DO_MT0_LT5;
        } else if (index == 17) {
            return VERT_DO_MT5_LT7;
        } else if (index == 18) {
            return VERT_DO_MT7_LT10;
        } else if (index == 19) {
            return VERT_DO_MT10_LT15;
        } else if (index == 20) {
            return VERT_DO_MT15_LT25;
        } else if (index == 21) {
            return VERT_DO_MT25_LT50;
        } else if (index == 22) {
            return VERT_DO_MT50_LT100;
        } else if (index == 23) {
            return VERT_DO_MT100_LT300;
        }
        // Any index outside 0 to 23, negatives included, ends here, so callers must check for null
        // before reading fields.
        return null;
    }
}
