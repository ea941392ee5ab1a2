/*
 * Two singleton values, each holding an int code and the string it is parsed from. The static
 * table built by init() is the single registry that valueOf(), enumerate() and readResolve() use.
 * Parsing therefore rejects anything outside the two strings, and deserialization yields the same
 * instances as the constants.
 */
package com.talmerex.epb.declaration.document.types;

/**
 * Values MELDING, VERGUNNING. The lookup strings equal the field names.
 */
@SuppressWarnings("all")
public class StartverklaringVergunningTypeType implements java.io.Serializable {
    public final static int MELDING_TYPE = 0;
    public final static StartverklaringVergunningTypeType MELDING = new StartverklaringVergunningTypeType(MELDING_TYPE, "MELDING");
    public final static int VERGUNNING_TYPE = 1;
    public final static StartverklaringVergunningTypeType VERGUNNING = new StartverklaringVergunningTypeType(VERGUNNING_TYPE, "VERGUNNING");

    private int type = -1;
    private java.lang.String stringValue = null;

    private StartverklaringVergunningTypeType(final int type, final java.lang.String value) {
        super();
        this.type = type;
        this.stringValue = value;
    }

    /**
     * The enumeration comes straight from the Hashtable, so its order is not guaranteed to be
     * MELDING then VERGUNNING.
     */
    public static java.util.Enumeration enumerate() {
        return _memberTable.elements();
    }

    public int getType() {
        return this.type;
    }

    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("MELDING", MELDING);
        members.put("VERGUNNING", VERGUNNING);
        return members;
    }

    private java.lang.Object readResolve() {
        return valueOf(this.stringValue);
    }

    /**
     * Returns the lookup string, so valueOf(x.toString()) gives back x for either constant.
     */
    public java.lang.String toString() {
        return this.stringValue;
    }

    /**
     * Unknown or null input throws IllegalArgumentException; for example, valueOf("Melding") fails
     * because the match is case-sensitive.
     */
    public static StartverklaringVergunningTypeType valueOf(final java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid StartverklaringVergunningTypeType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (StartverklaringVergunningTypeType) obj;
    }

    /**
     * Declared after the constants so init() stores non-null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
