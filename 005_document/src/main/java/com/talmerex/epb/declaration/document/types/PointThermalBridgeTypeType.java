/*
 * Fixed two-value type with no public constructor. Each constant pairs an int code with its lookup
 * string, and init() indexes the constants by that string in one static table. valueOf(),
 * enumerate() and readResolve() all read that table, so each value exists exactly once and
 * instances can be compared with ==.
 */
package com.talmerex.epb.declaration.document.types;

/**
 * Values ONDERBREKING_ANDER, ONDERBREKING_METAAL. The lookup strings equal the field names.
 */
@SuppressWarnings("all")
public class PointThermalBridgeTypeType implements java.io.Serializable {
    public final static int ONDERBREKING_ANDER_TYPE = 0;
    public final static PointThermalBridgeTypeType ONDERBREKING_ANDER = new PointThermalBridgeTypeType(ONDERBREKING_ANDER_TYPE, "ONDERBREKING_ANDER");
    public final static int ONDERBREKING_METAAL_TYPE = 1;
    public final static PointThermalBridgeTypeType ONDERBREKING_METAAL = new PointThermalBridgeTypeType(ONDERBREKING_METAAL_TYPE, "ONDERBREKING_METAAL");

    private int type = -1;
    private java.lang.String stringValue = null;

    private PointThermalBridgeTypeType(final int type, final java.lang.String value) {
        super();
        this.type = type;
        this.stringValue = value;
    }

    /**
     * Reads the shared Hashtable, so the elements come in hash order, not necessarily in
     * declaration order.
     */
    public static java.util.Enumeration enumerate() {
        return _memberTable.elements();
    }

    public int getType() {
        return this.type;
    }

    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("ONDERBREKING_ANDER", ONDERBREKING_ANDER);
        members.put("ONDERBREKING_METAAL", ONDERBREKING_METAAL);
        return members;
    }

    /**
     * Deserialization returns the matching constant instead of a new copy; a stream holding a
     * string not in the table makes valueOf throw.
     */
    private java.lang.Object readResolve() {
        return valueOf(this.stringValue);
    }

    public java.lang.String toString() {
        return this.stringValue;
    }

    /**
     * The lookup is exact and case-sensitive: "ONDERBREKING_METAAL" gives the constant with code
     * 1, while null or "onderbreking_metaal" throws IllegalArgumentException.
     */
    public static PointThermalBridgeTypeType valueOf(final java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid PointThermalBridgeTypeType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (PointThermalBridgeTypeType) obj;
    }

    /**
     * Declared after the constants so init() stores non-null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
