/*
 * Declares three shared instances, each with an int code from 0 to 2 and a string name. A static
 * Hashtable maps each name to its instance. Lookup by name goes through valueOf, and
 * deserialization goes through readResolve into the same lookup. Because of this, each name maps
 * to one live object and callers may compare instances with ==.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class LinearThermalBridgeConnectionTypeType implements Serializable {

	public static final int BOUWKNOOPZONDER_TYPE = 0;
	public static final LinearThermalBridgeConnectionTypeType BOUWKNOOPZONDER = new LinearThermalBridgeConnectionTypeType(BOUWKNOOPZONDER_TYPE, "BOUWKNOOPZONDER");
	public static final int BOUWKNOOPMET_TYPE = 1;
	public static final LinearThermalBridgeConnectionTypeType BOUWKNOOPMET = new LinearThermalBridgeConnectionTypeType(BOUWKNOOPMET_TYPE, "BOUWKNOOPMET");
	public static final int ANDERETABEL2_TYPE = 2;
	public static final LinearThermalBridgeConnectionTypeType ANDERETABEL2 = new LinearThermalBridgeConnectionTypeType(ANDERETABEL2_TYPE, "ANDERETABEL2");

	/**
	 * The order of static initializers matters here: this must follow the constants, or init would
	 * pass null values, which Hashtable refuses.
	 */
	private static Hashtable _memberTable = init();

	private int type = -1;
	private String stringValue = null;

	private LinearThermalBridgeConnectionTypeType(int type, String value) {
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
		members.put("BOUWKNOOPZONDER", BOUWKNOOPZONDER);
		members.put("BOUWKNOOPMET", BOUWKNOOPMET);
		members.put("ANDERETABEL2", ANDERETABEL2);
		return members;
	}

	/**
	 * Returns the canonical constant in place of the freshly deserialized object, so getType and
	 * identity stay consistent with the static instances.
	 */
	private Object readResolve() {
		return valueOf(stringValue);
	}

	public String toString() {
		return stringValue;
	}

	/**
	 * A null argument skips the lookup, because Hashtable.get would throw on a null key. It then
	 * fails with the message "'null' is not a valid LinearThermalBridgeConnectionTypeType".
	 */
	public static LinearThermalBridgeConnectionTypeType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'" + string + "' is not a valid LinearThermalBridgeConnectionTypeType";
			throw new IllegalArgumentException(err);
		}
		return (LinearThermalBridgeConnectionTypeType)obj;
	}
}
