/*
 * Defines sixteen shared ThermalInterruption constants, each pairing an integer serialization ID
 * with an element name, and a lookup that turns a stored ID back into the matching constant. The
 * constructor writes both values into fields inherited from ApplicationOption. validChoises offers
 * every constant for selection, and getOption maps IDs 0 to 15 back to those same shared
 * instances.
 */
package com.talmerex.epb.options;

public class ThermalInterruption extends ApplicationOption {
    /**
     * IDs rise by one while the number in the name rises by two, so the ID of INTERRUPTION_n is (n
     * - 8) / 2; for example, INTERRUPTION_20 gives (20 - 8) / 2 = 6, and INTERRUPTION_36 gives 14.
     */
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
     * UNKNOWN takes the last ID, 15, after all the numbered entries.
     */
    public static final ThermalInterruption UNKNOWN = new ThermalInterruption(15, "unknown");

    /**
     * Stores the ID and name in the inherited fields. A new instance built with an existing ID is
     * a separate object, and getOption never returns it, because getOption only hands out the
     * constants above.
     */
    public ThermalInterruption(int serializationID, String elementName) {
        super.serializationID = serializationID;
        super.elementName = elementName;
    }

    /**
     * The order here differs from ID order because UNKNOWN comes first, so an array index is not
     * the serialization ID: index 1 holds INTERRUPTION_8, whose ID is 0.
     */
    public static final ThermalInterruption[] validChoises = {UNKNOWN, INTERRUPTION_8, INTERRUPTION_10, INTERRUPTION_12, INTERRUPTION_14, INTERRUPTION_16,
            INTERRUPTION_18, INTERRUPTION_20, INTERRUPTION_22, INTERRUPTION_24, INTERRUPTION_26, INTERRUPTION_28, INTERRUPTION_30, INTERRUPTION_32, INTERRUPTION_34, INTERRUPTION_36};

    /**
     * Checks the ID against each value in turn and returns the shared constant, so the same ID
     * always yields the same instance. Any ID outside 0 to 15, such as -1 or 16, falls through to
     * null, and callers must handle that.
     */
    public static ThermalInterruption getOption(int serializationID) {
        if (serializationID == 0) {
            return INTERRUPTION_8;
        } else if (serializationID == 1) {
            return INTERRUPTION_10;
        } else if (serializationID == 2) {
            return INTERRUPTION_12;
        } else if (serializationID == 3) {
            return INTERRUPTION_14;
        } else if (serializationID == 4) {
            return INTERRUPTION_16;
        } else if (serializationID == 5) {
            return INTERRUPTION_18;
        } else if (serializationID == 6) {
            return INTERRUPTION_20;
        } else if (serializationID == 7) {
            return INTERRUPTION_22;
        } else if (serializationID == 8) {
            return INTERRUPTION_24;
        } else if (serializationID == 9) {
            return INTERRUPTION_26;
        } else if (serializationID == 10) {
            return INTERRUPTION_28;
        } else if (serializationID == 11) {
            return INTERRUPTION_30;
        } else if (serializationID == 12) {
            return INTERRUPTION_32;
        } else if (serializationID == 13) {
            return INTERRUPTION_34;
        } else if(serializationID == 14) {
            return INTERRUPTION_36;
        } else if (serializationID == 15) {
            return UNKNOWN;
        }

        return null;
    }
}
