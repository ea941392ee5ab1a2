/*
 * Provides four shared instances with codes 0 to 3 and text labels, plus lookup from label to
 * instance through a Hashtable built after the constants. Two labels contain a space where the
 * field name has an underscore.
 */
package com.talmerex.epb.declaration.document.types;

public class EnergieSectorConstructieType implements java.io.Serializable {
    public final static int ZWAAR_TYPE = 0;
    public final static EnergieSectorConstructieType ZWAAR = new EnergieSectorConstructieType(ZWAAR_TYPE, "ZWAAR");
    public final static int HALF_ZWAAR_TYPE = 1;
    /**
     * valueOf("HALF ZWAAR") returns this constant, while valueOf("HALF_ZWAAR") throws
     * IllegalArgumentException. The same holds for MATIG_ZWAAR below.
     */
    public final static EnergieSectorConstructieType HALF_ZWAAR = new EnergieSectorConstructieType(HALF_ZWAAR_TYPE, "HALF ZWAAR");
    public final static int MATIG_ZWAAR_TYPE = 2;
    public final static EnergieSectorConstructieType MATIG_ZWAAR = new EnergieSectorConstructieType(MATIG_ZWAAR_TYPE, "MATIG ZWAAR");
    public final static int LICHT_TYPE = 3;
    public final static EnergieSectorConstructieType LICHT = new EnergieSectorConstructieType(LICHT_TYPE, "LICHT");

    private int type = -1;
    private String stringValue = null;

    private EnergieSectorConstructieType(int type, java.lang.String value) {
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
        members.put("ZWAAR", ZWAAR);
        members.put("HALF ZWAAR", HALF_ZWAAR);
        members.put("MATIG ZWAAR", MATIG_ZWAAR);
        members.put("LICHT", LICHT);
        return members;
    }

    /**
     * Maps a deserialized copy back to the shared constant by its label, keeping identity
     * comparisons valid.
     */
    private java.lang.Object readResolve() {
        return EnergieSectorConstructieType.valueOf(stringValue);
    }

    public java.lang.String toString() {
        return stringValue;
    }

    public static EnergieSectorConstructieType valueOf(java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null)
            obj = _memberTable.get(string);
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid EnergieSectorConstructieType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (EnergieSectorConstructieType)obj;
    }

    /**
     * Declared last so the four constants are already set when init adds them; Hashtable refuses
     * null values.
     */
    private static java.util.Hashtable _memberTable = init();
}
