/*
 * Enumerates nine fixed instances, codes 0 to 8, each with a text label that may contain
 * punctuation. Constants are created in order, then init() stores them in a label-keyed Hashtable
 * that valueOf() searches. toString() gives back the label, so valueOf(x.toString()) returns x for
 * every member, and readResolve() maps deserialized objects onto these instances.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class ElektrischUitvoeringType implements Serializable {
    public static final int MET_POMPREGELING_TYPE = 0;
    public static final ElektrischUitvoeringType MET_POMPREGELING = new ElektrischUitvoeringType(
            0,
            "MET POMPREGELING");
    public static final int ZONDER_POMPREGELING_TYPE = 1;
    public static final ElektrischUitvoeringType ZONDER_POMPREGELING = new ElektrischUitvoeringType(
            1,
            "ZONDER POMPREGELING");
    public static final int POMP_OOK_VOOR_WTW_DWV_AFLEVERSET_TYPE = 2;
    public static final ElektrischUitvoeringType POMP_OOK_VOOR_WTW_DWV_AFLEVERSET = new ElektrischUitvoeringType(
            2,
            "POMP OOK VOOR WTW DWV AFLEVERSET");
    /**
     * The label holds a colon, "GESCHEIDEN WTW: POMP ENKEL VOOR VERWARMING", which the Java name
     * renders as a double underscore; valueOf() needs the colon and the single space after it.
     */
    public static final int GESCHEIDEN_WTW__POMP_ENKEL_VOOR_VERWARMING_TYPE = 3;
    public static final ElektrischUitvoeringType GESCHEIDEN_WTW__POMP_ENKEL_VOOR_VERWARMING = new ElektrischUitvoeringType(
            3,
            "GESCHEIDEN WTW: POMP ENKEL VOOR VERWARMING");
    public static final int EXTRA_POMP_BIJ_GEBRUIK_BUFFERVAT_VOOR_RUIMTEVERWARMING_TYPE = 4;
    public static final ElektrischUitvoeringType EXTRA_POMP_BIJ_GEBRUIK_BUFFERVAT_VOOR_RUIMTEVERWARMING = new ElektrischUitvoeringType(
            4,
            "EXTRA POMP BIJ GEBRUIK BUFFERVAT VOOR RUIMTEVERWARMING");
    /**
     * Here the slash in "VERZAMEL/VERDEELLEIDING" becomes an underscore in the name, so the label
     * cannot be rebuilt from the name by swapping underscores for spaces.
     */
    public static final int EXTRA_POMP_TUSSEN_KETEL_EN_VERZAMEL_VERDEELLEIDING_TYPE = 5;
    public static final ElektrischUitvoeringType EXTRA_POMP_TUSSEN_KETEL_EN_VERZAMEL_VERDEELLEIDING = new ElektrischUitvoeringType(
            5,
            "EXTRA POMP TUSSEN KETEL EN VERZAMEL/VERDEELLEIDING");
    public static final int EXTRA_POMP_VOOR_WARMTEWISSELAAR_IN_EEN_LUCHTBEHANDELINGSKAST_TYPE = 6;
    public static final ElektrischUitvoeringType EXTRA_POMP_VOOR_WARMTEWISSELAAR_IN_EEN_LUCHTBEHANDELINGSKAST = new ElektrischUitvoeringType(
            6,
            "EXTRA POMP VOOR WARMTEWISSELAAR IN EEN LUCHTBEHANDELINGSKAST");
    public static final int INGEBOUWDE_VENTILATOR_TYPE = 7;
    public static final ElektrischUitvoeringType INGEBOUWDE_VENTILATOR = new ElektrischUitvoeringType(
            7,
            "INGEBOUWDE VENTILATOR");
    public static final int ELECTRONICA_TYPE = 8;
    public static final ElektrischUitvoeringType ELECTRONICA = new ElektrischUitvoeringType(
            8,
            "ELECTRONICA");

    /**
     * Placed after ELECTRONICA so every constant exists before init() runs; moving it up would
     * hand null to Hashtable.put and throw during class initialization.
     */
    private static Hashtable _memberTable = init();

    private int type = -1;
    private String stringValue = null;

    private ElektrischUitvoeringType(int type, String value) {
        this.type = type;
        this.stringValue = value;
    }

    /**
     * Returns values in Hashtable order, which has no guaranteed relation to the int codes; sort
     * by getType() when order 0..8 matters.
     */
    public static Enumeration enumerate() {
        return _memberTable.elements();
    } //-- java.util.Enumeration enumerate() 

    public int getType() {
        return this.type;
    } //-- int getType() 

    /**
     * Each key is written to equal the constructor label character for character, which keeps
     * toString() and valueOf() inverse; a typo in either place makes that member unreachable by
     * label.
     */
    private static Hashtable init() {
        Hashtable members = new Hashtable();
        members.put("MET POMPREGELING", MET_POMPREGELING);
        members.put("ZONDER POMPREGELING", ZONDER_POMPREGELING);
        members.put("POMP OOK VOOR WTW DWV AFLEVERSET", POMP_OOK_VOOR_WTW_DWV_AFLEVERSET);
        members.put("GESCHEIDEN WTW: POMP ENKEL VOOR VERWARMING", GESCHEIDEN_WTW__POMP_ENKEL_VOOR_VERWARMING);
        members.put("EXTRA POMP BIJ GEBRUIK BUFFERVAT VOOR RUIMTEVERWARMING", EXTRA_POMP_BIJ_GEBRUIK_BUFFERVAT_VOOR_RUIMTEVERWARMING);
        members.put("EXTRA POMP TUSSEN KETEL EN VERZAMEL/VERDEELLEIDING", EXTRA_POMP_TUSSEN_KETEL_EN_VERZAMEL_VERDEELLEIDING);
        members.put("EXTRA POMP VOOR WARMTEWISSELAAR IN EEN LUCHTBEHANDELINGSKAST", EXTRA_POMP_VOOR_WARMTEWISSELAAR_IN_EEN_LUCHTBEHANDELINGSKAST);
        members.put("INGEBOUWDE VENTILATOR", INGEBOUWDE_VENTILATOR);
        members.put("ELECTRONICA", ELECTRONICA);
        return members;
    } //-- java.util.Hashtable init() 

    /**
     * Returns the shared instance for the serialized label, so deserialization adds no second
     * copy; an unknown label throws IllegalArgumentException.
     */
    private java.lang.Object readResolve() {
        return valueOf(this.stringValue);
    } //-- java.lang.Object readResolve() 

    public String toString() {
        return this.stringValue;
    } //-- java.lang.String toString() 

    public static ElektrischUitvoeringType valueOf(String string) {
        Object obj = null;
        // Skips the lookup for null because Hashtable.get rejects null keys; null then falls into
        // the error branch below, like any label that differs in case or spacing.
        if (string != null) {
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            String err = "'"
                    + string
                    + "' is not a valid "
                    + "ElektrischUitvoeringType";
            throw new IllegalArgumentException(err);
        }
        return (ElektrischUitvoeringType) obj;
    } //-- com.talmerex.epb.declaration.document.types.ElektrischUitvoeringType valueOf(java.lang.String) 

}
