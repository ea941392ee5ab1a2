/*
 * Holds three shared instances with codes 0 to 2, whose labels equal their field names. A
 * Hashtable keyed by label, filled after the constants exist, backs valueOf, enumerate and
 * readResolve, so each label resolves to one object.
 */
package com.talmerex.epb.declaration.document.types;

public class EnkelLuchtWboSoortVentilatorType implements java.io.Serializable {
    public final static int GEEN_TYPE = 0;
    public final static EnkelLuchtWboSoortVentilatorType GEEN = new EnkelLuchtWboSoortVentilatorType(GEEN_TYPE, "GEEN");
    public final static int MET_AUTOMATISCHE_REGELING_TYPE = 1;
    public final static EnkelLuchtWboSoortVentilatorType MET_AUTOMATISCHE_REGELING = new EnkelLuchtWboSoortVentilatorType(MET_AUTOMATISCHE_REGELING_TYPE, "MET_AUTOMATISCHE_REGELING");
    public final static int ZONDER_AUTOMATISCHE_REGELING_TYPE = 2;
    public final static EnkelLuchtWboSoortVentilatorType ZONDER_AUTOMATISCHE_REGELING = new EnkelLuchtWboSoortVentilatorType(ZONDER_AUTOMATISCHE_REGELING_TYPE, "ZONDER_AUTOMATISCHE_REGELING");

    private int type = -1;
    private String stringValue = null;

    /**
     * Only the three static initialisers call this. Any other instance can only come from
     * deserialization, and readResolve swaps it for the matching constant.
     */
    private EnkelLuchtWboSoortVentilatorType(int type, java.lang.String value) {
        this.type = type;
        this.stringValue = value;
    }



    /**
     * Yields the three constants in Hashtable order, which need not follow the codes 0, 1, 2.
     */
    public static java.util.Enumeration enumerate() {
        return _memberTable.elements();
    }

    public int getType() {
        return type;
    }

    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("GEEN", GEEN);
        members.put("MET_AUTOMATISCHE_REGELING", MET_AUTOMATISCHE_REGELING);
        members.put("ZONDER_AUTOMATISCHE_REGELING", ZONDER_AUTOMATISCHE_REGELING);
        return members;
    }

    private java.lang.Object readResolve() {
        return EnkelLuchtWboSoortVentilatorType.valueOf(stringValue);
    }

    public java.lang.String toString() {
        return stringValue;
    }

    /**
     * "GEEN" returns GEEN, but "geen" or null throw IllegalArgumentException, since the lookup is
     * exact.
     */
    public static EnkelLuchtWboSoortVentilatorType valueOf(java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null)
            obj = _memberTable.get(string);
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid EnkelLuchtWboSoortVentilatorType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (EnkelLuchtWboSoortVentilatorType)obj;
    }

    /**
     * Must follow the constants so init stores non-null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
