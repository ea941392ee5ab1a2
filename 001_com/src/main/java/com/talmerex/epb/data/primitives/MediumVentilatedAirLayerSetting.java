/*
 * Air layer entries in three groups of eight bands each, VERT_UP, HOR and VERT_DO, with the same
 * band names in every group. An entry's ID is its group index times 8 plus its band position. So
 * HOR_MT15_LT25 is 8 + 4 = 12, and VERT_DO_MT100_LT300 is 16 + 7 = 23.
 */
package com.talmerex.epb.data.primitives;

public class MediumVentilatedAirLayerSetting  extends DoorPanelMaterialSetting{

    public MediumVentilatedAirLayerSetting(int settingID, double lambda_u){
        super(settingID, lambda_u);
    }

    /**
     * In every group the first band holds 0.0 and the next three hold 0.055, 0.065 and 0.075. The
     * groups only diverge from the fifth band on. In this group the value stays at 0.080 from the
     * fifth band to the last.
     */
    public static final MediumVentilatedAirLayerSetting VERT_UP_MT0_LT5 = new MediumVentilatedAirLayerSetting(0, .0);
    public static final MediumVentilatedAirLayerSetting VERT_UP_MT5_LT7 = new MediumVentilatedAirLayerSetting(1, .055);
    public static final MediumVentilatedAirLayerSetting VERT_UP_MT7_LT10 = new MediumVentilatedAirLayerSetting(2, .065);
    public static final MediumVentilatedAirLayerSetting VERT_UP_MT10_LT15 = new MediumVentilatedAirLayerSetting(3, .075);
    public static final MediumVentilatedAirLayerSetting VERT_UP_MT15_LT25 = new MediumVentilatedAirLayerSetting(4, .080);
    public static final MediumVentilatedAirLayerSetting VERT_UP_MT25_LT50 = new MediumVentilatedAirLayerSetting(5, .080);
    public static final MediumVentilatedAirLayerSetting VERT_UP_MT50_LT100 = new MediumVentilatedAirLayerSetting(6, .080);
    public static final MediumVentilatedAirLayerSetting VERT_UP_MT100_LT300 = new MediumVentilatedAirLayerSetting(7, .080);


    /**
     * The horizontal group rises to 0.085 at the fifth band and then holds 0.090 for the last
     * three bands.
     */
    public static final MediumVentilatedAirLayerSetting HOR_MT0_LT5 = new MediumVentilatedAirLayerSetting(8, .0);
    public static final MediumVentilatedAirLayerSetting HOR_MT5_LT7 = new MediumVentilatedAirLayerSetting(9, .055);
    public static final MediumVentilatedAirLayerSetting HOR_MT7_LT10 = new MediumVentilatedAirLayerSetting(10, .065);
    public static final MediumVentilatedAirLayerSetting HOR_MT10_LT15 = new MediumVentilatedAirLayerSetting(11, .075);
    public static final MediumVentilatedAirLayerSetting HOR_MT15_LT25 = new MediumVentilatedAirLayerSetting(12, .085);
    public static final MediumVentilatedAirLayerSetting HOR_MT25_LT50 = new MediumVentilatedAirLayerSetting(13, .090);
    public static final MediumVentilatedAirLayerSetting HOR_MT50_LT100 = new MediumVentilatedAirLayerSetting(14, .090);
    public static final MediumVentilatedAirLayerSetting HOR_MT100_LT300 = new MediumVentilatedAirLayerSetting(15, .090);

    /**
     * This group keeps rising up to the last band, through 0.085, 0.095, 0.105 and 0.110, so it
     * ends highest of the three. A lookup by band alone, without the group, gives the wrong value
     * from the fifth band on.
     */
    public static final MediumVentilatedAirLayerSetting VERT_DO_MT0_LT5 = new MediumVentilatedAirLayerSetting(16, .0);
    public static final MediumVentilatedAirLayerSetting VERT_DO_MT5_LT7 = new MediumVentilatedAirLayerSetting(17, .055);
    public static final MediumVentilatedAirLayerSetting VERT_DO_MT7_LT10 = new MediumVentilatedAirLayerSetting(18, .065);
    public static final MediumVentilatedAirLayerSetting VERT_DO_MT10_LT15 = new MediumVentilatedAirLayerSetting(19, .075);
    public static final MediumVentilatedAirLayerSetting VERT_DO_MT15_LT25 = new MediumVentilatedAirLayerSetting(20, .085);
    public static final MediumVentilatedAirLayerSetting VERT_DO_MT25_LT50 = new MediumVentilatedAirLayerSetting(21, .095);
    public static final MediumVentilatedAirLayerSetting VERT_DO_MT50_LT100 = new MediumVentilatedAirLayerSetting(22, .105);
    public static final MediumVentilatedAirLayerSetting VERT_DO_MT100_LT300 = new MediumVentilatedAirLayerSetting(23, .110);



}
