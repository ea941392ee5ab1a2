/*
 * Defines three shared instances, each pairing an int code with a string name, and keeps a static
 * table from name to instance. valueOf maps a name to its instance and toString returns that name,
 * so the two round-trip. readResolve runs the same lookup when an object is deserialized, so a
 * stream copy is swapped for the matching constant. Since equals is not overridden, identity
 * comparison keeps working after serialization.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class IsolatieType implements Serializable {

	public static final int BG_EQUALS_20MM_TYPE = 0;
	public static final IsolatieType BG_EQUALS_20MM = new IsolatieType(BG_EQUALS_20MM_TYPE, "BG_EQUALS_20MM");
	public static final int BG_EQUALS_10MM_LESS_20MM_TYPE = 1;
	public static final IsolatieType BG_EQUALS_10MM_LESS_20MM = new IsolatieType(BG_EQUALS_10MM_LESS_20MM_TYPE, "BG_EQUALS_10MM_LESS_20MM");
	public static final int LESS_10MM_TYPE = 2;
	public static final IsolatieType LESS_10MM = new IsolatieType(LESS_10MM_TYPE, "LESS_10MM");

	/**
	 * This must stay below the constants. Static fields initialize in textual order and
	 * Hashtable.put throws on a null value, so calling init before the constants exist would make
	 * class loading fail.
	 */
	private static Hashtable _memberTable = init();

	private int type = -1;
	private String stringValue = null;

	private IsolatieType(int type, String value) {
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
		members.put("BG_EQUALS_20MM", BG_EQUALS_20MM);
		members.put("BG_EQUALS_10MM_LESS_20MM", BG_EQUALS_10MM_LESS_20MM);
		members.put("LESS_10MM", LESS_10MM);
		return members;
	}

	private Object readResolve() {
		return valueOf(stringValue);
	}

	public String toString() {
		return stringValue;
	}

	/**
	 * The match is exact and case-sensitive. "LESS_10MM" returns LESS_10MM, while "less_10mm" or
	 * null throws IllegalArgumentException.
	 */
	public static IsolatieType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'" + string + "' is not a valid IsolatieType";
			throw new IllegalArgumentException(err);
		}
		return (IsolatieType)obj;
	}
}
