/*
 * Declares eighteen shared instances with codes 0 to 17. Each instance has a string name equal to
 * its constant name. A static Hashtable, filled once after every constant exists, lets valueOf
 * return the shared instance for a name. toString hands back that same name, so
 * valueOf(x.toString()) == x for each constant. readResolve routes deserialized objects through
 * valueOf, which keeps one instance per name across serialization. enumerate exposes the
 * registered set.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class SpaceCategoryType implements Serializable {

	/**
	 * The codes run from 0 to 17 in declaration order with no gaps. getType returns these ints, so
	 * switch statements can branch on the *_TYPE constants.
	 */
	public static final int NON_HUMAN_TYPE = 0;
	public static final SpaceCategoryType NON_HUMAN = new SpaceCategoryType(NON_HUMAN_TYPE, "NON_HUMAN");
	public static final int TOILETS_TYPE = 1;
	public static final SpaceCategoryType TOILETS = new SpaceCategoryType(TOILETS_TYPE, "TOILETS");
	public static final int BAR_TYPE = 2;
	public static final SpaceCategoryType BAR = new SpaceCategoryType(BAR_TYPE, "BAR");
	public static final int HOTEL_TYPE = 3;
	public static final SpaceCategoryType HOTEL = new SpaceCategoryType(HOTEL_TYPE, "HOTEL");
	public static final int OFFICE_TYPE = 4;
	public static final SpaceCategoryType OFFICE = new SpaceCategoryType(OFFICE_TYPE, "OFFICE");
	public static final int PUBLIC_TYPE = 5;
	public static final SpaceCategoryType PUBLIC = new SpaceCategoryType(PUBLIC_TYPE, "PUBLIC");
	public static final int MEETING_TYPE = 6;
	public static final SpaceCategoryType MEETING = new SpaceCategoryType(MEETING_TYPE, "MEETING");
	public static final int SHOPPING_TYPE = 7;
	public static final SpaceCategoryType SHOPPING = new SpaceCategoryType(SHOPPING_TYPE, "SHOPPING");
	public static final int SPORTS_TYPE = 8;
	public static final SpaceCategoryType SPORTS = new SpaceCategoryType(SPORTS_TYPE, "SPORTS");
	public static final int WORKSPOT_TYPE = 9;
	public static final SpaceCategoryType WORKSPOT = new SpaceCategoryType(WORKSPOT_TYPE, "WORKSPOT");
	public static final int SCHOOL_TYPE = 10;
	public static final SpaceCategoryType SCHOOL = new SpaceCategoryType(SCHOOL_TYPE, "SCHOOL");
	public static final int HEALTHCARE_TYPE = 11;
	public static final SpaceCategoryType HEALTHCARE = new SpaceCategoryType(HEALTHCARE_TYPE, "HEALTHCARE");
	public static final int CORRECTIONAL_TYPE = 12;
	public static final SpaceCategoryType CORRECTIONAL = new SpaceCategoryType(CORRECTIONAL_TYPE, "CORRECTIONAL");
	public static final int OTHER_TYPE = 13;
	public static final SpaceCategoryType OTHER = new SpaceCategoryType(OTHER_TYPE, "OTHER");
	public static final int SPECIAL_TYPE = 14;
	public static final SpaceCategoryType SPECIAL = new SpaceCategoryType(SPECIAL_TYPE, "SPECIAL");
	public static final int OPSLAGMAGAZIJN_TYPE = 15;
	public static final SpaceCategoryType OPSLAGMAGAZIJN = new SpaceCategoryType(OPSLAGMAGAZIJN_TYPE, "OPSLAGMAGAZIJN");
	public static final int TRAPHAL_TYPE = 16;
	public static final SpaceCategoryType TRAPHAL = new SpaceCategoryType(TRAPHAL_TYPE, "TRAPHAL");
	public static final int LAADENLOSRUIMTE_TYPE = 17;
	public static final SpaceCategoryType LAADENLOSRUIMTE = new SpaceCategoryType(LAADENLOSRUIMTE_TYPE, "LAADENLOSRUIMTE");

	/**
	 * Must remain the last static initializer. Hashtable.put throws on null values, and any
	 * constant declared below this line would still be null when init runs.
	 */
	private static Hashtable _memberTable = init();

	/**
	 * The defaults of -1 and null are overwritten by the only constructor, so every registered
	 * instance carries a code from 0 to 17 and a non-null name.
	 */
	private int type = -1;
	private String stringValue = null;

	private SpaceCategoryType(int type, String value) {
		this.type = type;
		stringValue = value;
	}

	/**
	 * Enumerates all eighteen instances in hash order. Sort by getType if code order is needed.
	 */
	public static Enumeration enumerate() {
		return _memberTable.elements();
	}

	public int getType() {
		return type;
	}

	/**
	 * Keys must equal the names given to the constructors. A constant added above without a
	 * matching put here would be unreachable through valueOf and would fail readResolve.
	 */
	private static Hashtable init() {
		Hashtable members = new Hashtable();
		members.put("NON_HUMAN", NON_HUMAN);
		members.put("TOILETS", TOILETS);
		members.put("BAR", BAR);
		members.put("HOTEL", HOTEL);
		members.put("OFFICE", OFFICE);
		members.put("PUBLIC", PUBLIC);
		members.put("MEETING", MEETING);
		members.put("SHOPPING", SHOPPING);
		members.put("SPORTS", SPORTS);
		members.put("WORKSPOT", WORKSPOT);
		members.put("SCHOOL", SCHOOL);
		members.put("HEALTHCARE", HEALTHCARE);
		members.put("CORRECTIONAL", CORRECTIONAL);
		members.put("OTHER", OTHER);
		members.put("SPECIAL", SPECIAL);
		members.put("OPSLAGMAGAZIJN", OPSLAGMAGAZIJN);
		members.put("TRAPHAL", TRAPHAL);
		members.put("LAADENLOSRUIMTE", LAADENLOSRUIMTE);
		return members;
	}

	/**
	 * Returns the table's instance for the serialized name, so a deserialized OFFICE is the same
	 * object as OFFICE.
	 */
	private Object readResolve() {
		return valueOf(stringValue);
	}

	/**
	 * Returns the registered name, which valueOf accepts back.
	 */
	public String toString() {
		return stringValue;
	}

	/**
	 * A null input skips the lookup and throws IllegalArgumentException. So does any string not
	 * among the eighteen keys, such as "Office".
	 */
	public static SpaceCategoryType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'" + string + "' is not a valid SpaceCategoryType";
			throw new IllegalArgumentException(err);
		}
		return (SpaceCategoryType)obj;
	}
}
