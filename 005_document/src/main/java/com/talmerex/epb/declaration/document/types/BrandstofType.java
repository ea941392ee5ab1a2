/*
 * Defines a closed set of four shared instances with codes 0 to 3 and single-word keys. The
 * constants initialise before the member table, whose init stores them for lookup by text and for
 * canonical replacement after deserialization.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class BrandstofType
    implements Serializable
{

    public int getType() { return type; }

    public static final int AARDGAS_TYPE = 0;
    public static final BrandstofType AARDGAS = new BrandstofType(AARDGAS_TYPE, "AARDGAS");

    public static final int PROPAAN_TYPE = 1;
    public static final BrandstofType PROPAAN = new BrandstofType(PROPAAN_TYPE, "PROPAAN");

    public static final int BUTAAN_TYPE = 2;
    public static final BrandstofType BUTAAN = new BrandstofType(BUTAAN_TYPE, "BUTAAN");

    public static final int LPG_TYPE = 3;
    public static final BrandstofType LPG = new BrandstofType(LPG_TYPE, "LPG");


    public String toString()
    {
        return stringValue;
    }


    public static Enumeration enumerate()
    {
        return _memberTable.elements();
    }


    /**
     * Matches exactly and by case: valueOf("LPG") returns LPG with code 3, while "lpg" or null
     * throws IllegalArgumentException.
     */
    public static BrandstofType valueOf(String string)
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
            String err = "'" + string + "' is not a valid BrandstofType";
            throw new IllegalArgumentException(err);
        }
        return (BrandstofType) obj;
    }


    private Object readResolve()
    {
        // Ensures that a deserialized object is replaced by the matching shared constant, so ==
        // comparisons keep working.
        return valueOf(stringValue);
    }


    private static Hashtable init()
    {
        // Must list the same keys as the constructors, and must run only after the constants
        // exist, since Hashtable rejects null values.
        Hashtable members = new Hashtable();
        members.put("AARDGAS", AARDGAS);
        members.put("PROPAAN", PROPAAN);
        members.put("BUTAAN", BUTAAN);
        members.put("LPG", LPG);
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

    private BrandstofType(int type, String value)
    {
        this.type = type;
        stringValue = value;
    }
}
