/*
 * Defines seven shared exemption-reason instances, coded 0 to 6, whose text labels are identical
 * to their constant names. The private constructor keeps other classes from creating instances.
 * During class loading the constants are built first, and then init() indexes them by label in a
 * Hashtable. valueOf resolves a label through that table and rejects null or unknown text with
 * IllegalArgumentException. toString returns the label, so valueOf(x.toString()) yields x.
 * readResolve applies the same lookup to deserialized objects, so identity comparison holds across
 * serialization.
 */
package com.talmerex.epb.declaration.document.types;

public class UitzonderingRedenType implements java.io.Serializable {
	public static final int GEBOUW_VOOR_EREDIENSTEN_EN_RELIGIEUZE_ACTIVITEITEN_TYPE = 0;

	public static final UitzonderingRedenType GEBOUW_VOOR_EREDIENSTEN_EN_RELIGIEUZE_ACTIVITEITEN = new UitzonderingRedenType(
			GEBOUW_VOOR_EREDIENSTEN_EN_RELIGIEUZE_ACTIVITEITEN_TYPE,
			"GEBOUW_VOOR_EREDIENSTEN_EN_RELIGIEUZE_ACTIVITEITEN");

	public static final int BESTAAND_GEBOUW_EPB_EIS_NIET_HAALBAAR_TYPE = 1;

	public static final UitzonderingRedenType BESTAAND_GEBOUW_EPB_EIS_NIET_HAALBAAR = new UitzonderingRedenType(
			BESTAAND_GEBOUW_EPB_EIS_NIET_HAALBAAR_TYPE,
			"BESTAAND_GEBOUW_EPB_EIS_NIET_HAALBAAR");

	public static final int NIEUW_GEBOUW_EPB_EIS_NIET_HAALBAAR_TYPE = 2;

	public static final UitzonderingRedenType NIEUW_GEBOUW_EPB_EIS_NIET_HAALBAAR = new UitzonderingRedenType(
			NIEUW_GEBOUW_EPB_EIS_NIET_HAALBAAR_TYPE,
			"NIEUW_GEBOUW_EPB_EIS_NIET_HAALBAAR");

	public static final int BESCHERMD_MONUMENT_TYPE = 3;

	public static final UitzonderingRedenType BESCHERMD_MONUMENT = new UitzonderingRedenType(
			BESCHERMD_MONUMENT_TYPE, "BESCHERMD_MONUMENT");

	public static final int GEBOUW_IN_BESCHERMD_LANDSCHAP_STADS_OF_DORPSGEZICHT_TYPE = 4;

	public static final UitzonderingRedenType GEBOUW_IN_BESCHERMD_LANDSCHAP_STADS_OF_DORPSGEZICHT = new UitzonderingRedenType(
			GEBOUW_IN_BESCHERMD_LANDSCHAP_STADS_OF_DORPSGEZICHT_TYPE,
			"GEBOUW_IN_BESCHERMD_LANDSCHAP_STADS_OF_DORPSGEZICHT");

	public static final int GEBOUW_IN_INVENTARIS_BOUWKUNDIG_ERFGOED_TYPE = 5;

	public static final UitzonderingRedenType GEBOUW_IN_INVENTARIS_BOUWKUNDIG_ERFGOED = new UitzonderingRedenType(
			GEBOUW_IN_INVENTARIS_BOUWKUNDIG_ERFGOED_TYPE,
			"GEBOUW_IN_INVENTARIS_BOUWKUNDIG_ERFGOED");

	public static final int INDUSTRIEEL_GEBOUW_MET_WARMTEPRODUCEREND_PROCES_TYPE = 6;

	public static final UitzonderingRedenType INDUSTRIEEL_GEBOUW_MET_WARMTEPRODUCEREND_PROCES = new UitzonderingRedenType(
			INDUSTRIEEL_GEBOUW_MET_WARMTEPRODUCEREND_PROCES_TYPE,
			"INDUSTRIEEL_GEBOUW_MET_WARMTEPRODUCEREND_PROCES");

	/**
	 * Static fields initialize in source order, so this line must follow all seven constants;
	 * otherwise init() would store nulls and Hashtable would throw.
	 */
	private static java.util.Hashtable _memberTable = init();

	/**
	 * After construction this holds one of the codes 0 to 6; the -1 default is never visible
	 * outside the constructor.
	 */
	private int type = -1;

	private java.lang.String stringValue = null;

	private UitzonderingRedenType(int type, java.lang.String value) {
	
		this.type = type;
		stringValue = value;
	}

	public static java.util.Enumeration enumerate() {
	
		// Yields seven elements from the shared table, in hash order rather than in the order of
		// the codes.
		return _memberTable.elements();
	}

	public int getType() {
	
		return type;
	}

	private static java.util.Hashtable init() {
	
		java.util.Hashtable members = new java.util.Hashtable();
		// Each key is the same string given to the constructor, which keeps toString and valueOf
		// inverse to each other.
		members.put("GEBOUW_VOOR_EREDIENSTEN_EN_RELIGIEUZE_ACTIVITEITEN",
				GEBOUW_VOOR_EREDIENSTEN_EN_RELIGIEUZE_ACTIVITEITEN);
		members.put("BESTAAND_GEBOUW_EPB_EIS_NIET_HAALBAAR",
				BESTAAND_GEBOUW_EPB_EIS_NIET_HAALBAAR);
		members.put("NIEUW_GEBOUW_EPB_EIS_NIET_HAALBAAR",
				NIEUW_GEBOUW_EPB_EIS_NIET_HAALBAAR);
		members.put("BESCHERMD_MONUMENT", BESCHERMD_MONUMENT);
		members.put("GEBOUW_IN_BESCHERMD_LANDSCHAP_STADS_OF_DORPSGEZICHT",
				GEBOUW_IN_BESCHERMD_LANDSCHAP_STADS_OF_DORPSGEZICHT);
		members.put("GEBOUW_IN_INVENTARIS_BOUWKUNDIG_ERFGOED",
				GEBOUW_IN_INVENTARIS_BOUWKUNDIG_ERFGOED);
		members.put("INDUSTRIEEL_GEBOUW_MET_WARMTEPRODUCEREND_PROCES",
				INDUSTRIEEL_GEBOUW_MET_WARMTEPRODUCEREND_PROCES);
		return members;
	}

	// Deserialization yields the shared constant instead of a copy.
	private java.lang.Object readResolve() {
	
		// If the stored label is not a key, deserialization fails with the
		// IllegalArgumentException from valueOf.
		return valueOf(stringValue);
	}

	@Override
	public java.lang.String toString() {
	
		// Returns the label, for example "BESCHERMD_MONUMENT" for code 3.
		return this.stringValue;
	}

	public static com.talmerex.epb.declaration.document.types.UitzonderingRedenType valueOf(java.lang.String string) {
	
		java.lang.Object obj = null;
		if (string != null) {
			// The match is exact and case-sensitive: "BESCHERMD_MONUMENT" returns code 3, while
			// "beschermd_monument" or a trailing space gives null and then the exception.
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			java.lang.String err = "'" + string + "' is not a valid UitzonderingRedenType";
			throw new java.lang.IllegalArgumentException(err);
		}
		return (UitzonderingRedenType) obj;
	}
}
