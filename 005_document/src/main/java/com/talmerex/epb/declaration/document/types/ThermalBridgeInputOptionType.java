/*
 * Holds exactly two instances, NUM (code 0) and WBO (code 1), each tied to a lookup string. A
 * static Hashtable built by init() after the constants serves valueOf(), enumerate() and
 * readResolve(). Callers can therefore compare with == and switch on getType().
 */
package com.talmerex.epb.declaration.document.types;

/**
 * Values NUM, WBO. The lookup strings equal the field names.
 */
@SuppressWarnings("all")
public class ThermalBridgeInputOptionType implements java.io.Serializable {
    public final static int NUM_TYPE = 0;
    public final static ThermalBridgeInputOptionType NUM = new ThermalBridgeInputOptionType(NUM_TYPE, "NUM");
    public final static int WBO_TYPE = 1;
    public final static ThermalBridgeInputOptionType WBO = new ThermalBridgeInputOptionType(WBO_TYPE, "WBO");

    private int type = -1;
    private java.lang.String stringValue = null;

    /**
     * Reachable only from the two constant declarations, so no further instances can be made
     * outside deserialization, and readResolve() replaces those.
     */
    private ThermalBridgeInputOptionType(final int type, final java.lang.String value) {
        super();
        this.type = type;
        this.stringValue = value;
    }

    public static java.util.Enumeration enumerate() {
        return _memberTable.elements();
    }

    public int getType() {
        return this.type;
    }

    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("NUM", NUM);
        members.put("WBO", WBO);
        return members;
    }

    /**
     * Restores the canonical constant after deserialization by looking up its string.
     */
    private java.lang.Object readResolve() {
        return valueOf(this.stringValue);
    }

    public java.lang.String toString() {
        return this.stringValue;
    }

    /**
     * A case-sensitive table lookup: "WBO" returns the constant with code 1, while "wbo" or null
     * throws IllegalArgumentException naming the input.
     */
    public static ThermalBridgeInputOptionType valueOf(final java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid ThermalBridgeInputOptionType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (ThermalBridgeInputOptionType) obj;
    }

    /**
     * Declared after the constants so init() stores non-null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
