/*
 * Holds three fixed instances with codes 0 to 2 and looks them up by name through a static table.
 * valueOf, toString and readResolve all go through that table, which keeps each name tied to one
 * shared instance.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class LaagType implements Serializable {

	public static final int HOMOGEEN_TYPE = 0;
	public static final LaagType HOMOGEEN = new LaagType(HOMOGEEN_TYPE, "HOMOGEEN");
	public static final int SAMENGESTELD_TYPE = 1;
	public static final LaagType SAMENGESTELD = new LaagType(SAMENGESTELD_TYPE, "SAMENGESTELD");
	public static final int METSELWERK_TYPE = 2;
	public static final LaagType METSELWERK = new LaagType(METSELWERK_TYPE, "METSELWERK");

	/**
	 * This is built only after the three constants above are assigned, because Hashtable rejects
	 * null values.
	 */
	private static Hashtable _memberTable = init();

	private int type = -1;
	private String stringValue = null;

	private LaagType(int type, String value) {
		this.type = type;
		stringValue = value;
	}

	/**
	 * Hashtable enumeration follows hash order, so callers get no guarantee of declaration or code
	 * order.
	 */
	public static Enumeration enumerate() {
		return _memberTable.elements();
	}

	public int getType() {
		return type;
	}

	private static Hashtable init() {
		Hashtable members = new Hashtable();
		members.put("HOMOGEEN", HOMOGEEN);
		members.put("SAMENGESTELD", SAMENGESTELD);
		members.put("METSELWERK", METSELWERK);
		return members;
	}

	/**
	 * This swaps a deserialized copy for the registered constant with the same name. An unknown or
	 * null name in the stream makes valueOf throw.
	 */
	private Object readResolve() {
		return valueOf(stringValue);
	}

	public String toString() {
		return stringValue;
	}

	public static LaagType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'" + string + "' is not a valid LaagType";
			throw new IllegalArgumentException(err);
		}
		return (LaagType)obj;
	}
}
