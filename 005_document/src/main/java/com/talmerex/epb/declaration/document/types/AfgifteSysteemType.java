/*
 * Defines a closed set of fourteen shared instances, each pairing an int code from 0 to 13 with a
 * descriptive string key, for lookup by text and comparison by identity. Static fields initialise
 * in text order, so the constants exist before init fills the Hashtable that valueOf, enumerate
 * and readResolve all read. The string keys contain spaces, a hyphen and a comma. The constant
 * names turn those characters into underscores, so a name can never be passed to valueOf as text.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class AfgifteSysteemType
    implements Serializable
{

    public int getType() { return type; }

    public static final int ANDER_TYPE = 0;
    public static final AfgifteSysteemType ANDER = new AfgifteSysteemType(ANDER_TYPE, "ANDER");

    public static final int ENKEL_OPPERVLAKTEVERWARMING_TYPE = 1;
    /**
     * The key uses a space where the constant name has an underscore, so valueOf("ENKEL
     * OPPERVLAKTEVERWARMING") succeeds but valueOf("ENKEL_OPPERVLAKTEVERWARMING") throws.
     */
    public static final AfgifteSysteemType ENKEL_OPPERVLAKTEVERWARMING = new AfgifteSysteemType(ENKEL_OPPERVLAKTEVERWARMING_TYPE, "ENKEL OPPERVLAKTEVERWARMING");

    public static final int KOLENKACHEL_TYPE = 2;
    public static final AfgifteSysteemType KOLENKACHEL = new AfgifteSysteemType(KOLENKACHEL_TYPE, "KOLENKACHEL");

    public static final int HOUTKACHEL_TYPE = 3;
    public static final AfgifteSysteemType HOUTKACHEL = new AfgifteSysteemType(HOUTKACHEL_TYPE, "HOUTKACHEL");

    public static final int OLIEKACHEL_TYPE = 4;
    public static final AfgifteSysteemType OLIEKACHEL = new AfgifteSysteemType(OLIEKACHEL_TYPE, "OLIEKACHEL");

    public static final int AARDGASKACHEL_TYPE = 5;
    public static final AfgifteSysteemType AARDGASKACHEL = new AfgifteSysteemType(AARDGASKACHEL_TYPE, "AARDGASKACHEL");

    public static final int PROPAANKACHEL_TYPE = 6;
    public static final AfgifteSysteemType PROPAANKACHEL = new AfgifteSysteemType(PROPAANKACHEL_TYPE, "PROPAANKACHEL");

    public static final int BUTAANKACHEL_TYPE = 7;
    public static final AfgifteSysteemType BUTAANKACHEL = new AfgifteSysteemType(BUTAANKACHEL_TYPE, "BUTAANKACHEL");

    public static final int LPG_KACHEL_TYPE = 8;
    /**
     * The key has a hyphen: valueOf("LPG-KACHEL") returns this constant with getType() 8, while
     * "LPG_KACHEL" or "LPG KACHEL" is rejected.
     */
    public static final AfgifteSysteemType LPG_KACHEL = new AfgifteSysteemType(LPG_KACHEL_TYPE, "LPG-KACHEL");

    public static final int ELEKTRISCHE_RADIATOR_OF_CONVECTOR_ZONDER_ELEKTRONISCHE_REGELING_TYPE = 9;
    public static final AfgifteSysteemType ELEKTRISCHE_RADIATOR_OF_CONVECTOR_ZONDER_ELEKTRONISCHE_REGELING = new AfgifteSysteemType(ELEKTRISCHE_RADIATOR_OF_CONVECTOR_ZONDER_ELEKTRONISCHE_REGELING_TYPE, "ELEKTRISCHE RADIATOR OF CONVECTOR ZONDER ELEKTRONISCHE REGELING");

    public static final int ELEKTRISCHE_RADIATOR_OF_CONVECTOR_MET_ELEKTRONISCHE_REGELING_TYPE = 10;
    public static final AfgifteSysteemType ELEKTRISCHE_RADIATOR_OF_CONVECTOR_MET_ELEKTRONISCHE_REGELING = new AfgifteSysteemType(ELEKTRISCHE_RADIATOR_OF_CONVECTOR_MET_ELEKTRONISCHE_REGELING_TYPE, "ELEKTRISCHE RADIATOR OF CONVECTOR MET ELEKTRONISCHE REGELING");

    public static final int ELEKTRISCHE_ACCUMULATIEVERWARMING_ZONDER_BUITENVOELER_TYPE = 11;
    public static final AfgifteSysteemType ELEKTRISCHE_ACCUMULATIEVERWARMING_ZONDER_BUITENVOELER = new AfgifteSysteemType(ELEKTRISCHE_ACCUMULATIEVERWARMING_ZONDER_BUITENVOELER_TYPE, "ELEKTRISCHE ACCUMULATIEVERWARMING ZONDER BUITENVOELER");

    public static final int ELEKTRISCHE_ACCUMULATIEVERWARMING_MET_BUITENVOELER_TYPE = 12;
    public static final AfgifteSysteemType ELEKTRISCHE_ACCUMULATIEVERWARMING_MET_BUITENVOELER = new AfgifteSysteemType(ELEKTRISCHE_ACCUMULATIEVERWARMING_MET_BUITENVOELER_TYPE, "ELEKTRISCHE ACCUMULATIEVERWARMING MET BUITENVOELER");

    public static final int ELEKTRISCHE_WEERSTANDSVERWARMING_IN_VLOER__MUUR_OF_PLAFOND_TYPE = 13;
    /**
     * The doubled underscore in the name stands for the comma and space in the key "VLOER, MUUR",
     * which valueOf needs verbatim, comma included.
     */
    public static final AfgifteSysteemType ELEKTRISCHE_WEERSTANDSVERWARMING_IN_VLOER__MUUR_OF_PLAFOND = new AfgifteSysteemType(ELEKTRISCHE_WEERSTANDSVERWARMING_IN_VLOER__MUUR_OF_PLAFOND_TYPE, "ELEKTRISCHE WEERSTANDSVERWARMING IN VLOER, MUUR OF PLAFOND");


    public String toString()
    {
        return stringValue;
    }


    /**
     * Returns each of the fourteen instances exactly once, but in Hashtable bucket order, which
     * need not follow the codes or the declaration order. Sort by getType() if order matters.
     */
    public static Enumeration enumerate()
    {
        return _memberTable.elements();
    }


    /**
     * Uses the exact, case-sensitive text that toString returns. Trailing spaces or lower case
     * make the lookup miss, and both a miss and null end in IllegalArgumentException rather than a
     * null result.
     */
    public static AfgifteSysteemType valueOf(String string)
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
            String err = "'" + string + "' is not a valid AfgifteSysteemType";
            throw new IllegalArgumentException(err);
        }
        return (AfgifteSysteemType) obj;
    }


    /**
     * Replaces a freshly deserialized object with the canonical constant holding the same key, so
     * == still works after a round trip through a stream.
     */
    private Object readResolve()
    {
        return valueOf(stringValue);
    }


    /**
     * Each key here must equal the string given to that constant's constructor. Otherwise toString
     * output would not round-trip through valueOf, and readResolve would fail for that constant.
     */
    private static Hashtable init()
    {
        Hashtable members = new Hashtable();
        members.put("ANDER", ANDER);
        members.put("ENKEL OPPERVLAKTEVERWARMING", ENKEL_OPPERVLAKTEVERWARMING);
        members.put("KOLENKACHEL", KOLENKACHEL);
        members.put("HOUTKACHEL", HOUTKACHEL);
        members.put("OLIEKACHEL", OLIEKACHEL);
        members.put("AARDGASKACHEL", AARDGASKACHEL);
        members.put("PROPAANKACHEL", PROPAANKACHEL);
        members.put("BUTAANKACHEL", BUTAANKACHEL);
        members.put("LPG-KACHEL", LPG_KACHEL);
        members.put("ELEKTRISCHE RADIATOR OF CONVECTOR ZONDER ELEKTRONISCHE REGELING", ELEKTRISCHE_RADIATOR_OF_CONVECTOR_ZONDER_ELEKTRONISCHE_REGELING);
        members.put("ELEKTRISCHE RADIATOR OF CONVECTOR MET ELEKTRONISCHE REGELING", ELEKTRISCHE_RADIATOR_OF_CONVECTOR_MET_ELEKTRONISCHE_REGELING);
        members.put("ELEKTRISCHE ACCUMULATIEVERWARMING ZONDER BUITENVOELER", ELEKTRISCHE_ACCUMULATIEVERWARMING_ZONDER_BUITENVOELER);
        members.put("ELEKTRISCHE ACCUMULATIEVERWARMING MET BUITENVOELER", ELEKTRISCHE_ACCUMULATIEVERWARMING_MET_BUITENVOELER);
        members.put("ELEKTRISCHE WEERSTANDSVERWARMING IN VLOER, MUUR OF PLAFOND", ELEKTRISCHE_WEERSTANDSVERWARMING_IN_VLOER__MUUR_OF_PLAFOND);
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

    private AfgifteSysteemType(int type, String value)
    {
        // The field initialisers -1 and null run before this body and are overwritten here, so
        // each constant carries its real code and key.
        this.type = type;
        stringValue = value;
    }
}
