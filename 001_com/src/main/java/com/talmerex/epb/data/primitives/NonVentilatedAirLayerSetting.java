/*
 * Holds a fixed table of twenty-four shared NonVentilatedAirLayerSetting constants. Each is built
 * from a sequential id from 0 to 23 and one double value that is passed to the
 * DoorPanelMaterialSetting constructor as lambda_u. The constants form three groups of eight,
 * prefixed VERT_UP, HOR and VERT_DO, and each group uses the same eight suffixes in the same
 * order.
 */
package com.talmerex.epb.data.primitives;

/**
 * This class contains all the predefined non ventilated air layers
 *
 */
public class NonVentilatedAirLayerSetting extends DoorPanelMaterialSetting {

	/**
	 * First group, ids 0 to 7: the value starts at 0.0 and never decreases along the group,
	 * reaching 0.16 at id 4 and staying there through id 7, so the id, not the value, tells those
	 * four entries apart.
	 */
	public static final NonVentilatedAirLayerSetting	VERT_UP_MT0_LT5			= new NonVentilatedAirLayerSetting(0,	0.0);

	public static final NonVentilatedAirLayerSetting	VERT_UP_MT5_LT7			= new NonVentilatedAirLayerSetting(1,	0.11);


	public static final NonVentilatedAirLayerSetting	VERT_UP_MT7_LT10		= new NonVentilatedAirLayerSetting(2,	0.13);

	public static final NonVentilatedAirLayerSetting	VERT_UP_MT10_LT15		= new NonVentilatedAirLayerSetting(3,	0.15);

	public static final NonVentilatedAirLayerSetting	VERT_UP_MT15_LT25		= new NonVentilatedAirLayerSetting(4,	0.16);

	public static final NonVentilatedAirLayerSetting	VERT_UP_MT25_LT50		= new NonVentilatedAirLayerSetting(5,	0.16);

	public static final NonVentilatedAirLayerSetting	VERT_UP_MT50_LT100		= new NonVentilatedAirLayerSetting(6,	0.16);

	public static final NonVentilatedAirLayerSetting	VERT_UP_MT100_LT300		= new NonVentilatedAirLayerSetting(7,	0.16);


	/**
	 * Second group, ids 8 to 15, repeats the first group's values up to id 11 (0.0, 0.11, 0.13,
	 * 0.15), then differs with 0.17 at id 12 and 0.18 for ids 13 to 15.
	 */
	public static final NonVentilatedAirLayerSetting	HOR_MT0_LT5				= new NonVentilatedAirLayerSetting(8,	0.0);

	public static final NonVentilatedAirLayerSetting	HOR_MT5_LT7				= new NonVentilatedAirLayerSetting(9,	0.11);

	public static final NonVentilatedAirLayerSetting	HOR_MT7_LT10			= new NonVentilatedAirLayerSetting(10,	0.13);

	public static final NonVentilatedAirLayerSetting	HOR_MT10_LT15			= new NonVentilatedAirLayerSetting(11,	0.15);

	public static final NonVentilatedAirLayerSetting	HOR_MT15_LT25			= new NonVentilatedAirLayerSetting(12,	0.17);

	public static final NonVentilatedAirLayerSetting	HOR_MT25_LT50			= new NonVentilatedAirLayerSetting(13,	0.18);

	public static final NonVentilatedAirLayerSetting	HOR_MT50_LT100			= new NonVentilatedAirLayerSetting(14,	0.18);

	public static final NonVentilatedAirLayerSetting	HOR_MT100_LT300			= new NonVentilatedAirLayerSetting(15,	0.18);



	/**
	 * Third group, ids 16 to 23, matches the second up to 0.17 at id 20 but keeps rising to 0.19,
	 * 0.21 and 0.22, so its last entry carries the largest value in the table.
	 */
	public static final NonVentilatedAirLayerSetting	VERT_DO_MT0_LT5			= new NonVentilatedAirLayerSetting(16,	0.0);

	public static final NonVentilatedAirLayerSetting	VERT_DO_MT5_LT7			= new NonVentilatedAirLayerSetting(17,	0.11);

	public static final NonVentilatedAirLayerSetting	VERT_DO_MT7_LT10		= new NonVentilatedAirLayerSetting(18,	0.13);

	public static final NonVentilatedAirLayerSetting	VERT_DO_MT10_LT15		= new NonVentilatedAirLayerSetting(19,	0.15);

	public static final NonVentilatedAirLayerSetting	VERT_DO_MT15_LT25		= new NonVentilatedAirLayerSetting(20,	0.17);

	public static final NonVentilatedAirLayerSetting	VERT_DO_MT25_LT50		= new NonVentilatedAirLayerSetting(21,	0.19);

	public static final NonVentilatedAirLayerSetting	VERT_DO_MT50_LT100		= new NonVentilatedAirLayerSetting(22,	0.21);

	public static final NonVentilatedAirLayerSetting	VERT_DO_MT100_LT300		= new NonVentilatedAirLayerSetting(23,	0.22);





    /**
     * Constructor
     *
     * @param settingID
     * @param lambda_u
     */
    public NonVentilatedAirLayerSetting(int settingID, double lambda_u) {
	// Both arguments go unchanged to the DoorPanelMaterialSetting constructor; this class adds no
	// fields of its own.
	super(settingID, lambda_u);
    }

}
