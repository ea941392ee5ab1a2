/*
 * Type-safe pair of constants with codes 0 and 1. A static Hashtable filled by init() maps each
 * lookup string to its single instance. valueOf() parses strings against it, enumerate() exposes
 * its values, and readResolve() keeps deserialization from creating extra instances.
 */
package com.talmerex.epb.declaration.document.types;

/**
 * Values GEBOUWGEBONDEN, PERCEELSGEBONDEN. The lookup strings equal the field names.
 */
@SuppressWarnings("all")
public class PvPaneelPlaatsType implements java.io.Serializable {
    public final static int GEBOUWGEBONDEN_TYPE = 0;
    public final static PvPaneelPlaatsType GEBOUWGEBONDEN = new PvPaneelPlaatsType(GEBOUWGEBONDEN_TYPE, "GEBOUWGEBONDEN");
    public final static int PERCEELSGEBONDEN_TYPE = 1;
    public final static PvPaneelPlaatsType PERCEELSGEBONDEN = new PvPaneelPlaatsType(PERCEELSGEBONDEN_TYPE, "PERCEELSGEBONDEN");

    private int type = -1;
    private java.lang.String stringValue = null;

    private PvPaneelPlaatsType(final int type, final java.lang.String value) {
        super();
        this.type = type;
        this.stringValue = value;
    }

    public static java.util.Enumeration enumerate() {
        return _memberTable.elements();
    }

    /**
     * Returns the matching *_TYPE constant, 0 for GEBOUWGEBONDEN and 1 for PERCEELSGEBONDEN, so it
     * suits a switch.
     */
    public int getType() {
        return this.type;
    }

    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("GEBOUWGEBONDEN", GEBOUWGEBONDEN);
        members.put("PERCEELSGEBONDEN", PERCEELSGEBONDEN);
        return members;
    }

    /**
     * Returns the shared constant, not this copy, so identity checks hold after serialization.
     */
    private java.lang.Object readResolve() {
        return valueOf(this.stringValue);
    }

    public java.lang.String toString() {
        return this.stringValue;
    }

    /**
     * "PERCEELSGEBONDEN" returns the constant with code 1; any other text, including null, throws
     * IllegalArgumentException.
     */
    public static PvPaneelPlaatsType valueOf(final java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid PvPaneelPlaatsType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (PvPaneelPlaatsType) obj;
    }

    /**
     * Declared after the constants so init() stores non-null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
