/*
 * Defines four shared instances with codes 0 to 3 and two-letter string names, all registered in a
 * static table. valueOf and readResolve resolve through that table to the same four objects, and
 * toString returns the name.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class TaalEnumType implements Serializable {

	public static final int NL_TYPE = 0;
	public static final TaalEnumType NL = new TaalEnumType(NL_TYPE, "NL");
	public static final int FR_TYPE = 1;
	public static final TaalEnumType FR = new TaalEnumType(FR_TYPE, "FR");
	public static final int DE_TYPE = 2;
	public static final TaalEnumType DE = new TaalEnumType(DE_TYPE, "DE");
	public static final int EN_TYPE = 3;
	public static final TaalEnumType EN = new TaalEnumType(EN_TYPE, "EN");

	/**
	 * This runs after the four constants are assigned. Earlier placement would pass null to
	 * Hashtable.put and break class loading.
	 */
	private static Hashtable _memberTable = init();

	private int type = -1;
	private String stringValue = null;

	private TaalEnumType(int type, String value) {
		this.type = type;
		stringValue = value;
	}

	public static Enumeration enumerate() {
		return _memberTable.elements();
	}

	public int getType() {
		return type;
	}

	private static Hashtable init() {
		Hashtable members = new Hashtable();
		members.put("NL", NL);
		members.put("FR", FR);
		members.put("DE", DE);
		members.put("EN", EN);
		return members;
	}

	private Object readResolve() {
		return valueOf(stringValue);
	}

	public String toString() {
		return stringValue;
	}

	/**
	 * The match is exact, so "NL" returns NL while "nl" or null throws IllegalArgumentException.
	 */
	public static TaalEnumType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'" + string + "' is not a valid TaalEnumType";
			throw new IllegalArgumentException(err);
		}
		return (TaalEnumType)obj;
	}
}
