/*
 * Provides nine shared instances with codes 0 to 8, each carrying a string name identical to its
 * constant name. A static table built once after the constants lets valueOf turn a name back into
 * the shared instance. readResolve reuses valueOf, so deserialization returns these same
 * instances, and getType yields the int code for switch-style use.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class LinearThermalBridgeTypeType implements Serializable {

	/**
	 * The codes are contiguous from 0 to 8 in declaration order. Each int constant equals
	 * getType() of the instance declared right after it.
	 */
	public static final int BUITENHOEK_2MUREN_TYPE = 0;
	public static final LinearThermalBridgeTypeType BUITENHOEK_2MUREN = new LinearThermalBridgeTypeType(BUITENHOEK_2MUREN_TYPE, "BUITENHOEK_2MUREN");
	public static final int BUITENHOEK_ANDERE_TYPE = 1;
	public static final LinearThermalBridgeTypeType BUITENHOEK_ANDERE = new LinearThermalBridgeTypeType(BUITENHOEK_ANDERE_TYPE, "BUITENHOEK_ANDERE");
	public static final int BINNENHOEK_TYPE = 2;
	public static final LinearThermalBridgeTypeType BINNENHOEK = new LinearThermalBridgeTypeType(BINNENHOEK_TYPE, "BINNENHOEK");
	public static final int VENSTER_EN_DEUR_TYPE = 3;
	public static final LinearThermalBridgeTypeType VENSTER_EN_DEUR = new LinearThermalBridgeTypeType(VENSTER_EN_DEUR_TYPE, "VENSTER_EN_DEUR");
	public static final int FUNDERINGSAANZETTEN_TYPE = 4;
	public static final LinearThermalBridgeTypeType FUNDERINGSAANZETTEN = new LinearThermalBridgeTypeType(FUNDERINGSAANZETTEN_TYPE, "FUNDERINGSAANZETTEN");
	public static final int BALKONS_TYPE = 5;
	public static final LinearThermalBridgeTypeType BALKONS = new LinearThermalBridgeTypeType(BALKONS_TYPE, "BALKONS");
	public static final int AANSLUITING_TYPE = 6;
	public static final LinearThermalBridgeTypeType AANSLUITING = new LinearThermalBridgeTypeType(AANSLUITING_TYPE, "AANSLUITING");
	public static final int ANDERETABEL1_TYPE = 7;
	public static final LinearThermalBridgeTypeType ANDERETABEL1 = new LinearThermalBridgeTypeType(ANDERETABEL1_TYPE, "ANDERETABEL1");
	public static final int GECOMBINEERDE_TYPE = 8;
	public static final LinearThermalBridgeTypeType GECOMBINEERDE = new LinearThermalBridgeTypeType(GECOMBINEERDE_TYPE, "GECOMBINEERDE");

	/**
	 * This depends on every constant above being already assigned. Moving it higher would hand
	 * null to Hashtable.put and fail class initialization.
	 */
	private static Hashtable _memberTable = init();

	private int type = -1;
	private String stringValue = null;

	private LinearThermalBridgeTypeType(int type, String value) {
		this.type = type;
		stringValue = value;
	}

	/**
	 * Returns all nine registered instances in hash order, not in code order.
	 */
	public static Enumeration enumerate() {
		return _memberTable.elements();
	}

	public int getType() {
		return type;
	}

	/**
	 * Each key equals the toString value of its instance. A new constant must also be put here, or
	 * valueOf rejects its name and readResolve fails for serialized copies of it.
	 */
	private static Hashtable init() {
		Hashtable members = new Hashtable();
		members.put("BUITENHOEK_2MUREN", BUITENHOEK_2MUREN);
		members.put("BUITENHOEK_ANDERE", BUITENHOEK_ANDERE);
		members.put("BINNENHOEK", BINNENHOEK);
		members.put("VENSTER_EN_DEUR", VENSTER_EN_DEUR);
		members.put("FUNDERINGSAANZETTEN", FUNDERINGSAANZETTEN);
		members.put("BALKONS", BALKONS);
		members.put("AANSLUITING", AANSLUITING);
		members.put("ANDERETABEL1", ANDERETABEL1);
		members.put("GECOMBINEERDE", GECOMBINEERDE);
		return members;
	}

	/**
	 * Resolves by the stored name, so a stream holding "BALKONS" deserializes to the BALKONS
	 * constant itself.
	 */
	private Object readResolve() {
		return valueOf(stringValue);
	}

	public String toString() {
		return stringValue;
	}

	/**
	 * For example, "VENSTER_EN_DEUR" returns VENSTER_EN_DEUR with code 3, while an unregistered
	 * name throws IllegalArgumentException.
	 */
	public static LinearThermalBridgeTypeType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'" + string + "' is not a valid LinearThermalBridgeTypeType";
			throw new IllegalArgumentException(err);
		}
		return (LinearThermalBridgeTypeType)obj;
	}
}
