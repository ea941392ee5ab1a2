/*
 * Defines a fixed catalogue of 26 light-concrete material options, each pairing an integer id with
 * a conductivity value and an element name. The constants are built once when the class loads.
 * validChoises exposes them as a list in id order, and getOption turns a stored id back into the
 * matching constant. Conductivity is read through getLambda from MaterialOption, while id and
 * elementName are written into fields inherited through that parent.
 */
package com.talmerex.epb.options;

public class LightConcreteType extends MaterialOption {
	
	/**
	 * Ids 0 to 15 are the _INT entries, and within this run the conductivity rises strictly with
	 * the id, from 0.12 at id 0 up to 0.37 at id 15.
	 */
	public static final LightConcreteType RO_LT350_INT = new LightConcreteType(0,0.12, "ro_mt350_int");
	public static final LightConcreteType RO_MT350_LT399_INT = new LightConcreteType(1,0.14, "ro_mt350_lt399_int");
	public static final LightConcreteType RO_MT400_LT449_INT = new LightConcreteType(2,0.15, "ro_mt400_lt449_int");
	public static final LightConcreteType RO_MT450_LT499_INT = new LightConcreteType(3,0.16, "ro_mt450_lt499_int");
	public static final LightConcreteType RO_MT500_LT549_INT = new LightConcreteType(4,0.17, "ro_mt500_lt549_int");
	public static final LightConcreteType RO_MT550_LT599_INT = new LightConcreteType(5,0.18, "ro_mt550_lt599_int");
	public static final LightConcreteType RO_MT600_LT649_INT = new LightConcreteType(6,0.20, "ro_mt600_lt649_int");
	public static final LightConcreteType RO_MT650_LT699_INT = new LightConcreteType(7,0.21, "ro_mt650_lt699_int");
	public static final LightConcreteType RO_MT700_LT749_INT = new LightConcreteType(8,0.22, "ro_mt700_lt749_int");
	public static final LightConcreteType RO_MT750_LT799_INT = new LightConcreteType(9,0.23, "ro_mt750_lt799_int");
	public static final LightConcreteType RO_MT800_LT849_INT = new LightConcreteType(10,0.24, "ro_mt800_lt849_int");
	public static final LightConcreteType RO_MT850_LT899_INT = new LightConcreteType(11,0.25, "ro_mt850_lt899_int");
	public static final LightConcreteType RO_MT900_LT949_INT = new LightConcreteType(12,0.27, "ro_mt900_lt949_int");
	public static final LightConcreteType RO_MT950_LT999_INT = new LightConcreteType(13,0.29, "ro_mt950_lt999_int");
	public static final LightConcreteType RO_MT1000_LT1099_INT = new LightConcreteType(14,0.32, "ro_mt1000_lt1099_int");
	public static final LightConcreteType RO_MT1100_LT1199_INT = new LightConcreteType(15,0.37, "ro_mt1100_lt1199_int");
	
	/**
	 * The _EXT entries take ids 16 to 25 and only cover names from MT600 upward. Each has a higher
	 * value than the _INT entry for the same range, so id 6 gives 0.20 while id 16 gives 0.31.
	 */
	public static final LightConcreteType RO_MT600_LT649_EXT = new LightConcreteType(16,0.31, "ro_mt600_lt649_ext");
	public static final LightConcreteType RO_MT650_LT699_EXT = new LightConcreteType(17,0.34, "ro_mt650_lt699_ext");
	public static final LightConcreteType RO_MT700_LT749_EXT = new LightConcreteType(18,0.36, "ro_mt700_lt749_ext");
	public static final LightConcreteType RO_MT750_LT799_EXT = new LightConcreteType(19,0.38, "ro_mt750_lt799_ext");
	public static final LightConcreteType RO_MT800_LT849_EXT = new LightConcreteType(20,0.40, "ro_mt800_lt849_ext");
	public static final LightConcreteType RO_MT850_LT899_EXT = new LightConcreteType(21,0.43, "ro_mt850_lt899_ext");
	public static final LightConcreteType RO_MT900_LT949_EXT = new LightConcreteType(22,0.45, "ro_mt900_lt949_ext");
	public static final LightConcreteType RO_MT950_LT999_EXT = new LightConcreteType(23,0.47, "ro_mt950_lt999_ext");
	public static final LightConcreteType RO_MT1000_LT1099_EXT = new LightConcreteType(24,0.52, "ro_mt1000_lt1099_ext");
	public static final LightConcreteType RO_MT1100_LT1199_EXT = new LightConcreteType(25,0.58, "ro_mt1100_lt1199_ext");
	
	/**
	 * Array index equals id here, so validChoises[i] and getOption(i) return the same object for
	 * every i from 0 to 25. A new constant needs the next free id and must be added both to this
	 * array and to getOption to keep that match.
	 */
	public static final LightConcreteType[] validChoises = new LightConcreteType[]{
		RO_LT350_INT,RO_MT350_LT399_INT,
		RO_MT400_LT449_INT,RO_MT450_LT499_INT,
		RO_MT500_LT549_INT,RO_MT550_LT599_INT,
		RO_MT600_LT649_INT,RO_MT650_LT699_INT,
		RO_MT700_LT749_INT,RO_MT750_LT799_INT,
		RO_MT800_LT849_INT, RO_MT850_LT899_INT,
		RO_MT900_LT949_INT, RO_MT950_LT999_INT,
		RO_MT1000_LT1099_INT, RO_MT1100_LT1199_INT,
		RO_MT600_LT649_EXT, RO_MT650_LT699_EXT,
		RO_MT700_LT749_EXT,RO_MT750_LT799_EXT,
		RO_MT800_LT849_EXT, RO_MT850_LT899_EXT,
		RO_MT900_LT949_EXT, RO_MT950_LT999_EXT,
		RO_MT1000_LT1099_EXT, RO_MT1100_LT1199_EXT,
	};


	/**
	 * Copies the arguments straight into the inherited id and elementName fields and the
	 * conductivity field. Nothing checks that the id is unique, so an instance built elsewhere
	 * with an existing id is a separate object that getOption never returns.
	 */
	public LightConcreteType(int i, double lambda, String eltName) {
		super();
		this.id = i;
		this.elementName = eltName;
		this.conductivity = lambda;
	}

	/**
	 * Tests the id against each value in turn and returns the predefined constant. For example,
	 * getOption(19) yields RO_MT750_LT799_EXT, whose getLambda() is 0.38.
	 */
	public static LightConcreteType getOption (int id){
		if(id == 0)
			return RO_LT350_INT;
		if(id == 1)
			return RO_MT350_LT399_INT;
		if(id == 2)
			return RO_MT400_LT449_INT;
		if(id == 3)
			return RO_MT450_LT499_INT;
		if(id == 4)
			return RO_MT500_LT549_INT;
		if(id == 5)
			return RO_MT550_LT599_INT;
		if(id == 6)
			return RO_MT600_LT649_INT;
		if(id == 7)
			return RO_MT650_LT699_INT;
		if(id == 8)
			return RO_MT700_LT749_INT;
		if(id == 9)
			return RO_MT750_LT799_INT;
		if(id == 10)
			return RO_MT800_LT849_INT;
		if(id == 11)
			return RO_MT850_LT899_INT;
		if(id == 12)
			return RO_MT900_LT949_INT;
		if(id == 13)
			return RO_MT950_LT999_INT;
		if(id == 14)
			return RO_MT1000_LT1099_INT;
		if(id == 15)
			return RO_MT1100_LT1199_INT;
		if(id == 16)
			return RO_MT600_LT649_EXT;
		if(id == 17)
			return RO_MT650_LT699_EXT;
		if(id == 18)
			return RO_MT700_LT749_EXT;
		if(id == 19)
			return RO_MT750_LT799_EXT;
		if(id == 20)
			return RO_MT800_LT849_EXT;
		if(id == 21)
			return RO_MT850_LT899_EXT;
		if(id == 22)
			return RO_MT900_LT949_EXT;
		if(id == 23)
			return RO_MT950_LT999_EXT;
		if(id == 24)
			return RO_MT1000_LT1099_EXT;	
		if(id == 25)
			return RO_MT1100_LT1199_EXT;
		
		// Any id outside 0 to 25, negatives included, ends here, so callers must handle a null
		// result before calling getLambda.
		return null;
	}
}
