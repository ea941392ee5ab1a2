/*
 * Defines a fixed catalogue of 44 shared MaterialType constants, each pairing an integer id with
 * an element name string, plus arrays that select subsets of them. Ids run from 0 to 21 for the
 * IN_SMT_ constants and from 22 to 43 for the OUT_SMT_ constants, and each group steps the same
 * numeric suffixes from 300 to 2400 in steps of 100. getOption turns a stored id back into its
 * constant, and the arrays give lists of allowed choices for callers to pick from.
 */
package com.talmerex.epb.options;

/**
 * The id and elementName fields set in the constructor are inherited from ApplicationOption; this
 * class adds only the constants, the choice arrays and the id lookup.
 */
public class MaterialType extends ApplicationOption {

	/**
	 * Ids follow declaration order with no gaps, so an IN suffix is 300 + 100 * id; for example id
	 * 7 gives IN_SMT_1000 with element name insmt1000.
	 */
	public static final MaterialType IN_SMT_300 = new MaterialType(0, "insmt300");
	public static final MaterialType IN_SMT_400 = new MaterialType(1, "insmt400");
	public static final MaterialType IN_SMT_500 = new MaterialType(2, "insmt500");
	public static final MaterialType IN_SMT_600 = new MaterialType(3, "insmt600");
	public static final MaterialType IN_SMT_700 = new MaterialType(4, "insmt700");
	public static final MaterialType IN_SMT_800 = new MaterialType(5, "insmt800");
	public static final MaterialType IN_SMT_900 = new MaterialType(6, "insmt900");
	public static final MaterialType IN_SMT_1000 = new MaterialType(7, "insmt1000");
	public static final MaterialType IN_SMT_1100 = new MaterialType(8, "insmt1100");
	public static final MaterialType IN_SMT_1200 = new MaterialType(9, "insmt1200");
	public static final MaterialType IN_SMT_1300 = new MaterialType(10, "insmt1300");
	public static final MaterialType IN_SMT_1400 = new MaterialType(11, "insmt1400");
	public static final MaterialType IN_SMT_1500 = new MaterialType(12, "insmt1500");
	public static final MaterialType IN_SMT_1600 = new MaterialType(13, "insmt1600");
	public static final MaterialType IN_SMT_1700 = new MaterialType(14, "insmt1700");
	public static final MaterialType IN_SMT_1800 = new MaterialType(15, "insmt1800");
	public static final MaterialType IN_SMT_1900 = new MaterialType(16, "insmt1900");
	public static final MaterialType IN_SMT_2000 = new MaterialType(17, "insmt2000");
	public static final MaterialType IN_SMT_2100 = new MaterialType(18, "insmt2100");
	public static final MaterialType IN_SMT_2200 = new MaterialType(19, "insmt2200");
	public static final MaterialType IN_SMT_2300 = new MaterialType(20, "insmt2300");
	public static final MaterialType IN_SMT_2400 = new MaterialType(21, "insmt2400");

	/**
	 * OUT_SMT_ ids are offset by exactly 22 from the IN_SMT_ constant with the same suffix, so
	 * OUT_SMT_1000 has id 29 = 7 + 22. Adding an IN constant would shift every OUT id, and
	 * getOption would need the same change.
	 */
	public static final MaterialType OUT_SMT_300 = new MaterialType(22, "outsmt300");
	public static final MaterialType OUT_SMT_400 = new MaterialType(23, "outsmt400");
	public static final MaterialType OUT_SMT_500 = new MaterialType(24, "outsmt500");
	public static final MaterialType OUT_SMT_600 = new MaterialType(25, "outsmt600");
	public static final MaterialType OUT_SMT_700 = new MaterialType(26, "outsmt700");
	public static final MaterialType OUT_SMT_800 = new MaterialType(27, "outsmt800");
	public static final MaterialType OUT_SMT_900 = new MaterialType(28, "outsmt900");
	public static final MaterialType OUT_SMT_1000 = new MaterialType(29, "outsmt1000");
	public static final MaterialType OUT_SMT_1100 = new MaterialType(30, "outsmt1100");
	public static final MaterialType OUT_SMT_1200 = new MaterialType(31, "outsmt1200");
	public static final MaterialType OUT_SMT_1300 = new MaterialType(32, "outsmt1300");
	public static final MaterialType OUT_SMT_1400 = new MaterialType(33, "outsmt1400");
	public static final MaterialType OUT_SMT_1500 = new MaterialType(34, "outsmt1500");
	public static final MaterialType OUT_SMT_1600 = new MaterialType(35, "outsmt1600");
	public static final MaterialType OUT_SMT_1700 = new MaterialType(36, "outsmt1700");
	public static final MaterialType OUT_SMT_1800 = new MaterialType(37, "outsmt1800");
	public static final MaterialType OUT_SMT_1900 = new MaterialType(38, "outsmt1900");
	public static final MaterialType OUT_SMT_2000 = new MaterialType(39, "outsmt2000");
	public static final MaterialType OUT_SMT_2100 = new MaterialType(40, "outsmt2100");
	public static final MaterialType OUT_SMT_2200 = new MaterialType(41, "outsmt2200");
	public static final MaterialType OUT_SMT_2300 = new MaterialType(42, "outsmt2300");
	public static final MaterialType OUT_SMT_2400 = new MaterialType(43, "outsmt2400");

	/**
	 * Lists all 44 constants in id order, so validChoises[i].id equals i for i from 0 to 43;
	 * validChoises[29] is OUT_SMT_1000 with id 29. Reordering this array breaks that match with
	 * getOption.
	 */
	public static final MaterialType[] validChoises = { 
		IN_SMT_300, IN_SMT_400, IN_SMT_500, IN_SMT_600,
		IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000,
		IN_SMT_1100, IN_SMT_1200, IN_SMT_1300, IN_SMT_1400,
		IN_SMT_1500, IN_SMT_1600, IN_SMT_1700, IN_SMT_1800,
		IN_SMT_1900, IN_SMT_2000, IN_SMT_2100, IN_SMT_2200,
		IN_SMT_2300, IN_SMT_2400, OUT_SMT_300, OUT_SMT_400,
		OUT_SMT_500, OUT_SMT_600, OUT_SMT_700, OUT_SMT_800,
		OUT_SMT_900, OUT_SMT_1000, OUT_SMT_1100, OUT_SMT_1200,
		OUT_SMT_1300, OUT_SMT_1400, OUT_SMT_1500, OUT_SMT_1600,
		OUT_SMT_1700, OUT_SMT_1800, OUT_SMT_1900, OUT_SMT_2000,
		OUT_SMT_2100, OUT_SMT_2200, OUT_SMT_2300, OUT_SMT_2400 
		};
	
	/**
	 * Holds IN_SMT_700 to IN_SMT_2100 followed by OUT_SMT_700 to OUT_SMT_2100, 15 of each for 30
	 * entries; the entries are the same constant instances, not copies.
	 */
	public static final MaterialType[] validChoisesT3A = {
		IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000,
		IN_SMT_1100, IN_SMT_1200, IN_SMT_1300, IN_SMT_1400,
		IN_SMT_1500, IN_SMT_1600, IN_SMT_1700, IN_SMT_1800,
		IN_SMT_1900, IN_SMT_2000, IN_SMT_2100, OUT_SMT_700, 
		OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000, OUT_SMT_1100,
		OUT_SMT_1200, OUT_SMT_1300, OUT_SMT_1400, OUT_SMT_1500,
		OUT_SMT_1600, OUT_SMT_1700, OUT_SMT_1800, OUT_SMT_1900,
		OUT_SMT_2000, OUT_SMT_2100 
		};
	
	/**
	 * Same contents in the same order as validChoisesT3A, but a separate array object, so writing
	 * into one list does not alter the other.
	 */
	public static final MaterialType[] validChoisesT3B = {
		IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000,
		IN_SMT_1100, IN_SMT_1200, IN_SMT_1300, IN_SMT_1400,
		IN_SMT_1500, IN_SMT_1600, IN_SMT_1700, IN_SMT_1800,
		IN_SMT_1900, IN_SMT_2000, IN_SMT_2100, OUT_SMT_700, 
		OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000, OUT_SMT_1100,
		OUT_SMT_1200, OUT_SMT_1300, OUT_SMT_1400, OUT_SMT_1500,
		OUT_SMT_1600, OUT_SMT_1700, OUT_SMT_1800, OUT_SMT_1900,
		OUT_SMT_2000, OUT_SMT_2100 
		};

	/**
	 * Covers suffixes 900 to 2200 for both IN and OUT, 14 each and 28 in all; validChoisesT4B
	 * repeats it exactly.
	 */
	public static final MaterialType[] validChoisesT4A = { 
		IN_SMT_900, IN_SMT_1000, IN_SMT_1100, IN_SMT_1200,
		IN_SMT_1300, IN_SMT_1400, IN_SMT_1500, IN_SMT_1600,
		IN_SMT_1700, IN_SMT_1800, IN_SMT_1900, IN_SMT_2000,
		IN_SMT_2100, IN_SMT_2200,     
		OUT_SMT_900, OUT_SMT_1000, 
		OUT_SMT_1100, OUT_SMT_1200, OUT_SMT_1300, OUT_SMT_1400,
		OUT_SMT_1500, OUT_SMT_1600, OUT_SMT_1700, OUT_SMT_1800,
		OUT_SMT_1900, OUT_SMT_2000, OUT_SMT_2100, OUT_SMT_2200 };
	
	public static final MaterialType[] validChoisesT4B = { 
		IN_SMT_900, IN_SMT_1000, IN_SMT_1100, IN_SMT_1200,
		IN_SMT_1300, IN_SMT_1400, IN_SMT_1500, IN_SMT_1600,
		IN_SMT_1700, IN_SMT_1800, IN_SMT_1900, IN_SMT_2000,
		IN_SMT_2100, IN_SMT_2200,     
		OUT_SMT_900, OUT_SMT_1000, 
		OUT_SMT_1100, OUT_SMT_1200, OUT_SMT_1300, OUT_SMT_1400,
		OUT_SMT_1500, OUT_SMT_1600, OUT_SMT_1700, OUT_SMT_1800,
		OUT_SMT_1900, OUT_SMT_2000, OUT_SMT_2100, OUT_SMT_2200 };
	
	/**
	 * Covers 1600 to 2400 for both IN and OUT, 9 each and 18 entries; validChoisesT5B matches it.
	 */
	public static final MaterialType[] validChoisesT5A = {
		IN_SMT_1600,
		IN_SMT_1700, IN_SMT_1800, IN_SMT_1900, IN_SMT_2000, IN_SMT_2100, IN_SMT_2200, IN_SMT_2300, IN_SMT_2400,
			OUT_SMT_1600, OUT_SMT_1700, OUT_SMT_1800, OUT_SMT_1900, OUT_SMT_2000,
			OUT_SMT_2100, OUT_SMT_2200, OUT_SMT_2300, OUT_SMT_2400 };
	
	public static final MaterialType[] validChoisesT5B = {
		IN_SMT_1600,
		IN_SMT_1700, IN_SMT_1800, IN_SMT_1900, IN_SMT_2000, IN_SMT_2100, IN_SMT_2200, IN_SMT_2300, IN_SMT_2400,
			OUT_SMT_1600, OUT_SMT_1700, OUT_SMT_1800, OUT_SMT_1900, OUT_SMT_2000,
			OUT_SMT_2100, OUT_SMT_2200, OUT_SMT_2300, OUT_SMT_2400 };
	
	/**
	 * Here the IN and OUT ranges differ: IN runs from 400 to 1700 (14 entries) while OUT runs from
	 * 600 to 1700 (12 entries), 26 in all; validChoisesT6B is the same.
	 */
	public static final MaterialType[] validChoisesT6A = {
		IN_SMT_400, IN_SMT_500,
		IN_SMT_600, IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000, IN_SMT_1100, IN_SMT_1200, IN_SMT_1300,
			IN_SMT_1400, IN_SMT_1500, IN_SMT_1600, IN_SMT_1700,
			OUT_SMT_600, OUT_SMT_700,
			OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000, OUT_SMT_1100, OUT_SMT_1200, OUT_SMT_1300,
			OUT_SMT_1400, OUT_SMT_1500, OUT_SMT_1600, OUT_SMT_1700 };
	
	public static final MaterialType[] validChoisesT6B = {
		IN_SMT_400, IN_SMT_500,
		IN_SMT_600, IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000, IN_SMT_1100, IN_SMT_1200, IN_SMT_1300,
			IN_SMT_1400, IN_SMT_1500, IN_SMT_1600, IN_SMT_1700,
			OUT_SMT_600, OUT_SMT_700,
			OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000, OUT_SMT_1100, OUT_SMT_1200, OUT_SMT_1300,
			OUT_SMT_1400, OUT_SMT_1500, OUT_SMT_1600, OUT_SMT_1700 };
	
	/**
	 * IN covers 500 to 1600 and then 1800, and OUT covers 600 to 1600 and then 1800, giving 13
	 * plus 12 entries; neither IN_SMT_1700 (id 14) nor OUT_SMT_1700 (id 36) is among these
	 * choices. validChoisesT7B has the same entries.
	 */
	public static final MaterialType[] validChoisesT7A = { 
		IN_SMT_500,
		IN_SMT_600, IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000, IN_SMT_1100, IN_SMT_1200, IN_SMT_1300,
			IN_SMT_1400, IN_SMT_1500, IN_SMT_1600, IN_SMT_1800, OUT_SMT_600, 
			OUT_SMT_700, OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000, OUT_SMT_1100, OUT_SMT_1200, OUT_SMT_1300,
			OUT_SMT_1400, OUT_SMT_1500, OUT_SMT_1600, OUT_SMT_1800 };
	
	public static final MaterialType[] validChoisesT7B = { 
		IN_SMT_500,
		IN_SMT_600, IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000, IN_SMT_1100, IN_SMT_1200, IN_SMT_1300,
			IN_SMT_1400, IN_SMT_1500, IN_SMT_1600, IN_SMT_1800, OUT_SMT_600, 
			OUT_SMT_700, OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000, OUT_SMT_1100, OUT_SMT_1200, OUT_SMT_1300,
			OUT_SMT_1400, OUT_SMT_1500, OUT_SMT_1600, OUT_SMT_1800 };
	
	/**
	 * IN runs from 300 to 1000 (8 entries) and OUT from 600 to 1000 (5 entries), 13 in all;
	 * validChoisesT8B is identical.
	 */
	public static final MaterialType[] validChoisesT8A = { 
		IN_SMT_300,
		IN_SMT_400, IN_SMT_500, IN_SMT_600, IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000, OUT_SMT_600, 
			OUT_SMT_700, OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000 };
	
	public static final MaterialType[] validChoisesT8B = { 
		IN_SMT_300,
		IN_SMT_400, IN_SMT_500, IN_SMT_600, IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000, OUT_SMT_600, 
			OUT_SMT_700, OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000 };
	

	/**
	 * Stores the given id and name with no range or uniqueness check, so a MaterialType built here
	 * apart from the constants is never returned by getOption and is in no choice array.
	 */
	public MaterialType(int id, String elementName) {
		this.id = id;
		this.elementName = elementName;
	}
	
	/**
	 * Maps an id back to its shared constant by testing each value from 0 to 43 in turn;
	 * getOption(29) returns OUT_SMT_1000. A negative index or one of 44 or more falls through to
	 * null, so callers must handle a null result.
	 */
	public static MaterialType getOption(int index)
	{
		// These branches do not read the id field, so they must stay in step with the ids given to
		// the constants above; renumbering a constant without editing its branch returns the wrong
		// object.
		if(index == 0) return IN_SMT_300;
		if(index == 1) return IN_SMT_400;
		if(index == 2) return IN_SMT_500;
		if(index == 3) return IN_SMT_600;
		if(index == 4) return IN_SMT_700;
		if(index == 5) return IN_SMT_800;
		if(index == 6) return IN_SMT_900;
		if(index == 7) return IN_SMT_1000;
		if(index == 8) return IN_SMT_1100;
		if(index == 9) return IN_SMT_1200;
		if(index == 10) return IN_SMT_1300;
		if(index == 11) return IN_SMT_1400;
		if(index == 12) return IN_SMT_1500;
		if(index == 13) return IN_SMT_1600;
		if(index == 14) return IN_SMT_1700;
		if(index == 15) return IN_SMT_1800;
		if(index == 16) return IN_SMT_1900;
		if(index == 17) return IN_SMT_2000;
		if(index == 18) return IN_SMT_2100;
		if(index == 19) return IN_SMT_2200;
		if(index == 20) return IN_SMT_2300;
		if(index == 21) return IN_SMT_2400;
		if(index == 22) return OUT_SMT_300;
		if(index == 23) return OUT_SMT_400;
		if(index == 24) return OUT_SMT_500;
		if(index == 25) return OUT_SMT_600;
		if(index == 26) return OUT_SMT_700;
		if(index == 27) return OUT_SMT_800;
		if(index == 28) return OUT_SMT_900;
		if(index == 29) return OUT_SMT_1000;
		if(index == 30) return OUT_SMT_1100;
		if(index == 31) return OUT_SMT_1200;
		if(index == 32) return OUT_SMT_1300;
		if(index == 33) return OUT_SMT_1400;
		if(index == 34) return OUT_SMT_1500;
		if(index == 35) return OUT_SMT_1600;
		if(index == 36) return OUT_SMT_1700;
		if(index == 37) return OUT_SMT_1800;
		if(index == 38) return OUT_SMT_1900;
		if(index == 39) return OUT_SMT_2000;
		if(index == 40) return OUT_SMT_2100;
		if(index == 41) return OUT_SMT_2200;
		if(index == 42) return OUT_SMT_2300;
		if(index == 43) return OUT_SMT_2400;
		return null;
	}
}
