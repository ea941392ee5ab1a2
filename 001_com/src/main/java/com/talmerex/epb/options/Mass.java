/*
 * Defines three fixed Mass choices, each with a serialization ID and element name on inherited
 * fields. validChoises lists them in ID order, and getOption returns the matching constant, or
 * null for any ID outside 0 to 2.
 */
package com.talmerex.epb.options;

public class Mass extends ApplicationOption {
    
    public static final Mass LESS_THEN_100 = new Mass(0, "smt100");

    public static final Mass FROM_100_TILL_400 = new Mass(1, "to400");

    public static final Mass MORE_THEN_400 = new Mass(2, "grt400");

    public static final Mass[] validChoises = new Mass[] {
            Mass.LESS_THEN_100,
            Mass.FROM_100_TILL_400,
            Mass.MORE_THEN_400
    };

    public Mass(int i, String n) {
        serializationID = i;
        elementName = n;
    }
    
    public static Mass getOption(int id) {
        if (id == 0) {
            return LESS_THEN_100;
        } else if (id == 1) {
            return FROM_100_TILL_400;
        } else if (id == 2) {
            return MORE_THEN_400;
        }
        return null;
    }

}
