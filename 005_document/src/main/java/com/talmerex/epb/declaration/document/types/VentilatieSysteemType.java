/*
 * Defines five shared ventilation-system instances, coded 0 to 4, whose labels are display texts
 * containing commas and parentheses rather than the constant names. A Hashtable built during class
 * initialization maps each label to its instance. valueOf and readResolve resolve through it, and
 * toString returns the label. As a result, parsing and deserialization both accept only the exact
 * display text.
 */
package com.talmerex.epb.declaration.document.types;

public class VentilatieSysteemType implements java.io.Serializable {
	public static final int NATUURLIJKE_TOEVOER__NATUURLIJKE_AFVOER_A_TYPE = 0;

	public static final VentilatieSysteemType NATUURLIJKE_TOEVOER__NATUURLIJKE_AFVOER_A = new VentilatieSysteemType(
			NATUURLIJKE_TOEVOER__NATUURLIJKE_AFVOER_A_TYPE,
			"NATUURLIJKE TOEVOER, NATUURLIJKE AFVOER (A)");

	public static final int MECHANISCHE_TOEVOER__VRIJE_AFVOER_B_TYPE = 1;

	public static final VentilatieSysteemType MECHANISCHE_TOEVOER__VRIJE_AFVOER_B = new VentilatieSysteemType(
			MECHANISCHE_TOEVOER__VRIJE_AFVOER_B_TYPE,
			"MECHANISCHE TOEVOER, VRIJE AFVOER (B)");

	public static final int VRIJE_TOEVOER__MECHANISCHE_AFVOER_C_TYPE = 2;

	public static final VentilatieSysteemType VRIJE_TOEVOER__MECHANISCHE_AFVOER_C = new VentilatieSysteemType(
			VRIJE_TOEVOER__MECHANISCHE_AFVOER_C_TYPE,
			"VRIJE TOEVOER, MECHANISCHE AFVOER (C)");

	public static final int MECHANISCHE_TOEVOER__MECHANISCHE_AFVOER_D_TYPE = 3;

	public static final VentilatieSysteemType MECHANISCHE_TOEVOER__MECHANISCHE_AFVOER_D = new VentilatieSysteemType(
			MECHANISCHE_TOEVOER__MECHANISCHE_AFVOER_D_TYPE,
			"MECHANISCHE TOEVOER, MECHANISCHE AFVOER (D)");

	public static final int GEEN_TYPE = 4;

	public static final VentilatieSysteemType GEEN = new VentilatieSysteemType(GEEN_TYPE,
			"GEEN");

	/**
	 * Must remain below the five constants so that init() stores built objects, not nulls, which
	 * Hashtable would reject.
	 */
	private static java.util.Hashtable _memberTable = init();

	private int type = -1;

	private java.lang.String stringValue = null;

	private VentilatieSysteemType(int type, java.lang.String value) {
	
		this.type = type;
		stringValue = value;
	}

	public static java.util.Enumeration enumerate() {
	
		return _memberTable.elements();
	}

	public int getType() {
	
		// GEEN carries code 4, after the four labeled systems with codes 0 to 3.
		return type;
	}

	private static java.util.Hashtable init() {
	
		java.util.Hashtable members = new java.util.Hashtable();
		// The key is the full label with its comma, spaces and parenthesized letter, so the
		// constant's name itself is not a valid key.
		members.put("NATUURLIJKE TOEVOER, NATUURLIJKE AFVOER (A)",
				NATUURLIJKE_TOEVOER__NATUURLIJKE_AFVOER_A);
		members.put("MECHANISCHE TOEVOER, VRIJE AFVOER (B)",
				MECHANISCHE_TOEVOER__VRIJE_AFVOER_B);
		members.put("VRIJE TOEVOER, MECHANISCHE AFVOER (C)",
				VRIJE_TOEVOER__MECHANISCHE_AFVOER_C);
		members.put("MECHANISCHE TOEVOER, MECHANISCHE AFVOER (D)",
				MECHANISCHE_TOEVOER__MECHANISCHE_AFVOER_D);
		members.put("GEEN", GEEN);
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

	public static com.talmerex.epb.declaration.document.types.VentilatieSysteemType valueOf(java.lang.String string) {
	
		java.lang.Object obj = null;
		if (string != null) {
			// valueOf("MECHANISCHE TOEVOER, MECHANISCHE AFVOER (D)") returns code 3, whereas
			// "MECHANISCHE_TOEVOER__MECHANISCHE_AFVOER_D" or a label with the comma missing finds
			// nothing and throws.
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			java.lang.String err = "'" + string + "' is not a valid VentilatieSysteemType";
			throw new java.lang.IllegalArgumentException(err);
		}
		return (VentilatieSysteemType) obj;
	}
}
