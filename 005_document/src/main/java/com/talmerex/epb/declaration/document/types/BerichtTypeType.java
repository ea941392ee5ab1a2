/*
 * Defines a closed set of six shared instances with codes 0 to 5 and upper-case string keys. The
 * Hashtable built by init, after the constants exist, backs text lookup in valueOf and canonical
 * replacement in readResolve.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class BerichtTypeType
    implements Serializable
{

    public int getType() { return type; }

    public static final int VRAAG_TYPE = 0;
    public static final BerichtTypeType VRAAG = new BerichtTypeType(VRAAG_TYPE, "VRAAG");

    public static final int ANTWOORD_TYPE = 1;
    public static final BerichtTypeType ANTWOORD = new BerichtTypeType(ANTWOORD_TYPE, "ANTWOORD");

    public static final int VOORLOPIG_ANTWOORD_TYPE = 2;
    /**
     * The key keeps the underscore, so valueOf("VOORLOPIG_ANTWOORD") returns this constant with
     * code 2, while the spaced form "VOORLOPIG ANTWOORD" throws.
     */
    public static final BerichtTypeType VOORLOPIG_ANTWOORD = new BerichtTypeType(VOORLOPIG_ANTWOORD_TYPE, "VOORLOPIG_ANTWOORD");

    public static final int DATAGRAM_TYPE = 3;
    public static final BerichtTypeType DATAGRAM = new BerichtTypeType(DATAGRAM_TYPE, "DATAGRAM");

    public static final int BEVESTIGING_TYPE = 4;
    public static final BerichtTypeType BEVESTIGING = new BerichtTypeType(BEVESTIGING_TYPE, "BEVESTIGING");

    public static final int UITZONDERING_TYPE = 5;
    public static final BerichtTypeType UITZONDERING = new BerichtTypeType(UITZONDERING_TYPE, "UITZONDERING");


    public String toString()
    {
        return stringValue;
    }


    public static Enumeration enumerate()
    {
        return _memberTable.elements();
    }


    /**
     * Matches the text exactly against the six keys. A null argument, a lower-case word such as
     * "vraag" or any unknown text throws IllegalArgumentException naming the rejected value.
     */
    public static BerichtTypeType valueOf(String string)
    {
        Object obj = null;
        if (string == null)
        {
        }
        else
        {
            obj = _memberTable.get(string);
        }
        if (obj == null){
            String err = "'" + string + "' is not a valid BerichtTypeType";
            throw new IllegalArgumentException(err);
        }
        return (BerichtTypeType) obj;
    }


    private Object readResolve()
    {
        // Routes deserialized objects back to the shared constant with the same key, so identity
        // comparisons against VRAAG or ANTWOORD hold after serialization.
        return valueOf(stringValue);
    }


    private static Hashtable init()
    {
        Hashtable members = new Hashtable();
        members.put("VRAAG", VRAAG);
        members.put("ANTWOORD", ANTWOORD);
        members.put("VOORLOPIG_ANTWOORD", VOORLOPIG_ANTWOORD);
        members.put("DATAGRAM", DATAGRAM);
        members.put("BEVESTIGING", BEVESTIGING);
        members.put("UITZONDERING", UITZONDERING);
        return members;
    }


// Member variables ---------------------------------------------------------

    /**
     * The type.
     *
     */
    private int type = -1;

    /**
     * The String value.
     *
     */
    private String stringValue = null;

    /**
     * The table of all members.
     *
     */
    private static Hashtable _memberTable = init();


// Constructors -------------------------------------------------------------

    private BerichtTypeType(int type, String value)
    {
        this.type = type;
        stringValue = value;
    }
}
