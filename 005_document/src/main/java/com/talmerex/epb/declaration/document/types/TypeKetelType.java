/*
 * Fixed pair of singleton values, CONDENSING = 0 and NONCONDENSING = 1, each with the string it
 * parses from. init() fills a static table from the constants, and valueOf(), enumerate() and
 * readResolve() resolve through it. Every path therefore yields one of the two shared instances.
 */
package com.talmerex.epb.declaration.document.types;

/**
 * Values CONDENSING, NONCONDENSING. The lookup strings equal the field names.
 */
@SuppressWarnings("all")
public class TypeKetelType implements java.io.Serializable {
    public final static int CONDENSING_TYPE = 0;
    public final static TypeKetelType CONDENSING = new TypeKetelType(CONDENSING_TYPE, "CONDENSING");
    public final static int NONCONDENSING_TYPE = 1;
    public final static TypeKetelType NONCONDENSING = new TypeKetelType(NONCONDENSING_TYPE, "NONCONDENSING");

    /**
     * Starts at -1 and is then set by the constructor to 0 or 1, the value that getType() reports.
     */
    private int type = -1;
    private java.lang.String stringValue = null;

    private TypeKetelType(final int type, final java.lang.String value) {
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
        members.put("CONDENSING", CONDENSING);
        members.put("NONCONDENSING", NONCONDENSING);
        return members;
    }

    /**
     * Returns the shared constant for the deserialized string, so == comparisons keep working.
     */
    private java.lang.Object readResolve() {
        return valueOf(this.stringValue);
    }

    public java.lang.String toString() {
        return this.stringValue;
    }

    /**
     * Input must equal a table key exactly; "Condensing" or null throws IllegalArgumentException.
     */
    public static TypeKetelType valueOf(final java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid TypeKetelType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (TypeKetelType) obj;
    }

    /**
     * Declared after the constants so init() stores non-null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
