/*
 * Defines fifteen shared instances, each pairing an int code from 0 to 14 with a text label, and
 * maps labels back to those instances. When the class loads, the constants are built first, in
 * declaration order. The last static field then fills a label-keyed Hashtable from them, and
 * valueOf, enumerate and readResolve all read that table. toString returns the label, so
 * valueOf(x.toString()) returns x itself.
 */
package com.talmerex.epb.declaration.document.types;

/**
 * The constructor is private, so the constants below are the only instances code can obtain.
 * Deserialized copies are folded back into them by readResolve.
 */
public class EnergieDragerType implements java.io.Serializable {
    public final static int AARDGAS_TYPE = 0;
    public final static EnergieDragerType AARDGAS = new EnergieDragerType(AARDGAS_TYPE, "AARDGAS");
    public final static int GASOLIE_TYPE = 1;
    public final static EnergieDragerType GASOLIE = new EnergieDragerType(GASOLIE_TYPE, "GASOLIE");
    public final static int PROPAAN_TYPE = 2;
    public final static EnergieDragerType PROPAAN = new EnergieDragerType(PROPAAN_TYPE, "PROPAAN");
    public final static int BUTAAN_TYPE = 3;
    public final static EnergieDragerType BUTAAN = new EnergieDragerType(BUTAAN_TYPE, "BUTAAN");
    public final static int LPG_TYPE = 4;
    public final static EnergieDragerType LPG = new EnergieDragerType(LPG_TYPE, "LPG");
    public final static int KOLEN_TYPE = 5;
    public final static EnergieDragerType KOLEN = new EnergieDragerType(KOLEN_TYPE, "KOLEN");
    public final static int ELEKTRICITEIT_TYPE = 6;
    public final static EnergieDragerType ELEKTRICITEIT = new EnergieDragerType(ELEKTRICITEIT_TYPE, "ELEKTRICITEIT");
    public final static int HOUT_TYPE = 7;
    public final static EnergieDragerType HOUT = new EnergieDragerType(HOUT_TYPE, "HOUT");
    public final static int GAS_AFKOMSTIG_VAN_BIOMASSA_TYPE = 8;
    public final static EnergieDragerType GAS_AFKOMSTIG_VAN_BIOMASSA = new EnergieDragerType(GAS_AFKOMSTIG_VAN_BIOMASSA_TYPE, "GAS_AFKOMSTIG_VAN_BIOMASSA");
    public final static int PLANTAARDIGE_OLIE_TYPE = 9;
    public final static EnergieDragerType PLANTAARDIGE_OLIE = new EnergieDragerType(PLANTAARDIGE_OLIE_TYPE, "PLANTAARDIGE_OLIE");
    public final static int PELLETS_TYPE = 10;
    public final static EnergieDragerType PELLETS = new EnergieDragerType(PELLETS_TYPE, "PELLETS");
    public final static int ANDERE_TYPE = 11;
    public final static EnergieDragerType ANDERE = new EnergieDragerType(ANDERE_TYPE, "ANDERE");
    public final static int VASTE_BRANDSTOF_TYPE = 12;
    public final static EnergieDragerType VASTE_BRANDSTOF = new EnergieDragerType(VASTE_BRANDSTOF_TYPE, "VASTE_BRANDSTOF");
    public final static int ANDERE_VLOEIBARE_OF_GASVORMIGE_BRANDSTOF_TYPE = 13;
    public final static EnergieDragerType ANDERE_VLOEIBARE_OF_GASVORMIGE_BRANDSTOF = new EnergieDragerType(ANDERE_VLOEIBARE_OF_GASVORMIGE_BRANDSTOF_TYPE, "ANDERE_VLOEIBARE_OF_GASVORMIGE_BRANDSTOF");
    public final static int GAS_TYPE = 14;
    public final static EnergieDragerType GAS = new EnergieDragerType(GAS_TYPE, "GAS");

    private int type = -1;
    private String stringValue = null;

    private EnergieDragerType(int type, java.lang.String value) {
        this.type = type;
        this.stringValue = value;
    }



    /**
     * Returns the table's values in Hashtable order, not in code order 0 to 14; callers that need
     * code order must sort on getType.
     */
    public static java.util.Enumeration enumerate() {
        return _memberTable.elements();
    }

    public int getType() {
        return type;
    }

    /**
     * Each key must equal the label given to the matching constructor, because valueOf looks
     * labels up here. A constant left out would still exist but would fail valueOf and
     * deserialization.
     */
    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("AARDGAS", AARDGAS);
        members.put("GASOLIE", GASOLIE);
        members.put("PROPAAN", PROPAAN);
        members.put("BUTAAN", BUTAAN);
        members.put("LPG", LPG);
        members.put("KOLEN", KOLEN);
        members.put("ELEKTRICITEIT", ELEKTRICITEIT);
        members.put("HOUT", HOUT);
        members.put("GAS_AFKOMSTIG_VAN_BIOMASSA", GAS_AFKOMSTIG_VAN_BIOMASSA);
        members.put("PLANTAARDIGE_OLIE", PLANTAARDIGE_OLIE);
        members.put("PELLETS", PELLETS);
        members.put("ANDERE", ANDERE);
        members.put("VASTE_BRANDSTOF", VASTE_BRANDSTOF);
        members.put("ANDERE_VLOEIBARE_OF_GASVORMIGE_BRANDSTOF", ANDERE_VLOEIBARE_OF_GASVORMIGE_BRANDSTOF);
        members.put("GAS", GAS);
        return members;
    }

    /**
     * Replaces a freshly deserialized object with the shared constant that has the same label, so
     * == against, say, GASOLIE still holds after serialization.
     */
    private java.lang.Object readResolve() {
        return EnergieDragerType.valueOf(stringValue);
    }

    public java.lang.String toString() {
        return stringValue;
    }

    /**
     * Matching is exact and case-sensitive: "LPG" yields LPG, but "lpg" or " LPG" throw
     * IllegalArgumentException. Null skips the lookup and throws with the text 'null'.
     */
    public static EnergieDragerType valueOf(java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null)
            obj = _memberTable.get(string);
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid EnergieDragerType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (EnergieDragerType)obj;
    }

    /**
     * Must stay below every constant, because static fields initialise in textual order. Run
     * earlier, init would put null values, which Hashtable rejects with NullPointerException.
     */
    private static java.util.Hashtable _memberTable = init();
}
