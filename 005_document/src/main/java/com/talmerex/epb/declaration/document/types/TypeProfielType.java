/*
 * Defines four shared profile-type instances with int codes 0 to 3, whose labels match the
 * constant names exactly, plus a label-to-instance lookup. Because the constructor is private,
 * other classes cannot create further instances. A Hashtable filled once during class
 * initialization serves valueOf, and enumerate exposes that table's values. readResolve and
 * toString both go through the label, so an instance that is serialized and read back, or printed
 * and parsed with valueOf, comes back as the same object, and comparing with == stays valid.
 */
package com.talmerex.epb.declaration.document.types;

public class TypeProfielType implements java.io.Serializable {
	public static final int HOUT_TYPE = 0;

	public static final TypeProfielType HOUT = new TypeProfielType(HOUT_TYPE, "HOUT");

	public static final int KUNSTSTOF_TYPE = 1;

	public static final TypeProfielType KUNSTSTOF = new TypeProfielType(KUNSTSTOF_TYPE,
			"KUNSTSTOF");

	public static final int METAAL_MET_THERMISCHE_ONDERBREKING_TYPE = 2;

	public static final TypeProfielType METAAL_MET_THERMISCHE_ONDERBREKING = new TypeProfielType(
			METAAL_MET_THERMISCHE_ONDERBREKING_TYPE, "METAAL_MET_THERMISCHE_ONDERBREKING");

	public static final int METAAL_ZONDER_THERMISCHE_ONDERBREKING_TYPE = 3;

	public static final TypeProfielType METAAL_ZONDER_THERMISCHE_ONDERBREKING = new TypeProfielType(
			METAAL_ZONDER_THERMISCHE_ONDERBREKING_TYPE,
			"METAAL_ZONDER_THERMISCHE_ONDERBREKING");

	/**
	 * Declared after the four constants so that init() sees them already built rather than null.
	 */
	private static java.util.Hashtable _memberTable = init();

	private int type = -1;

	private java.lang.String stringValue = null;

	private TypeProfielType(int type, java.lang.String value) {
	
		this.type = type;
		stringValue = value;
	}

	public static java.util.Enumeration enumerate() {
	
		// The enumeration follows the hash table's bucket order, not the declaration order above.
		return _memberTable.elements();
	}

	public int getType() {
	
		// Returns the matching *_TYPE code, for example 2 for METAAL_MET_THERMISCHE_ONDERBREKING.
		// The -1 field default is overwritten by every constructor call.
		return type;
	}

	private static java.util.Hashtable init() {
	
		java.util.Hashtable members = new java.util.Hashtable();
		members.put("HOUT", HOUT);
		members.put("KUNSTSTOF", KUNSTSTOF);
		members.put("METAAL_MET_THERMISCHE_ONDERBREKING",
				METAAL_MET_THERMISCHE_ONDERBREKING);
		members.put("METAAL_ZONDER_THERMISCHE_ONDERBREKING",
				METAAL_ZONDER_THERMISCHE_ONDERBREKING);
		return members;
	}

	// Deserialization yields the shared constant instead of a copy.
	private java.lang.Object readResolve() {
	
		return valueOf(stringValue);
	}

	@Override
	public java.lang.String toString() {
	
		return this.stringValue;
	}

	public static com.talmerex.epb.declaration.document.types.TypeProfielType valueOf(java.lang.String string) {
	
		java.lang.Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			java.lang.String err = "'" + string + "' is not a valid TypeProfielType";
			throw new java.lang.IllegalArgumentException(err);
		}
		return (TypeProfielType) obj;
	}
}
