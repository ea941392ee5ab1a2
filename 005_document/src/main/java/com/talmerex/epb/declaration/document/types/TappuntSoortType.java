/*
 * Closed two-value type whose constants carry an int code and a lookup string. init() registers
 * both in a static Hashtable keyed by the string. valueOf() parses, enumerate() lists, and
 * readResolve() canonicalizes deserialized copies, all through that one table.
 */
package com.talmerex.epb.declaration.document.types;

/**
 * Values AANRECHT, BAD_OF_DOUCHE. The lookup strings equal the field names.
 */
@SuppressWarnings("all")
public class TappuntSoortType implements java.io.Serializable {
    public final static int AANRECHT_TYPE = 0;
    public final static TappuntSoortType AANRECHT = new TappuntSoortType(AANRECHT_TYPE, "AANRECHT");
    public final static int BAD_OF_DOUCHE_TYPE = 1;
    public final static TappuntSoortType BAD_OF_DOUCHE = new TappuntSoortType(BAD_OF_DOUCHE_TYPE, "BAD_OF_DOUCHE");

    private int type = -1;
    private java.lang.String stringValue = null;

    /**
     * Private, so only the two constants exist; type starts at -1 until this sets 0 or 1.
     */
    private TappuntSoortType(final int type, final java.lang.String value) {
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
        members.put("AANRECHT", AANRECHT);
        members.put("BAD_OF_DOUCHE", BAD_OF_DOUCHE);
        return members;
    }

    /**
     * Maps a copy read from a stream back to AANRECHT or BAD_OF_DOUCHE by its stored string.
     */
    private java.lang.Object readResolve() {
        return valueOf(this.stringValue);
    }

    public java.lang.String toString() {
        return this.stringValue;
    }

    /**
     * "BAD_OF_DOUCHE" gives the constant with code 1, while null or any spelling not in the table
     * throws IllegalArgumentException.
     */
    public static TappuntSoortType valueOf(final java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid TappuntSoortType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (TappuntSoortType) obj;
    }

    /**
     * Declared after the constants so init() stores non-null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
