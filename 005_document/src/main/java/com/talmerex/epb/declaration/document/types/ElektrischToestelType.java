/*
 * Defines four fixed instances with codes 0 to 3 and text labels. After the constants are built,
 * init() indexes them by label, valueOf() resolves labels to the same instances, and readResolve()
 * maps deserialized copies back to them.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class ElektrischToestelType implements Serializable {
    public static final int CIRCULATIEPOMP_PER_WOONEENHEID_TYPE = 0;
    public static final ElektrischToestelType CIRCULATIEPOMP_PER_WOONEENHEID = new ElektrischToestelType(
            0,
            "CIRCULATIEPOMP PER WOONEENHEID");
    public static final int CIRCULATIEPOMP_VOOR_MEERDERE_WOONEENHEDEN_TYPE = 1;
    public static final ElektrischToestelType CIRCULATIEPOMP_VOOR_MEERDERE_WOONEENHEDEN = new ElektrischToestelType(
            1,
            "CIRCULATIEPOMP VOOR MEERDERE WOONEENHEDEN");
    public static final int ANDERE_POMPEN_TYPE = 2;
    public static final ElektrischToestelType ANDERE_POMPEN = new ElektrischToestelType(
            2,
            "ANDERE POMPEN");
    /**
     * The label keeps the slash, "KETEL/GENERATOR", while the Java name replaces it with an
     * underscore; valueOf() accepts only the slash form.
     */
    public static final int KETEL_GENERATOR_TYPE = 3;
    public static final ElektrischToestelType KETEL_GENERATOR = new ElektrischToestelType(
            3,
            "KETEL/GENERATOR");

    /**
     * Must follow the four constants: static initializers run top to bottom, and init() needs
     * non-null instances because Hashtable.put throws on null values.
     */
    private static Hashtable _memberTable = init();

    private int type = -1;
    private String stringValue = null;

    private ElektrischToestelType(int type, String value) {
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
        members.put("CIRCULATIEPOMP PER WOONEENHEID", CIRCULATIEPOMP_PER_WOONEENHEID);
        members.put("CIRCULATIEPOMP VOOR MEERDERE WOONEENHEDEN", CIRCULATIEPOMP_VOOR_MEERDERE_WOONEENHEDEN);
        members.put("ANDERE POMPEN", ANDERE_POMPEN);
        members.put("KETEL/GENERATOR", KETEL_GENERATOR);
        return members;
    } //-- java.util.Hashtable init() 

    /**
     * Replaces a deserialized copy with the constant for its label, so deserialization adds no
     * second instance of a value.
     */
    private java.lang.Object readResolve() {
        return valueOf(this.stringValue);
    } //-- java.lang.Object readResolve() 

    public String toString() {
        return this.stringValue;
    } //-- java.lang.String toString() 

    /**
     * Returns the instance whose label equals the argument exactly; null and any other text throw
     * IllegalArgumentException, so "KETEL GENERATOR" without the slash fails.
     */
    public static ElektrischToestelType valueOf(String string) {
        Object obj = null;
        if (string != null) {
            obj = _memberTable.get(string);
        }
        if (obj == null) {
            String err = "'"
                    + string
                    + "' is not a valid "
                    + "ElektrischToestelType";
            throw new IllegalArgumentException(err);
        }
        return (ElektrischToestelType) obj;
    } //-- com.talmerex.epb.declaration.document.types.ElektrischToestelType valueOf(java.lang.String) 

}
