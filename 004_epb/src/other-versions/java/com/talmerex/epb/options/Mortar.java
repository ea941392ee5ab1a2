/*
 * Defines five fixed mortar options, each an id and an element name held in fields inherited from
 * ApplicationOption. validChoises lists them in id order, and getOption maps ids 0 to 4 back to
 * the same shared constants, returning null for any other value.
 */
package com.talmerex.epb.options;

public class Mortar extends ApplicationOption {
    public Mortar(int i, String s) {
        this.id = i;
        elementName = s;
    }

    public static final Mortar CEMENT_IN = new Mortar(0, "cementin");
    public static final Mortar LIME_IN = new Mortar(1, "limein");
    public static final Mortar GYPSUM_IN = new Mortar(2, "gypsumin");
    public static final Mortar CEMENT_OUT = new Mortar(3, "cementout");
    public static final Mortar LIME_OUT = new Mortar(4, "limeout");

    public static final Mortar[]
            validChoises= {CEMENT_IN,
            LIME_IN,
            GYPSUM_IN,
            CEMENT_OUT,
            LIME_OUT,
    };

    /**
     * getOption(3) returns CEMENT_OUT, while -1 or 5 fall through to null.
     */
    public static Mortar getOption(int index) {
        if (index == 0) {
            return CEMENT_IN;
        } else if (index == 1) {
            return LIME_IN;
        } else if (index == 2) {
            return GYPSUM_IN;
        } else if (index == 3) {
            return CEMENT_OUT;
        } else if (index == 4) {
            return LIME_OUT;
        }
        return null;
    }
}
