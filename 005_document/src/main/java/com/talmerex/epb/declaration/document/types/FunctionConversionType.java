/*
 * Supplies four shared instances, coded 0 to 3, and resolves their text labels back to them
 * through a Hashtable built once the constants exist. Serialization keeps one object per label via
 * readResolve.
 */
package com.talmerex.epb.declaration.document.types;

public class FunctionConversionType implements java.io.Serializable {
    public final static int NIET_VERWARMD_TYPE = 0;
    /**
     * The label has a space ("NIET VERWARMD"), so the underscore form of the field name is not
     * accepted by valueOf.
     */
    public final static FunctionConversionType NIET_VERWARMD = new FunctionConversionType(NIET_VERWARMD_TYPE, "NIET VERWARMD");
    public final static int INDUSTRIE_TYPE = 1;
    public final static FunctionConversionType INDUSTRIE = new FunctionConversionType(INDUSTRIE_TYPE, "INDUSTRIE");
    public final static int ANDERE_TYPE = 2;
    public final static FunctionConversionType ANDERE = new FunctionConversionType(ANDERE_TYPE, "ANDERE");
    public final static int GEEN_TYPE = 3;
    public final static FunctionConversionType GEEN = new FunctionConversionType(GEEN_TYPE, "GEEN");

    private int type = -1;
    private String stringValue = null;

    private FunctionConversionType(int type, java.lang.String value) {
        this.type = type;
        this.stringValue = value;
    }



    /**
     * Element order follows the Hashtable, not the codes.
     */
    public static java.util.Enumeration enumerate() {
        return _memberTable.elements();
    }

    public int getType() {
        return type;
    }

    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("NIET VERWARMD", NIET_VERWARMD);
        members.put("INDUSTRIE", INDUSTRIE);
        members.put("ANDERE", ANDERE);
        members.put("GEEN", GEEN);
        return members;
    }

    private java.lang.Object readResolve() {
        return FunctionConversionType.valueOf(stringValue);
    }

    public java.lang.String toString() {
        return stringValue;
    }

    /**
     * Returns the shared instance for an exact label. Null, different case or unknown text throw
     * IllegalArgumentException naming the rejected value.
     */
    public static FunctionConversionType valueOf(java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null)
            obj = _memberTable.get(string);
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid FunctionConversionType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (FunctionConversionType)obj;
    }

    /**
     * Kept after the constants so init never stores null, which Hashtable would reject.
     */
    private static java.util.Hashtable _memberTable = init();
}
