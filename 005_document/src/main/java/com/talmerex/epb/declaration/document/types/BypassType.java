/*
 * Defines a closed set of three shared instances with codes 0 to 2 and spaced string keys. The
 * constants initialise before the member table, which valueOf and readResolve consult to map text
 * to the single shared instance.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class BypassType
    implements Serializable
{

    public int getType() { return type; }

    public static final int ZONDER_BYPASS_TYPE = 0;
    /**
     * The key has a space where the name has an underscore, so valueOf("ZONDER BYPASS") works and
     * valueOf("ZONDER_BYPASS") throws.
     */
    public static final BypassType ZONDER_BYPASS = new BypassType(ZONDER_BYPASS_TYPE, "ZONDER BYPASS");

    public static final int MET_VOLLEDIGE_BYPASS_OF_VOLLEDIGE_INACTIVERING_TYPE = 1;
    public static final BypassType MET_VOLLEDIGE_BYPASS_OF_VOLLEDIGE_INACTIVERING = new BypassType(MET_VOLLEDIGE_BYPASS_OF_VOLLEDIGE_INACTIVERING_TYPE, "MET VOLLEDIGE BYPASS OF VOLLEDIGE INACTIVERING");

    public static final int MET_ONVOLLEDIGE_BYPASS_OF_ONVOLLEDIGE_INACTIVERING_TYPE = 2;
    public static final BypassType MET_ONVOLLEDIGE_BYPASS_OF_ONVOLLEDIGE_INACTIVERING = new BypassType(MET_ONVOLLEDIGE_BYPASS_OF_ONVOLLEDIGE_INACTIVERING_TYPE, "MET ONVOLLEDIGE BYPASS OF ONVOLLEDIGE INACTIVERING");


    public String toString()
    {
        return stringValue;
    }


    public static Enumeration enumerate()
    {
        return _memberTable.elements();
    }


    /**
     * Looks up the exact key. A null argument bypasses the table and ends in
     * IllegalArgumentException, as does any unknown text.
     */
    public static BypassType valueOf(String string)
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
            String err = "'" + string + "' is not a valid BypassType";
            throw new IllegalArgumentException(err);
        }
        return (BypassType) obj;
    }


    private Object readResolve()
    {
        // Replaces each deserialized object with the constant holding the same key, so identity
        // checks hold after a round trip through a stream.
        return valueOf(stringValue);
    }


    private static Hashtable init()
    {
        Hashtable members = new Hashtable();
        members.put("ZONDER BYPASS", ZONDER_BYPASS);
        members.put("MET VOLLEDIGE BYPASS OF VOLLEDIGE INACTIVERING", MET_VOLLEDIGE_BYPASS_OF_VOLLEDIGE_INACTIVERING);
        members.put("MET ONVOLLEDIGE BYPASS OF ONVOLLEDIGE INACTIVERING", MET_ONVOLLEDIGE_BYPASS_OF_ONVOLLEDIGE_INACTIVERING);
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

    private BypassType(int type, String value)
    {
        this.type = type;
        stringValue = value;
    }
}
