/*
 * Defines five K-level choices, each carrying a serialization ID, an element name, a display name
 * that toString returns, and an optional number returned by getCalculationValue. getOption maps
 * IDs 0 to 4 back to the constants and returns null for anything else. Unlike its sibling option
 * classes it has no validChoises array, and K40 takes ID 4 after VARIABEL, so IDs do not follow
 * the numeric order of the levels.
 */
package com.talmerex.epb.options;

public class KLevel extends ApplicationOption {

    private String displayName;

    private Double calculationValue;

    public static final KLevel K45 = new KLevel(0, "k45", "K45", 45D);

    public static final KLevel K55 = new KLevel(1, "k55", "K55", 55D);

    public static final KLevel K65 = new KLevel(2, "k65", "K65", 65D);

    /**
     * VARIABEL has a null calculation value, so a caller unboxing getCalculationValue into a
     * double must check for it first.
     */
    public static final KLevel VARIABEL = new KLevel(3, "K?", "VARIABEL", null);

    public static final KLevel K40 = new KLevel(4, "k40", "K40", 40D);

    @Override
    public String toString() {
        return displayName;
    }

    public Double getCalculationValue() {
        return calculationValue;
    }

    public KLevel(int i, String n, String dN, Double value) {
        serializationID = i;
        elementName = n;
        displayName = dN;
        calculationValue = value;
    }

    public static KLevel getOption(int id) {
        if (id == 0) {
            return K45;
        } else if (id == 1) {
            return K55;
        } else if (id == 2) {
            return K65;
        } else if (id == 3) {
            return VARIABEL;
        } else if (id == 4) {
            return K40;
        } else {
            return null;
        }
    }

}
