/*
 * Defines a closed set of three shared instances (CLOSED, HALFOPEN and OPEN, codes 0 to 2) with
 * lookup by exact text through a Hashtable. Deserialized copies are swapped back to these
 * constants.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class BuildingFormType
    implements Serializable
{

    /**
     * Returns 0, 1 or 2 for the shared constants, matching declaration order; HALFOPEN gives 1.
     */
    public int getType() { return type; }

    public static final int CLOSED_TYPE = 0;
    public static final BuildingFormType CLOSED = new BuildingFormType(CLOSED_TYPE, "CLOSED");

    public static final int HALFOPEN_TYPE = 1;
    public static final BuildingFormType HALFOPEN = new BuildingFormType(HALFOPEN_TYPE, "HALFOPEN");

    public static final int OPEN_TYPE = 2;
    public static final BuildingFormType OPEN = new BuildingFormType(OPEN_TYPE, "OPEN");


    public String toString()
    {
        return stringValue;
    }


    public static Enumeration enumerate()
    {
        return _memberTable.elements();
    }


    /**
     * The text must match exactly, so "HALF OPEN" or "Open" throws IllegalArgumentException, and
     * so does null.
     */
    public static BuildingFormType valueOf(String string)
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
            String err = "'" + string + "' is not a valid BuildingFormType";
            throw new IllegalArgumentException(err);
        }
        return (BuildingFormType) obj;
    }


    private Object readResolve()
    {
        return valueOf(stringValue);
    }


    private static Hashtable init()
    {
        // Runs after the three constants exist; moving the member table above them would pass
        // nulls to Hashtable.put.
        Hashtable members = new Hashtable();
        members.put("CLOSED", CLOSED);
        members.put("HALFOPEN", HALFOPEN);
        members.put("OPEN", OPEN);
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

    private BuildingFormType(int type, String value)
    {
        this.type = type;
        stringValue = value;
    }
}
