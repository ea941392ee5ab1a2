/*
 * Defines eleven shared instances, coded 0 to 10 in declaration order. Several labels are
 * multi-word strings with spaces rather than the field names. init registers each constant under
 * its label once all constants exist; valueOf resolves labels, toString returns them, and
 * readResolve reuses valueOf so deserialized values collapse onto the constants.
 */
package com.talmerex.epb.declaration.document.types;

public class FunctionSubFileType implements java.io.Serializable {
    public final static int WONEN_TYPE = 0;
    public final static FunctionSubFileType WONEN = new FunctionSubFileType(WONEN_TYPE, "WONEN");
    public final static int WONEN_MET_KANTOOR_TYPE = 1;
    /**
     * Label and field name differ: valueOf accepts "WONEN MET KANTOOR" only, not
     * "WONEN_MET_KANTOOR".
     */
    public final static FunctionSubFileType WONEN_MET_KANTOOR = new FunctionSubFileType(WONEN_MET_KANTOOR_TYPE, "WONEN MET KANTOOR");
    public final static int SCHOOL_TYPE = 2;
    public final static FunctionSubFileType SCHOOL = new FunctionSubFileType(SCHOOL_TYPE, "SCHOOL");
    public final static int KANTOOR_TYPE = 3;
    public final static FunctionSubFileType KANTOOR = new FunctionSubFileType(KANTOOR_TYPE, "KANTOOR");
    public final static int ANDERE_TYPE = 4;
    public final static FunctionSubFileType ANDERE = new FunctionSubFileType(ANDERE_TYPE, "ANDERE");
    public final static int ANDERE_MET_KANTOOR_TYPE = 5;
    public final static FunctionSubFileType ANDERE_MET_KANTOOR = new FunctionSubFileType(ANDERE_MET_KANTOOR_TYPE, "ANDERE MET KANTOOR");
    public final static int INDUSTRIE_TYPE = 6;
    public final static FunctionSubFileType INDUSTRIE = new FunctionSubFileType(INDUSTRIE_TYPE, "INDUSTRIE");
    public final static int INDUSTRIE_MET_KANTOOR_TYPE = 7;
    public final static FunctionSubFileType INDUSTRIE_MET_KANTOOR = new FunctionSubFileType(INDUSTRIE_MET_KANTOOR_TYPE, "INDUSTRIE MET KANTOOR");
    /**
     * "GD RESIDENTIEEL" and "GD NIET RESIDENTIEEL" are separate keys, and lookup does no prefix
     * matching, so "GD" alone throws.
     */
    public final static int GD_RESIDENTIEEL_TYPE = 8;
    public final static FunctionSubFileType GD_RESIDENTIEEL = new FunctionSubFileType(GD_RESIDENTIEEL_TYPE, "GD RESIDENTIEEL");
    public final static int GD_NIET_RESIDENTIEEL_TYPE = 9;
    public final static FunctionSubFileType GD_NIET_RESIDENTIEEL = new FunctionSubFileType(GD_NIET_RESIDENTIEEL_TYPE, "GD NIET RESIDENTIEEL");
    public final static int NIEUWE_AOR_TYPE = 10;
    public final static FunctionSubFileType NIEUWE_AOR = new FunctionSubFileType(NIEUWE_AOR_TYPE, "NIEUWE AOR");

    /**
     * The -1 start value never survives, because every instance is built through the constructor,
     * which sets it.
     */
    private int type = -1;
    private String stringValue = null;

    private FunctionSubFileType(int type, java.lang.String value) {
        this.type = type;
        this.stringValue = value;
    }



    public static java.util.Enumeration enumerate() {
        return _memberTable.elements();
    }

    public int getType() {
        return type;
    }

    /**
     * Keys here must match the constructor labels character for character. A mismatch leaves a
     * constant unreachable by valueOf and breaks its deserialization.
     */
    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("WONEN", WONEN);
        members.put("WONEN MET KANTOOR", WONEN_MET_KANTOOR);
        members.put("SCHOOL", SCHOOL);
        members.put("KANTOOR", KANTOOR);
        members.put("ANDERE", ANDERE);
        members.put("ANDERE MET KANTOOR", ANDERE_MET_KANTOOR);
        members.put("INDUSTRIE", INDUSTRIE);
        members.put("INDUSTRIE MET KANTOOR", INDUSTRIE_MET_KANTOOR);
        members.put("GD RESIDENTIEEL", GD_RESIDENTIEEL);
        members.put("GD NIET RESIDENTIEEL", GD_NIET_RESIDENTIEEL);
        members.put("NIEUWE AOR", NIEUWE_AOR);
        return members;
    }

    /**
     * Routes deserialization through valueOf, returning the existing constant for the stored
     * label.
     */
    private java.lang.Object readResolve() {
        return FunctionSubFileType.valueOf(stringValue);
    }

    public java.lang.String toString() {
        return stringValue;
    }

    /**
     * Exact lookup: "KANTOOR" yields KANTOOR, while "kantoor" or null throw
     * IllegalArgumentException.
     */
    public static FunctionSubFileType valueOf(java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null)
            obj = _memberTable.get(string);
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid FunctionSubFileType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (FunctionSubFileType)obj;
    }

    /**
     * Placed last so every constant is non-null when init puts it into the Hashtable.
     */
    private static java.util.Hashtable _memberTable = init();
}
