/*
 * Closed set of two singleton values, each an int code plus its lookup string. The private
 * constructor builds them, init() gathers them into a static Hashtable keyed by string, and
 * parsing, enumeration and deserialization all resolve through that table. As a result, ==
 * comparisons stay valid everywhere.
 */
package com.talmerex.epb.declaration.document.types;

/**
 * Values CENTRALE_OMVORMER, WISSELSPANNINGSMODULES. The lookup strings equal the field names.
 */
@SuppressWarnings("all")
public class PvPaneelOmvormerType implements java.io.Serializable {
    public final static int CENTRALE_OMVORMER_TYPE = 0;
    public final static PvPaneelOmvormerType CENTRALE_OMVORMER = new PvPaneelOmvormerType(CENTRALE_OMVORMER_TYPE, "CENTRALE_OMVORMER");
    public final static int WISSELSPANNINGSMODULES_TYPE = 1;
    public final static PvPaneelOmvormerType WISSELSPANNINGSMODULES = new PvPaneelOmvormerType(WISSELSPANNINGSMODULES_TYPE, "WISSELSPANNINGSMODULES");

    /**
     * Starts at -1, but the only constructor always overwrites it, so the reachable codes are 0
     * and 1.
     */
    private int type = -1;
    private java.lang.String stringValue = null;

    private PvPaneelOmvormerType(final int type, final java.lang.String value) {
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
        members.put("CENTRALE_OMVORMER", CENTRALE_OMVORMER);
        members.put("WISSELSPANNINGSMODULES", WISSELSPANNINGSMODULES);
        return members;
    }

    /**
     * Maps a deserialized instance back to its constant by its string, keeping a single instance
     * per value.
     */
    private java.lang.Object readResolve() {
        return valueOf(this.stringValue);
    }

    public java.lang.String toString() {
        return this.stringValue;
    }

    /**
     * A null argument skips the lookup and reaches the throw, so the message reads 'null' is not a
     * valid PvPaneelOmvormerType.
     */
    public static PvPaneelOmvormerType valueOf(final java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid PvPaneelOmvormerType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (PvPaneelOmvormerType) obj;
    }

    /**
     * Declared after the constants so init() stores non-null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
