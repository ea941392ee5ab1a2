/*
 * Declares 24 shared NonVentilatedCavityType instances. Each one pairs an integer id with a
 * resistance value and an element name, in three blocks of eight: vertical up, horizontal and
 * vertical down. validChoises lists them in id order, and getOption turns an id back into the
 * matching instance, returning null for any id outside 0 to 23. The constructor only copies its
 * three arguments into fields inherited from CavityType.
 */
package com.talmerex.epb.options;

public class NonVentilatedCavityType extends CavityType
{
	// non ventilated cavities / vertical up
	public static final NonVentilatedCavityType VERT_UP_MT0_LT5 = new NonVentilatedCavityType(0, 0, "vert_up_mt0_lt5");
	public static final NonVentilatedCavityType VERT_UP_MT5_LT7 = new NonVentilatedCavityType(1, 0.11, "vert_up_mt5_lt7");
	public static final NonVentilatedCavityType VERT_UP_MT7_LT10 = new NonVentilatedCavityType(2, 0.13, "vert_up_mt7_lt10");
	public static final NonVentilatedCavityType VERT_UP_MT10_LT15 = new NonVentilatedCavityType(3, 0.15, "vert_up_mt10_lt15");
	/**
	 * From here the vertical-up resistance stays at 0.16, so ids 4 to 7 all share that value.
	 */
	public static final NonVentilatedCavityType VERT_UP_MT15_LT25 = new NonVentilatedCavityType(4, 0.16, "vert_up_mt15_lt25");
	public static final NonVentilatedCavityType VERT_UP_MT25_LT50 = new NonVentilatedCavityType(5, 0.16, "vert_up_mt25_lt50");
	public static final NonVentilatedCavityType VERT_UP_MT50_LT100 = new NonVentilatedCavityType(6, 0.16, "vert_up_mt50_lt100");
	public static final NonVentilatedCavityType VERT_UP_MT100_LT300 = new NonVentilatedCavityType(7, 0.16, "vert_up_mt100_lt300");
	
	//horizontal
	public static final NonVentilatedCavityType HOR_MT0_LT5 = new NonVentilatedCavityType(8, 0, "hor_mt0_lt5");
	public static final NonVentilatedCavityType HOR_MT5_LT7 = new NonVentilatedCavityType(9, 0.11, "hor_mt5_lt7");
	public static final NonVentilatedCavityType HOR_MT7_LT10 = new NonVentilatedCavityType(10, 0.13, "hor_mt7_lt10");
	public static final NonVentilatedCavityType HOR_MT10_LT15 = new NonVentilatedCavityType(11, 0.15, "hor_mt10_lt15");
	public static final NonVentilatedCavityType HOR_MT15_LT25 = new NonVentilatedCavityType(12, 0.17, "hor_mt15_lt25");
	/**
	 * Horizontal resistance levels off at 0.18 for ids 13 to 15.
	 */
	public static final NonVentilatedCavityType HOR_MT25_LT50 = new NonVentilatedCavityType(13, 0.18, "hor_mt25_lt50");
	public static final NonVentilatedCavityType HOR_MT50_LT100 = new NonVentilatedCavityType(14, 0.18, "hor_mt50_lt100");
	public static final NonVentilatedCavityType HOR_MT100_LT300 = new NonVentilatedCavityType(15, 0.18, "hor_mt100_lt300");
	
	//vertical down
	public static final NonVentilatedCavityType VERT_DO_MT0_LT5 = new NonVentilatedCavityType(16, 0.00, "vert_do_mt0_lt5");
	public static final NonVentilatedCavityType VERT_DO_MT5_LT7 = new NonVentilatedCavityType(17, 0.11, "vert_do_mt5_lt7");
	public static final NonVentilatedCavityType VERT_DO_MT7_LT10 = new NonVentilatedCavityType(18, 0.13, "vert_do_mt7_lt10");
	public static final NonVentilatedCavityType VERT_DO_MT10_LT15 = new NonVentilatedCavityType(19, 0.15, "vert_do_mt10_lt15");
	public static final NonVentilatedCavityType VERT_DO_MT15_LT25 = new NonVentilatedCavityType(20, 0.17, "vert_do_mt15_lt25");
	public static final NonVentilatedCavityType VERT_DO_MT25_LT50 = new NonVentilatedCavityType(21, 0.19, "vert_do_mt25_lt50");
	public static final NonVentilatedCavityType VERT_DO_MT50_LT100 = new NonVentilatedCavityType(22, 0.21, "vert_do_mt50_lt100");
	/**
	 * The vertical-down block keeps rising to its last entry, 0.22, the highest resistance in the
	 * table.
	 */
	public static final NonVentilatedCavityType VERT_DO_MT100_LT300 = new NonVentilatedCavityType(23, 0.22, "vert_do_mt100_lt300");
	
	
	
	/**
	 * Position equals id for every entry, so validChoises[i].id == i for i in 0..23. Indexing
	 * outside that range throws ArrayIndexOutOfBoundsException, whereas getOption returns null.
	 */
	public static final NonVentilatedCavityType[] validChoises = {	
		VERT_UP_MT0_LT5,
		VERT_UP_MT5_LT7,
		VERT_UP_MT7_LT10,
		VERT_UP_MT10_LT15,
		VERT_UP_MT15_LT25,
		VERT_UP_MT25_LT50,
		VERT_UP_MT50_LT100,
		VERT_UP_MT100_LT300,
		//horizontal
		HOR_MT0_LT5,
		HOR_MT5_LT7,
		HOR_MT7_LT10,
		HOR_MT10_LT15,
		HOR_MT15_LT25,
		HOR_MT25_LT50,
		HOR_MT50_LT100,
		HOR_MT100_LT300,
		//vertical down
		VERT_DO_MT0_LT5,
		VERT_DO_MT5_LT7,
		VERT_DO_MT7_LT10,
		VERT_DO_MT10_LT15,
		VERT_DO_MT15_LT25,
		VERT_DO_MT25_LT50,
		VERT_DO_MT50_LT100,
		VERT_DO_MT100_LT300
	};
	
	/**
	 * Copies the arguments into fields declared in CavityType without checking them, so a new
	 * instance may reuse an id already held by a constant above.
	 */
	public NonVentilatedCavityType(int id, double resistance, String elementName)
	{
		this.id = id;
		this.elementName = elementName;
		this.resistance = resistance;
	}
	
	/**
	 * Resolves an id by a chain of equality tests. For example, 17 fails every test in the first
	 * two blocks and returns VERT_DO_MT5_LT7, with resistance 0.11. A negative index or one above
	 * 23 yields null, which callers must handle before dereferencing.
	 */
	public static NonVentilatedCavityType getOption(int index) {
		if(index == 0)
			return VERT_UP_MT0_LT5;
		else if(index == 1)
			return VERT_UP_MT5_LT7;
		else if(index == 2)
			return VERT_UP_MT7_LT10;
		else if(index == 3)
			return VERT_UP_MT10_LT15;
		else if(index == 4)
			return VERT_UP_MT15_LT25;
		else if(index == 5)
			return VERT_UP_MT25_LT50;
		else if(index == 6)
			return VERT_UP_MT50_LT100;
		else if(index == 7)
			return VERT_UP_MT100_LT300;
		// A fresh if starts each block, but every earlier branch returns, so control reaches this
		// test only when index is not 0 to 7.
		if(index == 8)
			return HOR_MT0_LT5;
		else if(index == 9)
			return HOR_MT5_LT7;
		else if(index == 10)
			return HOR_MT7_LT10;
		else if(index == 11)
			return HOR_MT10_LT15;
		else if(index == 12)
			return HOR_MT15_LT25;
		else if(index == 13)
			return HOR_MT25_LT50;
		else if(index == 14)
			return HOR_MT50_LT100;
		else if(index == 15)
			return HOR_MT100_LT300;
		if(index == 16)
			return VERT_DO_MT0_LT5;
		else if(index == 17)
			return VERT_DO_MT5_LT7;
		else if(index == 18)
			return VERT_DO_MT7_LT10;
		else if(index == 19)
			return VERT_DO_MT10_LT15;
		else if(index == 20)
			return VERT_DO_MT15_LT25;
		else if(index == 21)
			return VERT_DO_MT25_LT50;
		else if(index == 22)
			return VERT_DO_MT50_LT100;
		else if(index == 23)
			return VERT_DO_MT100_LT300;
		else
			return null;	
	}
}
