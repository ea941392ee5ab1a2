/*
 * Defines a closed set of three values, each pairing an int code with a text label, and resolves
 * labels back to the shared instances. The constants are built first, then init() indexes them by
 * label in _memberTable, which valueOf() reads. readResolve() sends deserialized copies through
 * valueOf(), so each label keeps one instance.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class CirculatieSegmentOmgevingType implements Serializable {
    public static final int BINNEN_HET_BESCHERMD_VOLUME_TYPE = 0;
    public static final CirculatieSegmentOmgevingType BINNEN_HET_BESCHERMD_VOLUME = new CirculatieSegmentOmgevingType(
            0,
            "BINNEN HET BESCHERMD VOLUME");
    public static final int BUITEN_TYPE = 1;
    public static final CirculatieSegmentOmgevingType BUITEN = new CirculatieSegmentOmgevingType(
            1,
            "BUITEN");
    public static final int OMGEVING_IN_EEN_AOR_TYPE = 2;
    public static final CirculatieSegmentOmgevingType OMGEVING_IN_EEN_AOR = new CirculatieSegmentOmgevingType(
            2,
            "OMGEVING IN EEN AOR");

    /**
     * Declared after all three constants so they already exist when init() runs; placed above
     * them, init() would pass nulls to Hashtable.put, which throws NullPointerException and fails
     * class initialization.
     */
    private static Hashtable _memberTable = init();

    private int type = -1;
    private String stringValue = null;

    private CirculatieSegmentOmgevingType(int type, String value) {
        this.type = type;
        this.stringValue = value;
    }

    public static Enumeration enumerate() {
        return _memberTable.elements();
    } //-- java.util.Enumeration enumerate() 

    public int getType() {
        return this.type;
    } //-- int getType() 

    private static Hashtable init() {
        Hashtable members = new Hashtable();
        members.put("BINNEN HET BESCHERMD VOLUME", BINNEN_HET_BESCHERMD_VOLUME);
        members.put("BUITEN", BUITEN);
        members.put("OMGEVING IN EEN AOR", OMGEVING_IN_EEN_AOR);
        return members;
    } //-- java.util.Hashtable init() 

    /**
     * Swaps a freshly deserialized object for the matching constant by its label, so ==
     * comparisons keep working; the serialized type field plays no part.
     */
    private java.lang.Object readResolve() {
        return valueOf(this.stringValue);
    } //-- java.lang.Object readResolve() 

    public String toString() {
        return this.stringValue;
    } //-- java.lang.String toString() 

    public static CirculatieSegmentOmgevingType valueOf(String string) {
        Object obj = null;
        if (string != null) {
            obj = _memberTable.get(string);
        }
        // Null and unknown labels both end here; matching is exact and case-sensitive, so "buiten"
        // fails while "BUITEN" returns BUITEN.
        if (obj == null) {
            String err = "'"
                    + string
                    + "' is not a valid "
                    + "CirculatieSegmentOmgevingType";
            throw new IllegalArgumentException(err);
        }
        return (CirculatieSegmentOmgevingType) obj;
    } //-- com.talmerex.epb.declaration.document.types.CirculatieSegmentOmgevingType valueOf(java.lang.String) 

}
