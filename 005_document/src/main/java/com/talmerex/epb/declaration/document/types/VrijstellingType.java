/*
 * Holds four shared exemption instances with codes 0 to 3. A Hashtable built after the constants
 * maps each label to its instance for valueOf and readResolve. toString returns the label, so
 * printing and parsing round-trip.
 */
package com.talmerex.epb.declaration.document.types;

public class VrijstellingType implements java.io.Serializable {
	public static final int JA_TYPE = 0;

	public static final VrijstellingType JA = new VrijstellingType(JA_TYPE, "JA");

	public static final int NEE_TYPE = 1;

	public static final VrijstellingType NEE = new VrijstellingType(NEE_TYPE, "NEE");

	public static final int GEDEELTELIJK_TYPE = 2;

	public static final VrijstellingType GEDEELTELIJK = new VrijstellingType(
			GEDEELTELIJK_TYPE, "GEDEELTELIJK");

	public static final int GEEN_BOETE_TYPE = 3;

	public static final VrijstellingType GEEN_BOETE = new VrijstellingType(
			GEEN_BOETE_TYPE, "GEEN BOETE");

	/**
	 * Must follow the four constants so that init() receives built objects, since Hashtable throws
	 * on null values.
	 */
	private static java.util.Hashtable _memberTable = init();

	private int type = -1;

	private java.lang.String stringValue = null;

	private VrijstellingType(int type, java.lang.String value) {
	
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
		members.put("JA", JA);
		members.put("NEE", NEE);
		members.put("GEDEELTELIJK", GEDEELTELIJK);
		// The key has a space, matching the constructor label, so "GEEN_BOETE" is not accepted.
		members.put("GEEN BOETE", GEEN_BOETE);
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

	public static com.talmerex.epb.declaration.document.types.VrijstellingType valueOf(java.lang.String string) {
	
		java.lang.Object obj = null;
		if (string != null) {
			// "GEEN BOETE" returns code 3, and "JA" returns code 0. Null or an unlisted string
			// throws IllegalArgumentException.
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			java.lang.String err = "'" + string + "' is not a valid VrijstellingType";
			throw new java.lang.IllegalArgumentException(err);
		}
		return (VrijstellingType) obj;
	}
}
