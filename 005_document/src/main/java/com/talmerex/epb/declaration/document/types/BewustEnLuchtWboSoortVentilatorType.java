/*
 * Defines a closed set of five shared instances with codes 0 to 4. GEEN is the first entry,
 * followed by four combinations of current type and control, each keyed by its full spaced text.
 * Construction order matters: the constants initialise before the member table, whose init stores
 * them for valueOf, enumerate and readResolve. Callers move between the int code from getType, the
 * text from toString and the shared instance.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class BewustEnLuchtWboSoortVentilatorType
    implements Serializable
{

    public int getType() { return type; }

    public static final int GEEN_TYPE = 0;
    /**
     * GEEN has code 0, so a caller testing getType() against zero picks this entry and no other.
     */
    public static final BewustEnLuchtWboSoortVentilatorType GEEN = new BewustEnLuchtWboSoortVentilatorType(GEEN_TYPE, "GEEN");

    public static final int GELIJKSTROOMVENTILATOR_MET_AUTOMATISCHE_REGELING_TYPE = 1;
    public static final BewustEnLuchtWboSoortVentilatorType GELIJKSTROOMVENTILATOR_MET_AUTOMATISCHE_REGELING = new BewustEnLuchtWboSoortVentilatorType(GELIJKSTROOMVENTILATOR_MET_AUTOMATISCHE_REGELING_TYPE, "GELIJKSTROOMVENTILATOR MET AUTOMATISCHE REGELING");

    public static final int GELIJKSTROOMVENTILATOR_ZONDER_AUTOMATISCHE_REGELING_TYPE = 2;
    public static final BewustEnLuchtWboSoortVentilatorType GELIJKSTROOMVENTILATOR_ZONDER_AUTOMATISCHE_REGELING = new BewustEnLuchtWboSoortVentilatorType(GELIJKSTROOMVENTILATOR_ZONDER_AUTOMATISCHE_REGELING_TYPE, "GELIJKSTROOMVENTILATOR ZONDER AUTOMATISCHE REGELING");

    public static final int WISSELSTROOMVENTILATOR_MET_AUTOMATISCHE_REGELING_TYPE = 3;
    public static final BewustEnLuchtWboSoortVentilatorType WISSELSTROOMVENTILATOR_MET_AUTOMATISCHE_REGELING = new BewustEnLuchtWboSoortVentilatorType(WISSELSTROOMVENTILATOR_MET_AUTOMATISCHE_REGELING_TYPE, "WISSELSTROOMVENTILATOR MET AUTOMATISCHE REGELING");

    public static final int WISSELSTROOMVENTILATOR_ZONDER_AUTOMATISCHE_REGELING_TYPE = 4;
    public static final BewustEnLuchtWboSoortVentilatorType WISSELSTROOMVENTILATOR_ZONDER_AUTOMATISCHE_REGELING = new BewustEnLuchtWboSoortVentilatorType(WISSELSTROOMVENTILATOR_ZONDER_AUTOMATISCHE_REGELING_TYPE, "WISSELSTROOMVENTILATOR ZONDER AUTOMATISCHE REGELING");


    public String toString()
    {
        return stringValue;
    }


    public static Enumeration enumerate()
    {
        // Each of the five instances appears once, in Hashtable order rather than by code, so GEEN
        // need not come first.
        return _memberTable.elements();
    }


    /**
     * Needs the full key with single spaces between the words. For example,
     * "GELIJKSTROOMVENTILATOR MET AUTOMATISCHE REGELING" gives code 1, while the underscore form
     * of the constant name throws IllegalArgumentException, as null does.
     */
    public static BewustEnLuchtWboSoortVentilatorType valueOf(String string)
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
            String err = "'" + string + "' is not a valid BewustEnLuchtWboSoortVentilatorType";
            throw new IllegalArgumentException(err);
        }
        return (BewustEnLuchtWboSoortVentilatorType) obj;
    }


    private Object readResolve()
    {
        // Deserialization hands back the table entry for the stored key, keeping one instance per
        // value. An unknown key makes reading the stream fail.
        return valueOf(stringValue);
    }


    private static Hashtable init()
    {
        // The keys inserted here match the constructor strings one for one, which lets
        // valueOf(x.toString()) return x for each constant.
        Hashtable members = new Hashtable();
        members.put("GEEN", GEEN);
        members.put("GELIJKSTROOMVENTILATOR MET AUTOMATISCHE REGELING", GELIJKSTROOMVENTILATOR_MET_AUTOMATISCHE_REGELING);
        members.put("GELIJKSTROOMVENTILATOR ZONDER AUTOMATISCHE REGELING", GELIJKSTROOMVENTILATOR_ZONDER_AUTOMATISCHE_REGELING);
        members.put("WISSELSTROOMVENTILATOR MET AUTOMATISCHE REGELING", WISSELSTROOMVENTILATOR_MET_AUTOMATISCHE_REGELING);
        members.put("WISSELSTROOMVENTILATOR ZONDER AUTOMATISCHE REGELING", WISSELSTROOMVENTILATOR_ZONDER_AUTOMATISCHE_REGELING);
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

    private BewustEnLuchtWboSoortVentilatorType(int type, String value)
    {
        this.type = type;
        stringValue = value;
    }
}
