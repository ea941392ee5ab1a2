/*
 * Holds three shared instances coded 0 to 2, resolved from their labels through a Hashtable filled
 * after the constants exist. Deserialized values fold back onto these instances.
 */
package com.talmerex.epb.declaration.document.types;

public class GeslachtType implements java.io.Serializable {
    public final static int NVT_TYPE = 0;
    public final static GeslachtType NVT = new GeslachtType(NVT_TYPE, "NVT");
    public final static int M_TYPE = 1;
    public final static GeslachtType M = new GeslachtType(M_TYPE, "M");
    public final static int V_TYPE = 2;
    public final static GeslachtType V = new GeslachtType(V_TYPE, "V");

    private int type = -1;
    private String stringValue = null;

    private GeslachtType(int type, java.lang.String value) {
        this.type = type;
        this.stringValue = value;
    }



    public static java.util.Enumeration enumerate() {
        return _memberTable.elements();
    }

    public int getType() {
        return type;
    }

    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("NVT", NVT);
        members.put("M", M);
        members.put("V", V);
        return members;
    }

    /**
     * Returns the existing constant for the stored label, so identity comparisons hold after
     * deserialization.
     */
    private java.lang.Object readResolve() {
        return GeslachtType.valueOf(stringValue);
    }

    public java.lang.String toString() {
        return stringValue;
    }

    /**
     * Exact, case-sensitive lookup: "M" returns M, while "m" or null throw
     * IllegalArgumentException.
     */
    public static GeslachtType valueOf(java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null)
            obj = _memberTable.get(string);
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid GeslachtType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (GeslachtType)obj;
    }

    /**
     * Must come after the constants so init never inserts null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
