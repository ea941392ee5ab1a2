/*
 * Fixed set of two shared instances, FORFAITAIR and GEDETAILLEERD, each carrying an int code and
 * its string. valueOf finds an instance by string in a Hashtable filled by init, toString gives
 * the string back, and getType gives the code. The private constructor, together with readResolve
 * during deserialization, keeps exactly one object per value, so instances compare correctly with
 * ==.
 */
package com.talmerex.epb.declaration.document.types;

/**
 * Values FORFAITAIR, GEDETAILLEERD. The lookup strings equal the field names.
 */
@SuppressWarnings("all")
public class ForfaitairOfGedetailleerdType implements java.io.Serializable {
    /**
     * The codes 0 for FORFAITAIR and 1 for GEDETAILLEERD are what getType returns, which suits
     * switch statements.
     */
    public final static int FORFAITAIR_TYPE = 0;
    public final static ForfaitairOfGedetailleerdType FORFAITAIR = new ForfaitairOfGedetailleerdType(FORFAITAIR_TYPE, "FORFAITAIR");
    public final static int GEDETAILLEERD_TYPE = 1;
    public final static ForfaitairOfGedetailleerdType GEDETAILLEERD = new ForfaitairOfGedetailleerdType(GEDETAILLEERD_TYPE, "GEDETAILLEERD");

    /**
     * The -1 default is always overwritten by the constructor.
     */
    private int type = -1;
    private java.lang.String stringValue = null;

    private ForfaitairOfGedetailleerdType(final int type, final java.lang.String value) {
        super();
        this.type = type;
        this.stringValue = value;
    }

    public static java.util.Enumeration enumerate() {
        // Returns both constants in Hashtable order, which is unspecified and may differ from the
        // declaration order.
        return _memberTable.elements();
    }

    public int getType() {
        return this.type;
    }

    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("FORFAITAIR", FORFAITAIR);
        members.put("GEDETAILLEERD", GEDETAILLEERD);
        return members;
    }

    private java.lang.Object readResolve() {
        // Swaps a deserialized object for the shared constant with the same string; a string not
        // in the table throws IllegalArgumentException instead.
        return valueOf(this.stringValue);
    }

    public java.lang.String toString() {
        return this.stringValue;
    }

    public static ForfaitairOfGedetailleerdType valueOf(final java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            // The lookup is exact: "GEDETAILLEERD" is found, while "gedetailleerd" or a value with
            // surrounding spaces is not.
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            // Both null and unmatched strings end here, for example valueOf(null) throws with the
            // message 'null' is not a valid ForfaitairOfGedetailleerdType.
            java.lang.String err = "'" + string + "' is not a valid ForfaitairOfGedetailleerdType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (ForfaitairOfGedetailleerdType) obj;
    }

    /**
     * Declared after the constants so init() stores non-null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
