/*
 * Provides five shared instances coded 0 to 4, looked up by label through a Hashtable filled after
 * the constants are built. The codes differ from FunctionSubFileType: KANTOOR is 1 here but 3
 * there, so int codes cannot be moved between the two types.
 */
package com.talmerex.epb.declaration.document.types;

public class FunctionSubProjectType implements java.io.Serializable {
    public final static int WONEN_TYPE = 0;
    public final static FunctionSubProjectType WONEN = new FunctionSubProjectType(WONEN_TYPE, "WONEN");
    public final static int KANTOOR_TYPE = 1;
    public final static FunctionSubProjectType KANTOOR = new FunctionSubProjectType(KANTOOR_TYPE, "KANTOOR");
    public final static int SCHOOL_TYPE = 2;
    public final static FunctionSubProjectType SCHOOL = new FunctionSubProjectType(SCHOOL_TYPE, "SCHOOL");
    public final static int ANDERE_TYPE = 3;
    public final static FunctionSubProjectType ANDERE = new FunctionSubProjectType(ANDERE_TYPE, "ANDERE");
    public final static int INDUSTRIE_TYPE = 4;
    public final static FunctionSubProjectType INDUSTRIE = new FunctionSubProjectType(INDUSTRIE_TYPE, "INDUSTRIE");

    private int type = -1;
    private String stringValue = null;

    private FunctionSubProjectType(int type, java.lang.String value) {
        this.type = type;
        this.stringValue = value;
    }



    /**
     * Returns the five values in Hashtable order, unrelated to their codes.
     */
    public static java.util.Enumeration enumerate() {
        return _memberTable.elements();
    }

    public int getType() {
        return type;
    }

    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("WONEN", WONEN);
        members.put("KANTOOR", KANTOOR);
        members.put("SCHOOL", SCHOOL);
        members.put("ANDERE", ANDERE);
        members.put("INDUSTRIE", INDUSTRIE);
        return members;
    }

    /**
     * Returns the shared constant for the stored label, so deserialized values stay identical to
     * the constants.
     */
    private java.lang.Object readResolve() {
        return FunctionSubProjectType.valueOf(stringValue);
    }

    public java.lang.String toString() {
        return stringValue;
    }

    /**
     * Null or any label not registered in init, including lowercase forms, throws
     * IllegalArgumentException.
     */
    public static FunctionSubProjectType valueOf(java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null)
            obj = _memberTable.get(string);
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid FunctionSubProjectType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (FunctionSubProjectType)obj;
    }

    /**
     * Must stay after the constants, or init would insert nulls and Hashtable would throw.
     */
    private static java.util.Hashtable _memberTable = init();
}
