/*
 * Defines a fixed set of shared thermal interruption constants and maps an id back to the matching
 * constant. Each constant pairs an integer id with an English element name. Ids run from 0 to 15
 * in declaration order, and the number in a constant's name is not its id: INTERRUPTION_8 has id
 * 0, INTERRUPTION_36 has id 14 and UNKNOWN has id 15. validChoises lists every constant, and
 * getOption turns a stored id back into the same shared instance.
 */
package com.talmerex.epb.options;

/**
 * List of possible choices from which you can choose a thermal interruption value.
 */
public class ThermalInterruption extends ApplicationOption {

    public static final ThermalInterruption INTERRUPTION_8 = new ThermalInterruption(0, "interruption8");

    public static final ThermalInterruption INTERRUPTION_10 = new ThermalInterruption(1, "interruption10");

    public static final ThermalInterruption INTERRUPTION_12 = new ThermalInterruption(2, "interruption12");

    public static final ThermalInterruption INTERRUPTION_14 = new ThermalInterruption(3, "interruption14");

    public static final ThermalInterruption INTERRUPTION_16 = new ThermalInterruption(4, "interruption16");

    public static final ThermalInterruption INTERRUPTION_18 = new ThermalInterruption(5, "interruption18");

    public static final ThermalInterruption INTERRUPTION_20 = new ThermalInterruption(6, "interruption20");

    public static final ThermalInterruption INTERRUPTION_22 = new ThermalInterruption(7, "interruption22");

    public static final ThermalInterruption INTERRUPTION_24 = new ThermalInterruption(8, "interruption24");

    public static final ThermalInterruption INTERRUPTION_26 = new ThermalInterruption(9, "interruption26");

    public static final ThermalInterruption INTERRUPTION_28 = new ThermalInterruption(10, "interruption28");

    public static final ThermalInterruption INTERRUPTION_30 = new ThermalInterruption(11, "interruption30");

    public static final ThermalInterruption INTERRUPTION_32 = new ThermalInterruption(12, "interruption32");

    public static final ThermalInterruption INTERRUPTION_34 = new ThermalInterruption(13, "interruption34");

    public static final ThermalInterruption INTERRUPTION_36 = new ThermalInterruption(14, "interruption36");

    /**
     * UNKNOWN takes the last id, 15, but it comes first in validChoises.
     */
    public static final ThermalInterruption UNKNOWN = new ThermalInterruption(15, "unknown");

    /**
     * This array is not in id order, so never index it by id. Index 0 holds UNKNOWN (id 15), and
     * each index i from 1 to 15 holds id i minus 1, so validChoises[3] is INTERRUPTION_12 with id
     * 2.
     */
    public static final ThermalInterruption[] validChoises = {
            UNKNOWN,
            INTERRUPTION_8,
            INTERRUPTION_10,
            INTERRUPTION_12,
            INTERRUPTION_14,
            INTERRUPTION_16,
            INTERRUPTION_18,
            INTERRUPTION_20,
            INTERRUPTION_22,
            INTERRUPTION_24,
            INTERRUPTION_26,
            INTERRUPTION_28,
            INTERRUPTION_30,
            INTERRUPTION_32,
            INTERRUPTION_34,
            INTERRUPTION_36,
    };

    /**
     * constructor for a thermal interruption object.
     *
     * @param id          id of the object. need to be unique within its own environment
     * @param elementName name of the element (always in english)
     */
    public ThermalInterruption(int id, String elementName) {
        // id and elementName are not declared in this class, so these lines set fields inherited
        // from ApplicationOption.
        this.id = id;
        this.elementName = elementName;
    }

    /**
     * Compares the id with each constant's id in turn and returns that shared instance, so
     * getOption(2) gives INTERRUPTION_12. Any id outside 0 to 15, including a negative one, falls
     * through to null, so callers must check the result.
     */
    public static ThermalInterruption getOption(int id) {
        if (id == 0)
            return INTERRUPTION_8;
        if (id == 1)
            return INTERRUPTION_10;
        if (id == 2)
            return INTERRUPTION_12;
        if (id == 3)
            return INTERRUPTION_14;
        if (id == 4)
            return INTERRUPTION_16;
        if (id == 5)
            return INTERRUPTION_18;
        if (id == 6)
            return INTERRUPTION_20;
        if (id == 7)
            return INTERRUPTION_22;
        if (id == 8)
            return INTERRUPTION_24;
        if (id == 9)
            return INTERRUPTION_26;
        if (id == 10)
            return INTERRUPTION_28;
        if (id == 11)
            return INTERRUPTION_30;
        if (id == 12)
            return INTERRUPTION_32;
        if (id == 13)
            return INTERRUPTION_34;
        if (id == 14)
            return INTERRUPTION_36;
        if (id == 15)
            return UNKNOWN;
        return null;
    }
}
