/*
 * Holds four shared heating-type instances with codes 0 to 3 and labels equal to their constant
 * names. A static Hashtable, filled after the constants exist, maps each label to its instance for
 * valueOf. readResolve and toString both rely on that label.
 */
package com.talmerex.epb.declaration.document.types;

public class TypeVerwarmingType implements java.io.Serializable {
	public static final int GEEN_TYPE = 0;

	public static final TypeVerwarmingType GEEN = new TypeVerwarmingType(GEEN_TYPE,
			"GEEN");

	public static final int PLAATSELIJK_TYPE = 1;

	public static final TypeVerwarmingType PLAATSELIJK = new TypeVerwarmingType(
			PLAATSELIJK_TYPE, "PLAATSELIJK");

	public static final int CENTRAAL_TYPE = 2;

	public static final TypeVerwarmingType CENTRAAL = new TypeVerwarmingType(
			CENTRAAL_TYPE, "CENTRAAL");

	public static final int GEMEENSCHAPPELIJK_TYPE = 3;

	public static final TypeVerwarmingType GEMEENSCHAPPELIJK = new TypeVerwarmingType(
			GEMEENSCHAPPELIJK_TYPE, "GEMEENSCHAPPELIJK");

	/**
	 * Relies on textual initialization order: placed above the constants, init() would pass null
	 * values to Hashtable.put and fail class loading.
	 */
	private static java.util.Hashtable _memberTable = init();

	private int type = -1;

	private java.lang.String stringValue = null;

	private TypeVerwarmingType(int type, java.lang.String value) {
	
		this.type = type;
		stringValue = value;
	}

	public static java.util.Enumeration enumerate() {
	
		return _memberTable.elements();
	}

	public int getType() {
	
		// Callers can switch on this value against GEEN_TYPE through GEMEENSCHAPPELIJK_TYPE.
		return type;
	}

	private static java.util.Hashtable init() {
	
		java.util.Hashtable members = new java.util.Hashtable();
		members.put("GEEN", GEEN);
		members.put("PLAATSELIJK", PLAATSELIJK);
		members.put("CENTRAAL", CENTRAAL);
		members.put("GEMEENSCHAPPELIJK", GEMEENSCHAPPELIJK);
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

	public static com.talmerex.epb.declaration.document.types.TypeVerwarmingType valueOf(java.lang.String string) {
	
		java.lang.Object obj = null;
		if (string != null) {
			// A null argument skips the lookup and falls through to the exception, whose message
			// then reads "'null' is not a valid TypeVerwarmingType".
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			java.lang.String err = "'" + string + "' is not a valid TypeVerwarmingType";
			throw new java.lang.IllegalArgumentException(err);
		}
		return (TypeVerwarmingType) obj;
	}
}
