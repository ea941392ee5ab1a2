/*
 * Defines a closed set of four shared cooling-type instances, each pairing an int code from 0 to 3
 * with a text label, and maps a label back to its instance. Static fields initialize top to
 * bottom, so the four instances exist before init() copies them into the lookup table. valueOf
 * reads that table, readResolve sends deserialized copies through valueOf, and toString returns
 * the same label that valueOf accepts.
 */
package com.talmerex.epb.declaration.document.types;

public class TypeKoelingType implements java.io.Serializable {
	public static final int GEEN_ACTIEVE_KOELING_TYPE = 0;

	public static final TypeKoelingType GEEN_ACTIEVE_KOELING = new TypeKoelingType(
			GEEN_ACTIEVE_KOELING_TYPE, "GEEN ACTIEVE KOELING");

	public static final int ACTIEVE_KOELING_TYPE = 1;

	public static final TypeKoelingType ACTIEVE_KOELING = new TypeKoelingType(
			ACTIEVE_KOELING_TYPE, "ACTIEVE KOELING");

	public static final int PLAATSELIJKE_KOELING_TYPE = 2;

	public static final TypeKoelingType PLAATSELIJKE_KOELING = new TypeKoelingType(
			PLAATSELIJKE_KOELING_TYPE, "PLAATSELIJKE KOELING");

	public static final int CENTRALE_KOELING_TYPE = 3;

	public static final TypeKoelingType CENTRALE_KOELING = new TypeKoelingType(
			CENTRALE_KOELING_TYPE, "CENTRALE KOELING");

	/**
	 * Must stay below the four instances: static fields initialize in textual order, and Hashtable
	 * rejects a null value with a NullPointerException.
	 */
	private static java.util.Hashtable _memberTable = init();

	private int type = -1;

	private java.lang.String stringValue = null;

	private TypeKoelingType(int type, java.lang.String value) {
	
		this.type = type;
		stringValue = value;
	}

	public static java.util.Enumeration enumerate() {
	
		return _memberTable.elements();
	}

	public int getType() {
	
		return type;
	}

	private static java.util.Hashtable init() {
	
		java.util.Hashtable members = new java.util.Hashtable();
		members.put("GEEN ACTIEVE KOELING", GEEN_ACTIEVE_KOELING);
		members.put("ACTIEVE KOELING", ACTIEVE_KOELING);
		members.put("PLAATSELIJKE KOELING", PLAATSELIJKE_KOELING);
		members.put("CENTRALE KOELING", CENTRALE_KOELING);
		return members;
	}

	// Deserialization yields the shared constant instead of a copy.
	private java.lang.Object readResolve() {
	
		// Throws IllegalArgumentException while reading a stream whose stored label is not one of
		// the four keys.
		return valueOf(stringValue);
	}

	@Override
	public java.lang.String toString() {
	
		return this.stringValue;
	}

	public static com.talmerex.epb.declaration.document.types.TypeKoelingType valueOf(java.lang.String string) {
	
		java.lang.Object obj = null;
		if (string != null) {
			// Keys use spaces, not underscores: "CENTRALE KOELING" returns CENTRALE_KOELING, while
			// "CENTRALE_KOELING" or "centrale koeling" finds nothing and throws below.
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			java.lang.String err = "'" + string + "' is not a valid TypeKoelingType";
			throw new java.lang.IllegalArgumentException(err);
		}
		return (TypeKoelingType) obj;
	}
}
