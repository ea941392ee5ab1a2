/*
 * Two-value type whose instances pair an int code with the string they are parsed from. The
 * constants are created before init() registers them in a static Hashtable. valueOf(), enumerate()
 * and readResolve() all read that table, so every path gives back COLLECTIEF or INDIVIDUEEL
 * themselves.
 */
package com.talmerex.epb.declaration.document.types;

/**
 * Values COLLECTIEF, INDIVIDUEEL. The lookup strings equal the field names.
 */
@SuppressWarnings("all")
public class WarmteOpwekkerSoortType implements java.io.Serializable {
    public final static int COLLECTIEF_TYPE = 0;
    public final static WarmteOpwekkerSoortType COLLECTIEF = new WarmteOpwekkerSoortType(COLLECTIEF_TYPE, "COLLECTIEF");
    public final static int INDIVIDUEEL_TYPE = 1;
    public final static WarmteOpwekkerSoortType INDIVIDUEEL = new WarmteOpwekkerSoortType(INDIVIDUEEL_TYPE, "INDIVIDUEEL");

    private int type = -1;
    private java.lang.String stringValue = null;

    private WarmteOpwekkerSoortType(final int type, final java.lang.String value) {
        super();
        this.type = type;
        this.stringValue = value;
    }

    /**
     * Lists the values from the Hashtable in hash order, which may differ from declaration order.
     */
    public static java.util.Enumeration enumerate() {
        return _memberTable.elements();
    }

    public int getType() {
        return this.type;
    }

    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("COLLECTIEF", COLLECTIEF);
        members.put("INDIVIDUEEL", INDIVIDUEEL);
        return members;
    }

    /**
     * Replaces the deserialized copy with the registered constant that has the same string.
     */
    private java.lang.Object readResolve() {
        return valueOf(this.stringValue);
    }

    public java.lang.String toString() {
        return this.stringValue;
    }

    /**
     * "INDIVIDUEEL" returns the constant with code 1; null never reaches the table and, like any
     * unknown string, throws IllegalArgumentException.
     */
    public static WarmteOpwekkerSoortType valueOf(final java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid WarmteOpwekkerSoortType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (WarmteOpwekkerSoortType) obj;
    }

    /**
     * Declared after the constants so init() stores non-null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
