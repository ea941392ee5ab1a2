/*
 * Defines a closed set of fifteen shared instances, each pairing an int code with a one-letter
 * string key, so callers can compare them with == and convert text through valueOf. The constants
 * are built first, then init copies each into a Hashtable keyed by its string. Both valueOf and
 * readResolve look instances up in that table, so a deserialized copy is swapped for the shared
 * instance with the same key.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class AardWerkzaamhedenType
    implements Serializable
{

    /**
     * Codes run from 0 to 14 in declaration order with no gaps, even though the letters jump from
     * L to X; for example X gives 12 and Z gives 14.
     */
    public int getType() { return type; }

    /**
     * These constants must stay above the member table field: static fields initialise in text
     * order, and init would otherwise read null references, which Hashtable.put rejects with a
     * NullPointerException.
     */
    public static final int A_TYPE = 0;
    public static final AardWerkzaamhedenType A = new AardWerkzaamhedenType(A_TYPE, "A");

    public static final int B_TYPE = 1;
    public static final AardWerkzaamhedenType B = new AardWerkzaamhedenType(B_TYPE, "B");

    public static final int C_TYPE = 2;
    public static final AardWerkzaamhedenType C = new AardWerkzaamhedenType(C_TYPE, "C");

    public static final int D_TYPE = 3;
    public static final AardWerkzaamhedenType D = new AardWerkzaamhedenType(D_TYPE, "D");

    public static final int E_TYPE = 4;
    public static final AardWerkzaamhedenType E = new AardWerkzaamhedenType(E_TYPE, "E");

    public static final int F_TYPE = 5;
    public static final AardWerkzaamhedenType F = new AardWerkzaamhedenType(F_TYPE, "F");

    public static final int G_TYPE = 6;
    public static final AardWerkzaamhedenType G = new AardWerkzaamhedenType(G_TYPE, "G");

    public static final int H_TYPE = 7;
    public static final AardWerkzaamhedenType H = new AardWerkzaamhedenType(H_TYPE, "H");

    public static final int I_TYPE = 8;
    public static final AardWerkzaamhedenType I = new AardWerkzaamhedenType(I_TYPE, "I");

    public static final int J_TYPE = 9;
    public static final AardWerkzaamhedenType J = new AardWerkzaamhedenType(J_TYPE, "J");

    public static final int K_TYPE = 10;
    public static final AardWerkzaamhedenType K = new AardWerkzaamhedenType(K_TYPE, "K");

    public static final int L_TYPE = 11;
    public static final AardWerkzaamhedenType L = new AardWerkzaamhedenType(L_TYPE, "L");

    public static final int X_TYPE = 12;
    public static final AardWerkzaamhedenType X = new AardWerkzaamhedenType(X_TYPE, "X");

    public static final int Y_TYPE = 13;
    public static final AardWerkzaamhedenType Y = new AardWerkzaamhedenType(Y_TYPE, "Y");

    public static final int Z_TYPE = 14;
    public static final AardWerkzaamhedenType Z = new AardWerkzaamhedenType(Z_TYPE, "Z");


    public String toString()
    {
        return stringValue;
    }


    public static Enumeration enumerate()
    {
        return _memberTable.elements();
    }


    /**
     * Looks the text up by exact, case-sensitive key, so valueOf("B") returns B, while "b" or " B"
     * throws. A null argument skips the lookup, leaves obj null and also throws, with a message
     * quoting 'null'.
     */
    public static AardWerkzaamhedenType valueOf(String string)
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
            String err = "'" + string + "' is not a valid AardWerkzaamhedenType";
            throw new IllegalArgumentException(err);
        }
        return (AardWerkzaamhedenType) obj;
    }


    /**
     * Java serialization calls this after reading an instance, and the returned table entry
     * replaces it, keeping one instance per key. A stream holding an unknown key makes
     * deserialization fail with the IllegalArgumentException from valueOf.
     */
    private Object readResolve()
    {
        return valueOf(stringValue);
    }


    private static Hashtable init()
    {
        Hashtable members = new Hashtable();
        members.put("A", A);
        members.put("B", B);
        members.put("C", C);
        members.put("D", D);
        members.put("E", E);
        members.put("F", F);
        members.put("G", G);
        members.put("H", H);
        members.put("I", I);
        members.put("J", J);
        members.put("K", K);
        members.put("L", L);
        members.put("X", X);
        members.put("Y", Y);
        members.put("Z", Z);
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

    private AardWerkzaamhedenType(int type, String value)
    {
        this.type = type;
        stringValue = value;
    }
}
