/*
 * Lists thirty-one construction kinds as fixed instances, each carrying an int code from 0 to 30
 * and an upper-case label. Static initialization creates the instances in declaration order and
 * then builds the label index used by valueOf(), so callers can convert between label, instance
 * and int code. toString() and valueOf() are inverses for every member, and readResolve() keeps
 * deserialization from producing duplicate instances.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Instances are made only by the private constructor, so comparing two references with == is a
 * valid equality test as long as deserialization goes through readResolve().
 */
public class ConstructieSoortType implements Serializable {
    /**
     * Each *_TYPE int equals the code passed to the matching instance's constructor and returned
     * by getType(), so a switch on getType() can use these constants as case labels; codes run 0
     * to 30 in declaration order with no gaps.
     */
    public static final int BUITENMUUR_TYPE = 0;
    public static final ConstructieSoortType BUITENMUUR = new ConstructieSoortType(
            0,
            "BUITENMUUR");
    public static final int BINNENMUUR_TYPE = 1;
    public static final ConstructieSoortType BINNENMUUR = new ConstructieSoortType(
            1,
            "BINNENMUUR");
    public static final int INGEGRAVEN_MUUR_TYPE = 2;
    public static final ConstructieSoortType INGEGRAVEN_MUUR = new ConstructieSoortType(
            2,
            "INGEGRAVEN MUUR");
    /**
     * The DIRECT variants are separate members with their own codes and labels; nothing in this
     * class links BUITENMUUR_DIRECT back to BUITENMUUR.
     */
    public static final int BUITENMUUR_DIRECT_TYPE = 3;
    public static final ConstructieSoortType BUITENMUUR_DIRECT = new ConstructieSoortType(
            3,
            "BUITENMUUR DIRECT");
    public static final int BINNENMUUR_DIRECT_TYPE = 4;
    public static final ConstructieSoortType BINNENMUUR_DIRECT = new ConstructieSoortType(
            4,
            "BINNENMUUR DIRECT");
    public static final int ZONNEMUUR_TYPE = 5;
    public static final ConstructieSoortType ZONNEMUUR = new ConstructieSoortType(
            5,
            "ZONNEMUUR");
    public static final int INGEGRAVEN_MUUR_DIRECT_TYPE = 6;
    public static final ConstructieSoortType INGEGRAVEN_MUUR_DIRECT = new ConstructieSoortType(
            6,
            "INGEGRAVEN MUUR DIRECT");
    public static final int DAK_TYPE = 7;
    public static final ConstructieSoortType DAK = new ConstructieSoortType(
            7,
            "DAK");
    public static final int PLAFOND_TYPE = 8;
    public static final ConstructieSoortType PLAFOND = new ConstructieSoortType(
            8,
            "PLAFOND");
    public static final int DAK_DIRECT_TYPE = 9;
    public static final ConstructieSoortType DAK_DIRECT = new ConstructieSoortType(
            9,
            "DAK DIRECT");
    public static final int PLAFOND_DIRECT_TYPE = 10;
    public static final ConstructieSoortType PLAFOND_DIRECT = new ConstructieSoortType(
            10,
            "PLAFOND DIRECT");
    public static final int VLOER_GROND_TYPE = 11;
    public static final ConstructieSoortType VLOER_GROND = new ConstructieSoortType(
            11,
            "VLOER GROND");
    public static final int BINNENVLOER_TYPE = 12;
    public static final ConstructieSoortType BINNENVLOER = new ConstructieSoortType(
            12,
            "BINNENVLOER");
    public static final int BUITENVLOER_TYPE = 13;
    public static final ConstructieSoortType BUITENVLOER = new ConstructieSoortType(
            13,
            "BUITENVLOER");
    public static final int BINNENVLOER_DIRECT_TYPE = 14;
    public static final ConstructieSoortType BINNENVLOER_DIRECT = new ConstructieSoortType(
            14,
            "BINNENVLOER DIRECT");
    public static final int BUITENVLOER_DIRECT_TYPE = 15;
    public static final ConstructieSoortType BUITENVLOER_DIRECT = new ConstructieSoortType(
            15,
            "BUITENVLOER DIRECT");
    public static final int VLOER_GROND_DIRECT_TYPE = 16;
    public static final ConstructieSoortType VLOER_GROND_DIRECT = new ConstructieSoortType(
            16,
            "VLOER GROND DIRECT");
    public static final int OPAKE_DEUR_STANDAARD_TYPE = 17;
    public static final ConstructieSoortType OPAKE_DEUR_STANDAARD = new ConstructieSoortType(
            17,
            "OPAKE DEUR STANDAARD");
    public static final int OPAKE_DEUR_DIRECT_TYPE = 18;
    public static final ConstructieSoortType OPAKE_DEUR_DIRECT = new ConstructieSoortType(
            18,
            "OPAKE DEUR DIRECT");
    public static final int VENSTER_ZONDER_VENTILATIEROOSTER_TYPE = 19;
    public static final ConstructieSoortType VENSTER_ZONDER_VENTILATIEROOSTER = new ConstructieSoortType(
            19,
            "VENSTER ZONDER VENTILATIEROOSTER");
    public static final int VENSTER_MET_VENTILATIEROOSTER_TYPE = 20;
    public static final ConstructieSoortType VENSTER_MET_VENTILATIEROOSTER = new ConstructieSoortType(
            20,
            "VENSTER MET VENTILATIEROOSTER");
    public static final int VENSTER_STANDAARD_TYPE = 21;
    public static final ConstructieSoortType VENSTER_STANDAARD = new ConstructieSoortType(
            21,
            "VENSTER STANDAARD");
    public static final int VENSTER_DIRECT_TYPE = 22;
    public static final ConstructieSoortType VENSTER_DIRECT = new ConstructieSoortType(
            22,
            "VENSTER DIRECT");
    /**
     * Labels are the constant names with underscores turned into spaces, but lookups use the label
     * text only, so a caller passing the Java name, such as VENSTER_DIRECT, gets an
     * IllegalArgumentException.
     */
    public static final int VENSTER_ANDERE_TRANSP_DEEL_ZONDER_VENTILATIEROOSTER_TYPE = 23;
    public static final ConstructieSoortType VENSTER_ANDERE_TRANSP_DEEL_ZONDER_VENTILATIEROOSTER = new ConstructieSoortType(
            23,
            "VENSTER ANDERE TRANSP DEEL ZONDER VENTILATIEROOSTER");
    public static final int VENSTER_ANDERE_TRANSP_DEEL_MET_VENTILATIEROOSTER_TYPE = 24;
    public static final ConstructieSoortType VENSTER_ANDERE_TRANSP_DEEL_MET_VENTILATIEROOSTER = new ConstructieSoortType(
            24,
            "VENSTER ANDERE TRANSP DEEL MET VENTILATIEROOSTER");
    public static final int VENSTER_ANDERE_TRANSP_DEEL_STANDAARD_TYPE = 25;
    public static final ConstructieSoortType VENSTER_ANDERE_TRANSP_DEEL_STANDAARD = new ConstructieSoortType(
            25,
            "VENSTER ANDERE TRANSP DEEL STANDAARD");
    public static final int VENSTER_ANDERE_TRANSP_DEEL_DIRECT_TYPE = 26;
    public static final ConstructieSoortType VENSTER_ANDERE_TRANSP_DEEL_DIRECT = new ConstructieSoortType(
            26,
            "VENSTER ANDERE TRANSP DEEL DIRECT");
    public static final int GORDIJNGEVELS_TYPE = 27;
    public static final ConstructieSoortType GORDIJNGEVELS = new ConstructieSoortType(
            27,
            "GORDIJNGEVELS");
    public static final int GLASBOUWSTEENWANDEN_TYPE = 28;
    public static final ConstructieSoortType GLASBOUWSTEENWANDEN = new ConstructieSoortType(
            28,
            "GLASBOUWSTEENWANDEN");
    public static final int TRANSPARANTE_DEUR_STANDAARD_TYPE = 29;
    public static final ConstructieSoortType TRANSPARANTE_DEUR_STANDAARD = new ConstructieSoortType(
            29,
            "TRANSPARANTE DEUR STANDAARD");
    public static final int TRANSPARANTE_DEUR_DIRECT_TYPE = 30;
    public static final ConstructieSoortType TRANSPARANTE_DEUR_DIRECT = new ConstructieSoortType(
            30,
            "TRANSPARANTE DEUR DIRECT");

    /**
     * Maps each label to its instance. It must stay below the last constant because static fields
     * initialize in textual order, and init() run earlier would see nulls that Hashtable.put
     * rejects with NullPointerException. Adding a constant means adding both a declaration above
     * this line and a put in init().
     */
    private static Hashtable _memberTable = init();

    /**
     * The -1 and null defaults never survive construction, since the only constructor assigns both
     * fields.
     */
    private int type = -1;
    private String stringValue = null;

    private ConstructieSoortType(int type, String value) {
        this.type = type;
        this.stringValue = value;
    }

    /**
     * Walks the table's values; Hashtable gives no ordering guarantee, so members need not come
     * back in code order, and callers that need 0..30 order must sort by getType().
     */
    public static Enumeration enumerate() {
        return _memberTable.elements();
    } //-- java.util.Enumeration enumerate() 

    /**
     * Returns the code fixed at construction, for example 7 for DAK and 30 for
     * TRANSPARANTE_DEUR_DIRECT.
     */
    public int getType() {
        return this.type;
    } //-- int getType() 

    /**
     * Keys must match the labels passed to the constructors exactly, since valueOf() looks up by
     * key while toString() returns the stored label; a mismatched key would make
     * valueOf(x.toString()) fail for that member. A duplicate key would silently overwrite,
     * leaving one constant unreachable by label.
     */
    private static Hashtable init() {
        Hashtable members = new Hashtable();
        members.put("BUITENMUUR", BUITENMUUR);
        members.put("BINNENMUUR", BINNENMUUR);
        members.put("INGEGRAVEN MUUR", INGEGRAVEN_MUUR);
        members.put("BUITENMUUR DIRECT", BUITENMUUR_DIRECT);
        members.put("BINNENMUUR DIRECT", BINNENMUUR_DIRECT);
        members.put("ZONNEMUUR", ZONNEMUUR);
        members.put("INGEGRAVEN MUUR DIRECT", INGEGRAVEN_MUUR_DIRECT);
        members.put("DAK", DAK);
        members.put("PLAFOND", PLAFOND);
        members.put("DAK DIRECT", DAK_DIRECT);
        members.put("PLAFOND DIRECT", PLAFOND_DIRECT);
        members.put("VLOER GROND", VLOER_GROND);
        members.put("BINNENVLOER", BINNENVLOER);
        members.put("BUITENVLOER", BUITENVLOER);
        members.put("BINNENVLOER DIRECT", BINNENVLOER_DIRECT);
        members.put("BUITENVLOER DIRECT", BUITENVLOER_DIRECT);
        members.put("VLOER GROND DIRECT", VLOER_GROND_DIRECT);
        members.put("OPAKE DEUR STANDAARD", OPAKE_DEUR_STANDAARD);
        members.put("OPAKE DEUR DIRECT", OPAKE_DEUR_DIRECT);
        members.put("VENSTER ZONDER VENTILATIEROOSTER", VENSTER_ZONDER_VENTILATIEROOSTER);
        members.put("VENSTER MET VENTILATIEROOSTER", VENSTER_MET_VENTILATIEROOSTER);
        members.put("VENSTER STANDAARD", VENSTER_STANDAARD);
        members.put("VENSTER DIRECT", VENSTER_DIRECT);
        members.put("VENSTER ANDERE TRANSP DEEL ZONDER VENTILATIEROOSTER", VENSTER_ANDERE_TRANSP_DEEL_ZONDER_VENTILATIEROOSTER);
        members.put("VENSTER ANDERE TRANSP DEEL MET VENTILATIEROOSTER", VENSTER_ANDERE_TRANSP_DEEL_MET_VENTILATIEROOSTER);
        members.put("VENSTER ANDERE TRANSP DEEL STANDAARD", VENSTER_ANDERE_TRANSP_DEEL_STANDAARD);
        members.put("VENSTER ANDERE TRANSP DEEL DIRECT", VENSTER_ANDERE_TRANSP_DEEL_DIRECT);
        members.put("GORDIJNGEVELS", GORDIJNGEVELS);
        members.put("GLASBOUWSTEENWANDEN", GLASBOUWSTEENWANDEN);
        members.put("TRANSPARANTE DEUR STANDAARD", TRANSPARANTE_DEUR_STANDAARD);
        members.put("TRANSPARANTE DEUR DIRECT", TRANSPARANTE_DEUR_DIRECT);
        return members;
    } //-- java.util.Hashtable init() 

    /**
     * Java serialization calls this after reading an instance; returning the table entry for the
     * stored label discards the new copy. A stream whose label is not in the table makes valueOf()
     * throw IllegalArgumentException out of the read.
     */
    private java.lang.Object readResolve() {
        return valueOf(this.stringValue);
    } //-- java.lang.Object readResolve() 

    /**
     * Returns the label, which is the text valueOf() accepts, for example "VLOER GROND" for
     * VLOER_GROND.
     */
    public String toString() {
        return this.stringValue;
    } //-- java.lang.String toString() 

    /**
     * Looks up a label in _memberTable with exact, case-sensitive matching and no trimming, so
     * "DAK" returns DAK but "dak" or "DAK " throws.
     */
    public static ConstructieSoortType valueOf(String string) {
        Object obj = null;
        // Hashtable.get throws NullPointerException on a null key, so null skips the lookup and
        // falls through to the IllegalArgumentException below.
        if (string != null) {
            obj = _memberTable.get(string);
        }
        // Both null and unknown labels end here; for null the message reads 'null' is not a valid
        // ConstructieSoortType.
        if (obj == null) {
            String err = "'"
                    + string
                    + "' is not a valid "
                    + "ConstructieSoortType";
            throw new IllegalArgumentException(err);
        }
        return (ConstructieSoortType) obj;
    } //-- com.talmerex.epb.declaration.document.types.ConstructieSoortType valueOf(java.lang.String) 

}
