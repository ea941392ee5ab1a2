/*
 * Two-constant type in which each constant carries an int code for switches and a string used for
 * lookup and display. The constants are built first, and then init() stores them in a static table
 * keyed by string. valueOf() parses through that table, enumerate() lists it, and readResolve()
 * uses valueOf() so deserialized copies collapse onto the constants.
 */
package com.talmerex.epb.declaration.document.types;

/**
 * Values GEINTEGREERD_IN_HET_DAK, VRIJSTAAND__MATIG_GEVENTILEERD. The lookup strings equal the field names.
 */
@SuppressWarnings("all")
public class PvPaneelOpstellingType implements java.io.Serializable {
    public final static int GEINTEGREERD_IN_HET_DAK_TYPE = 0;
    public final static PvPaneelOpstellingType GEINTEGREERD_IN_HET_DAK = new PvPaneelOpstellingType(GEINTEGREERD_IN_HET_DAK_TYPE, "GEINTEGREERD_IN_HET_DAK");
    public final static int VRIJSTAAND__MATIG_GEVENTILEERD_TYPE = 1;
    public final static PvPaneelOpstellingType VRIJSTAAND__MATIG_GEVENTILEERD = new PvPaneelOpstellingType(VRIJSTAAND__MATIG_GEVENTILEERD_TYPE, "VRIJSTAAND__MATIG_GEVENTILEERD");

    private int type = -1;
    private java.lang.String stringValue = null;

    private PvPaneelOpstellingType(final int type, final java.lang.String value) {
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

    /**
     * Each key must match the string given to the constant's constructor; otherwise toString() and
     * valueOf() stop round-tripping.
     */
    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("GEINTEGREERD_IN_HET_DAK", GEINTEGREERD_IN_HET_DAK);
        members.put("VRIJSTAAND__MATIG_GEVENTILEERD", VRIJSTAAND__MATIG_GEVENTILEERD);
        return members;
    }

    /**
     * Resolves through valueOf(), so a stream with an unknown string fails with
     * IllegalArgumentException.
     */
    private java.lang.Object readResolve() {
        return valueOf(this.stringValue);
    }

    public java.lang.String toString() {
        return this.stringValue;
    }

    /**
     * Keys must match exactly: "VRIJSTAAND__MATIG_GEVENTILEERD" needs both underscores, and the
     * single-underscore form throws.
     */
    public static PvPaneelOpstellingType valueOf(final java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null) {
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid PvPaneelOpstellingType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (PvPaneelOpstellingType) obj;
    }

    /**
     * Declared after the constants so init() stores non-null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
