/*
 * Fixed set of two shared instances, DIRECT and INDIRECT, each holding an int code and its string.
 * valueOf resolves a string through a Hashtable built by init, and toString returns the string.
 * The private constructor and readResolve keep a single object per value even across
 * serialization, so == comparison works.
 */
package com.talmerex.epb.declaration.document.types;

/**
 * Values DIRECT, INDIRECT. The lookup strings equal the field names.
 */
@SuppressWarnings("all")
public class DirectType implements java.io.Serializable {
    /**
     * getType returns 0 for DIRECT and 1 for INDIRECT.
     */
    public final static int DIRECT_TYPE = 0;
    public final static DirectType DIRECT = new DirectType(DIRECT_TYPE, "DIRECT");
    public final static int INDIRECT_TYPE = 1;
    public final static DirectType INDIRECT = new DirectType(INDIRECT_TYPE, "INDIRECT");

    /**
     * The -1 default is always overwritten by the constructor.
     */
    private int type = -1;
    private java.lang.String stringValue = null;

    private DirectType(final int type, final java.lang.String value) {
        super();
        this.type = type;
        this.stringValue = value;
    }

    public static java.util.Enumeration enumerate() {
        // The Hashtable decides the enumeration order, which need not match the declaration order.
        return _memberTable.elements();
    }

    public int getType() {
        return this.type;
    }

    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("DIRECT", DIRECT);
        members.put("INDIRECT", INDIRECT);
        return members;
    }

    private java.lang.Object readResolve() {
        // Returns the shared constant for the stored string, so a deserialized DIRECT is the same
        // object as DIRECT.
        return valueOf(this.stringValue);
    }

    public java.lang.String toString() {
        return this.stringValue;
    }

    public static DirectType valueOf(final java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            // Matching is exact and case-sensitive: "INDIRECT" is found, but "Indirect" is not.
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            // A null or unknown argument ends here, for example valueOf("X") throws with the
            // message 'X' is not a valid DirectType.
            java.lang.String err = "'" + string + "' is not a valid DirectType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (DirectType) obj;
    }

    /**
     * Declared after the constants so init() stores non-null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
