/*
 * Defines ten shared instances named A through J. Each has a one-letter label equal to its name
 * and a code from 0 to 9 in the same sequence. During class initialization the constructors run
 * first, and then init() indexes all ten by letter in a Hashtable. valueOf reads that table,
 * readResolve reuses valueOf so deserialized objects become the shared constants, and toString
 * hands back the letter. Because the constructor is private, these ten are the only instances
 * other classes obtain.
 */
package com.talmerex.epb.declaration.document.types;

public class VerduidelijkingAardWerkzaamhedenType implements java.io.Serializable {
	public static final int A_TYPE = 0;

	public static final VerduidelijkingAardWerkzaamhedenType A = new VerduidelijkingAardWerkzaamhedenType(
			A_TYPE, "A");

	public static final int B_TYPE = 1;

	public static final VerduidelijkingAardWerkzaamhedenType B = new VerduidelijkingAardWerkzaamhedenType(
			B_TYPE, "B");

	public static final int C_TYPE = 2;

	public static final VerduidelijkingAardWerkzaamhedenType C = new VerduidelijkingAardWerkzaamhedenType(
			C_TYPE, "C");

	public static final int D_TYPE = 3;

	public static final VerduidelijkingAardWerkzaamhedenType D = new VerduidelijkingAardWerkzaamhedenType(
			D_TYPE, "D");

	public static final int E_TYPE = 4;

	public static final VerduidelijkingAardWerkzaamhedenType E = new VerduidelijkingAardWerkzaamhedenType(
			E_TYPE, "E");

	public static final int F_TYPE = 5;

	public static final VerduidelijkingAardWerkzaamhedenType F = new VerduidelijkingAardWerkzaamhedenType(
			F_TYPE, "F");

	public static final int G_TYPE = 6;

	public static final VerduidelijkingAardWerkzaamhedenType G = new VerduidelijkingAardWerkzaamhedenType(
			G_TYPE, "G");

	public static final int H_TYPE = 7;

	public static final VerduidelijkingAardWerkzaamhedenType H = new VerduidelijkingAardWerkzaamhedenType(
			H_TYPE, "H");

	public static final int I_TYPE = 8;

	public static final VerduidelijkingAardWerkzaamhedenType I = new VerduidelijkingAardWerkzaamhedenType(
			I_TYPE, "I");

	public static final int J_TYPE = 9;

	public static final VerduidelijkingAardWerkzaamhedenType J = new VerduidelijkingAardWerkzaamhedenType(
			J_TYPE, "J");

	/**
	 * Textual initialization order makes this line depend on all ten constants above; moved
	 * earlier, init() would put null values and Hashtable would throw.
	 */
	private static java.util.Hashtable _memberTable = init();

	private int type = -1;

	private java.lang.String stringValue = null;

	private VerduidelijkingAardWerkzaamhedenType(int type, java.lang.String value) {
	
		this.type = type;
		stringValue = value;
	}

	public static java.util.Enumeration enumerate() {
	
		return _memberTable.elements();
	}

	public int getType() {
	
		// Codes rise with the letters: A gives 0, E gives 4, and J gives 9.
		return type;
	}

	private static java.util.Hashtable init() {
	
		java.util.Hashtable members = new java.util.Hashtable();
		// Ten single-letter keys, one per constant. Any other string, including "K", is not in the
		// table.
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
		return members;
	}

	// Deserialization yields the shared constant instead of a copy.
	private java.lang.Object readResolve() {
	
		// A stored letter outside A to J makes deserialization fail with IllegalArgumentException.
		return valueOf(stringValue);
	}

	@Override
	public java.lang.String toString() {
	
		return this.stringValue;
	}

	public static com.talmerex.epb.declaration.document.types.VerduidelijkingAardWerkzaamhedenType valueOf(java.lang.String string) {
	
		java.lang.Object obj = null;
		if (string != null) {
			// Lookup is case-sensitive: "C" returns code 2, while "c" or "C " returns null and
			// throws below.
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			java.lang.String err = "'" + string + "' is not a valid VerduidelijkingAardWerkzaamhedenType";
			throw new java.lang.IllegalArgumentException(err);
		}
		return (VerduidelijkingAardWerkzaamhedenType) obj;
	}
}
