/*
 * Holds twelve shared instances with codes 0 to 11 and maps their string names back to them
 * through a static table. valueOf resolves names, toString returns them, and readResolve reuses
 * valueOf on deserialization. As a result, each name stays bound to one object and getType gives
 * its int code.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class SpaceKindType implements Serializable {

	/**
	 * The codes are consecutive from 0 to 11, in the same order as the constants. LIVING_ROOM is 0
	 * and OTHER is 11.
	 */
	public static final int LIVING_ROOM_TYPE = 0;
	public static final SpaceKindType LIVING_ROOM = new SpaceKindType(LIVING_ROOM_TYPE, "LIVING_ROOM");
	public static final int RECREATION_ROOM_TYPE = 1;
	public static final SpaceKindType RECREATION_ROOM = new SpaceKindType(RECREATION_ROOM_TYPE, "RECREATION_ROOM");
	public static final int KITCHEN_TYPE = 2;
	public static final SpaceKindType KITCHEN = new SpaceKindType(KITCHEN_TYPE, "KITCHEN");
	public static final int OPEN_KITCHEN_TYPE = 3;
	public static final SpaceKindType OPEN_KITCHEN = new SpaceKindType(OPEN_KITCHEN_TYPE, "OPEN_KITCHEN");
	public static final int BATH_ROOM_TYPE = 4;
	public static final SpaceKindType BATH_ROOM = new SpaceKindType(BATH_ROOM_TYPE, "BATH_ROOM");
	public static final int TOILET_TYPE = 5;
	public static final SpaceKindType TOILET = new SpaceKindType(TOILET_TYPE, "TOILET");
	public static final int HALL_TYPE = 6;
	public static final SpaceKindType HALL = new SpaceKindType(HALL_TYPE, "HALL");
	public static final int STORAGE_TYPE = 7;
	public static final SpaceKindType STORAGE = new SpaceKindType(STORAGE_TYPE, "STORAGE");
	public static final int ATTIC_TYPE = 8;
	public static final SpaceKindType ATTIC = new SpaceKindType(ATTIC_TYPE, "ATTIC");
	public static final int GARAGE_TYPE = 9;
	public static final SpaceKindType GARAGE = new SpaceKindType(GARAGE_TYPE, "GARAGE");
	public static final int SPECIAL_ROOM_TYPE = 10;
	public static final SpaceKindType SPECIAL_ROOM = new SpaceKindType(SPECIAL_ROOM_TYPE, "SPECIAL_ROOM");
	public static final int OTHER_TYPE = 11;
	public static final SpaceKindType OTHER = new SpaceKindType(OTHER_TYPE, "OTHER");

	/**
	 * Placed after all twelve constants, because static fields initialize top-down and Hashtable
	 * refuses null values.
	 */
	private static Hashtable _memberTable = init();

	private int type = -1;
	private String stringValue = null;

	private SpaceKindType(int type, String value) {
		this.type = type;
		stringValue = value;
	}

	/**
	 * Returns the twelve instances in hash order. No particular ordering is guaranteed.
	 */
	public static Enumeration enumerate() {
		return _memberTable.elements();
	}

	public int getType() {
		return type;
	}

	/**
	 * The keys match the constructor names exactly. Any new constant needs a put here so that
	 * valueOf and readResolve can find it.
	 */
	private static Hashtable init() {
		Hashtable members = new Hashtable();
		members.put("LIVING_ROOM", LIVING_ROOM);
		members.put("RECREATION_ROOM", RECREATION_ROOM);
		members.put("KITCHEN", KITCHEN);
		members.put("OPEN_KITCHEN", OPEN_KITCHEN);
		members.put("BATH_ROOM", BATH_ROOM);
		members.put("TOILET", TOILET);
		members.put("HALL", HALL);
		members.put("STORAGE", STORAGE);
		members.put("ATTIC", ATTIC);
		members.put("GARAGE", GARAGE);
		members.put("SPECIAL_ROOM", SPECIAL_ROOM);
		members.put("OTHER", OTHER);
		return members;
	}

	/**
	 * Replaces the deserialized object with the constant registered under the same name. A name
	 * missing from the table throws IllegalArgumentException.
	 */
	private Object readResolve() {
		return valueOf(stringValue);
	}

	public String toString() {
		return stringValue;
	}

	/**
	 * "OPEN_KITCHEN" yields OPEN_KITCHEN with code 3. Null, an empty string or lowercase input
	 * throws IllegalArgumentException.
	 */
	public static SpaceKindType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'" + string + "' is not a valid SpaceKindType";
			throw new IllegalArgumentException(err);
		}
		return (SpaceKindType)obj;
	}
}
