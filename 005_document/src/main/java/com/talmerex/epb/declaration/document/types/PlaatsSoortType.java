/*
 * Defines three shared instances with codes 0 to 2, reachable by their string names through a
 * static table. valueOf, toString and readResolve all use that name, so it is the form to store
 * and exchange.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class PlaatsSoortType implements Serializable {

	public static final int TOEVOER_TYPE = 0;
	public static final PlaatsSoortType TOEVOER = new PlaatsSoortType(TOEVOER_TYPE, "TOEVOER");
	public static final int AFVOER_TYPE = 1;
	public static final PlaatsSoortType AFVOER = new PlaatsSoortType(AFVOER_TYPE, "AFVOER");
	/**
	 * The string name contains spaces rather than underscores. valueOf("TOEVOER EN AFVOER")
	 * returns this instance, while valueOf("TOEVOER_EN_AFVOER") throws IllegalArgumentException.
	 */
	public static final int TOEVOER_EN_AFVOER_TYPE = 2;
	public static final PlaatsSoortType TOEVOER_EN_AFVOER = new PlaatsSoortType(TOEVOER_EN_AFVOER_TYPE, "TOEVOER EN AFVOER");

	/**
	 * This is initialized after the constants, so none of the values passed to Hashtable.put is
	 * null.
	 */
	private static Hashtable _memberTable = init();

	private int type = -1;
	private String stringValue = null;

	private PlaatsSoortType(int type, String value) {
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
		members.put("TOEVOER", TOEVOER);
		members.put("AFVOER", AFVOER);
		members.put("TOEVOER EN AFVOER", TOEVOER_EN_AFVOER);
		return members;
	}

	private Object readResolve() {
		return valueOf(stringValue);
	}

	public String toString() {
		return stringValue;
	}

	/**
	 * The lookup uses the exact stored strings, so null, wrong case or the constant's field name
	 * all throw IllegalArgumentException.
	 */
	public static PlaatsSoortType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'" + string + "' is not a valid PlaatsSoortType";
			throw new IllegalArgumentException(err);
		}
		return (PlaatsSoortType)obj;
	}
}
