/*
 * Provides four shared instances with codes 0 to 3, each named like its constant and registered in
 * a static Hashtable by that name. valueOf resolves a name to the shared instance, and readResolve
 * uses it so deserialization keeps those same objects. getType exposes the int code.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class ThermalBridgeCalculationOptionType implements Serializable {

	/**
	 * The codes are 0 to 3 in declaration order, so OPTION_A2 is 1 and OPTION_C is 3, regardless
	 * of the letters in the names.
	 */
	public static final int OPTION_0_TYPE = 0;
	public static final ThermalBridgeCalculationOptionType OPTION_0 = new ThermalBridgeCalculationOptionType(OPTION_0_TYPE, "OPTION_0");
	public static final int OPTION_A2_TYPE = 1;
	public static final ThermalBridgeCalculationOptionType OPTION_A2 = new ThermalBridgeCalculationOptionType(OPTION_A2_TYPE, "OPTION_A2");
	public static final int OPTION_B_TYPE = 2;
	public static final ThermalBridgeCalculationOptionType OPTION_B = new ThermalBridgeCalculationOptionType(OPTION_B_TYPE, "OPTION_B");
	public static final int OPTION_C_TYPE = 3;
	public static final ThermalBridgeCalculationOptionType OPTION_C = new ThermalBridgeCalculationOptionType(OPTION_C_TYPE, "OPTION_C");

	/**
	 * Must follow the constants, since Hashtable.put throws on the null values that earlier
	 * initialization would supply.
	 */
	private static Hashtable _memberTable = init();

	private int type = -1;
	private String stringValue = null;

	private ThermalBridgeCalculationOptionType(int type, String value) {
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
		members.put("OPTION_0", OPTION_0);
		members.put("OPTION_A2", OPTION_A2);
		members.put("OPTION_B", OPTION_B);
		members.put("OPTION_C", OPTION_C);
		return members;
	}

	/**
	 * A serialized OPTION_B comes back as the OPTION_B constant itself, so == comparisons hold
	 * after a round trip.
	 */
	private Object readResolve() {
		return valueOf(stringValue);
	}

	public String toString() {
		return stringValue;
	}

	/**
	 * Null or any name outside the four keys throws IllegalArgumentException, naming the rejected
	 * input in the message.
	 */
	public static ThermalBridgeCalculationOptionType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'" + string + "' is not a valid ThermalBridgeCalculationOptionType";
			throw new IllegalArgumentException(err);
		}
		return (ThermalBridgeCalculationOptionType)obj;
	}
}
