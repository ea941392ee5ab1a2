/*
 * Provides three shared severity-level instances, coded 0 to 2 and labeled with their constant
 * names, plus a label lookup used by valueOf and readResolve. The table is filled only after the
 * three constants are built.
 */
package com.talmerex.epb.declaration.document.types;

public class UitzonderingTypeType implements java.io.Serializable {
	public static final int FOUT_TYPE = 0;

	public static final UitzonderingTypeType FOUT = new UitzonderingTypeType(FOUT_TYPE,
			"FOUT");

	public static final int WAARSCHUWING_TYPE = 1;

	public static final UitzonderingTypeType WAARSCHUWING = new UitzonderingTypeType(
			WAARSCHUWING_TYPE, "WAARSCHUWING");

	public static final int INFORMATIE_TYPE = 2;

	public static final UitzonderingTypeType INFORMATIE = new UitzonderingTypeType(
			INFORMATIE_TYPE, "INFORMATIE");

	/**
	 * Has to come after the three constants because of textual static initialization order and
	 * Hashtable's rejection of null values.
	 */
	private static java.util.Hashtable _memberTable = init();

	private int type = -1;

	private java.lang.String stringValue = null;

	private UitzonderingTypeType(int type, java.lang.String value) {
	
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
		members.put("FOUT", FOUT);
		members.put("WAARSCHUWING", WAARSCHUWING);
		members.put("INFORMATIE", INFORMATIE);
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

	public static com.talmerex.epb.declaration.document.types.UitzonderingTypeType valueOf(java.lang.String string) {
	
		java.lang.Object obj = null;
		if (string != null) {
			// "WAARSCHUWING" returns code 1. Lower case, other spelling, or null ends in
			// IllegalArgumentException.
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			java.lang.String err = "'" + string + "' is not a valid UitzonderingTypeType";
			throw new java.lang.IllegalArgumentException(err);
		}
		return (UitzonderingTypeType) obj;
	}
}
