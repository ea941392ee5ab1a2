/*
 * Defines three shared connection-type instances, coded 0 to 2, with labels equal to their
 * constant names. A static Hashtable filled after the constants resolves labels for valueOf and
 * readResolve, so deserialized objects collapse onto the shared instances. toString returns the
 * label, which is also the lookup key.
 */
package com.talmerex.epb.declaration.document.types;

public class WarmteWisselaarAansluitingsTypeType implements java.io.Serializable {
	public static final int SHOWER_AND_WO_APP_TYPE = 0;

	public static final WarmteWisselaarAansluitingsTypeType SHOWER_AND_WO_APP = new WarmteWisselaarAansluitingsTypeType(
			SHOWER_AND_WO_APP_TYPE, "SHOWER_AND_WO_APP");

	public static final int ONLY_SHOWER_TYPE = 1;

	public static final WarmteWisselaarAansluitingsTypeType ONLY_SHOWER = new WarmteWisselaarAansluitingsTypeType(
			ONLY_SHOWER_TYPE, "ONLY_SHOWER");

	public static final int ONLY_WO_APP_TYPE = 2;

	public static final WarmteWisselaarAansluitingsTypeType ONLY_WO_APP = new WarmteWisselaarAansluitingsTypeType(
			ONLY_WO_APP_TYPE, "ONLY_WO_APP");

	/**
	 * Relies on the three constants above already existing, because static fields initialize in
	 * source order and Hashtable rejects null values.
	 */
	private static java.util.Hashtable _memberTable = init();

	private int type = -1;

	private java.lang.String stringValue = null;

	private WarmteWisselaarAansluitingsTypeType(int type, java.lang.String value) {
	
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
		// Keys repeat the constructor labels exactly, which keeps toString output valid input for
		// valueOf.
		members.put("SHOWER_AND_WO_APP", SHOWER_AND_WO_APP);
		members.put("ONLY_SHOWER", ONLY_SHOWER);
		members.put("ONLY_WO_APP", ONLY_WO_APP);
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

	public static com.talmerex.epb.declaration.document.types.WarmteWisselaarAansluitingsTypeType valueOf(java.lang.String string) {
	
		java.lang.Object obj = null;
		if (string != null) {
			// "ONLY_SHOWER" returns code 1. Any case change or extra character misses the table.
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			// For a null argument the message reads "'null' is not a valid
			// WarmteWisselaarAansluitingsTypeType".
			java.lang.String err = "'" + string
					+ "' is not a valid WarmteWisselaarAansluitingsTypeType";
			throw new java.lang.IllegalArgumentException(err);
		}
		return (WarmteWisselaarAansluitingsTypeType) obj;
	}
}
