/*
 * Fixed set of two shared instances, GELIJKSTROOMVENTILATOR and WISSELSTROOMVENTILATOR, each
 * storing an int code and its string. valueOf turns a string into its instance by looking it up in
 * a Hashtable built by init, and toString turns the instance back into the same string, so the two
 * are inverses. The private constructor, together with readResolve for deserialized copies, keeps
 * exactly one object per value, so callers may compare with ==.
 */
package com.talmerex.epb.declaration.document.types;

/**
 * Values GELIJKSTROOMVENTILATOR, WISSELSTROOMVENTILATOR. The lookup strings equal the field names.
 */
@SuppressWarnings("all")
public class BewustWboSoortVentilatorType implements java.io.Serializable {
    /**
     * GELIJKSTROOMVENTILATOR has code 0 and WISSELSTROOMVENTILATOR has code 1; getType returns
     * these codes.
     */
    public final static int GELIJKSTROOMVENTILATOR_TYPE = 0;
    public final static BewustWboSoortVentilatorType GELIJKSTROOMVENTILATOR = new BewustWboSoortVentilatorType(GELIJKSTROOMVENTILATOR_TYPE, "GELIJKSTROOMVENTILATOR");
    public final static int WISSELSTROOMVENTILATOR_TYPE = 1;
    public final static BewustWboSoortVentilatorType WISSELSTROOMVENTILATOR = new BewustWboSoortVentilatorType(WISSELSTROOMVENTILATOR_TYPE, "WISSELSTROOMVENTILATOR");

    /**
     * The -1 default never survives, because the only constructor sets every field.
     */
    private int type = -1;
    private java.lang.String stringValue = null;

    private BewustWboSoortVentilatorType(final int type, final java.lang.String value) {
        super();
        this.type = type;
        this.stringValue = value;
    }

    public static java.util.Enumeration enumerate() {
        // Hashtable gives no ordering promise, so callers should not rely on the order of the two
        // values.
        return _memberTable.elements();
    }

    public int getType() {
        return this.type;
    }

    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("GELIJKSTROOMVENTILATOR", GELIJKSTROOMVENTILATOR);
        members.put("WISSELSTROOMVENTILATOR", WISSELSTROOMVENTILATOR);
        return members;
    }

    private java.lang.Object readResolve() {
        // Looks up the shared constant by the deserialized string, so the result is one of the two
        // constants; a string not in the table throws IllegalArgumentException.
        return valueOf(this.stringValue);
    }

    public java.lang.String toString() {
        return this.stringValue;
    }

    public static BewustWboSoortVentilatorType valueOf(final java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            // The lookup is case-sensitive and exact, so "WISSELSTROOMVENTILATOR" matches but
            // "wisselstroomventilator" does not.
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            // A null argument skips the lookup and arrives here too, so valueOf(null) throws
            // IllegalArgumentException with the message 'null' is not a valid
            // BewustWboSoortVentilatorType.
            java.lang.String err = "'" + string + "' is not a valid BewustWboSoortVentilatorType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (BewustWboSoortVentilatorType) obj;
    }

    /**
     * Declared after the constants so init() stores non-null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
