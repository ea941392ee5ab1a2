/*
 * Fixed set of two shared instances, NATUURLIJKPERSOON and RECHTSPERSOON, each holding an int code
 * and its string. valueOf finds an instance by string in a Hashtable that init fills, toString
 * returns that string, and getType returns the code. Because the constructor is private and
 * readResolve swaps deserialized copies for the shared constants, there is only ever one object
 * per value, so == comparison works.
 */
package com.talmerex.epb.declaration.document.types;

/**
 * Values NATUURLIJKPERSOON, RECHTSPERSOON. The lookup strings equal the field names.
 */
@SuppressWarnings("all")
public class AangifteplichtigeTypeType implements java.io.Serializable {
    /**
     * Codes 0 and 1 come back from getType, which makes them usable as switch labels.
     */
    public final static int NATUURLIJKPERSOON_TYPE = 0;
    public final static AangifteplichtigeTypeType NATUURLIJKPERSOON = new AangifteplichtigeTypeType(NATUURLIJKPERSOON_TYPE, "NATUURLIJKPERSOON");
    public final static int RECHTSPERSOON_TYPE = 1;
    public final static AangifteplichtigeTypeType RECHTSPERSOON = new AangifteplichtigeTypeType(RECHTSPERSOON_TYPE, "RECHTSPERSOON");

    /**
     * Starts at -1 but is always replaced in the constructor, so getType never returns -1.
     */
    private int type = -1;
    private java.lang.String stringValue = null;

    private AangifteplichtigeTypeType(final int type, final java.lang.String value) {
        super();
        this.type = type;
        this.stringValue = value;
    }

    public static java.util.Enumeration enumerate() {
        // Lists both constants in the Hashtable's own order, which is not guaranteed to match the
        // declaration order.
        return _memberTable.elements();
    }

    public int getType() {
        return this.type;
    }

    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("NATUURLIJKPERSOON", NATUURLIJKPERSOON);
        members.put("RECHTSPERSOON", RECHTSPERSOON);
        return members;
    }

    private java.lang.Object readResolve() {
        // Looks up the shared constant by the deserialized string, so an object read back from a
        // stream is the same instance as NATUURLIJKPERSOON or RECHTSPERSOON.
        return valueOf(this.stringValue);
    }

    public java.lang.String toString() {
        return this.stringValue;
    }

    public static AangifteplichtigeTypeType valueOf(final java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            // Matching is exact: "RECHTSPERSOON" is found, while "Rechtspersoon" is not and leads
            // to the exception below.
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            // Both a null argument and an unknown string end here, and the message quotes the
            // argument, for example 'null' is not a valid AangifteplichtigeTypeType.
            java.lang.String err = "'" + string + "' is not a valid AangifteplichtigeTypeType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (AangifteplichtigeTypeType) obj;
    }

    /**
     * Declared after the constants so init() stores non-null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
