/*
 * Light concrete entries keyed by the RO_ bands in their names. There are _INT values for sixteen
 * bands and _EXT values for ten, and in both groups lambda_u rises as the band rises.
 */
package com.talmerex.epb.data.primitives;

public class LightConcreteSetting extends DoorPanelMaterialSetting {

    public LightConcreteSetting(int settingID, double lambda_u) {
        super(settingID, lambda_u);
    }

    /**
     * The _INT IDs run from 0 to 15, one per band from RO_LT350 to RO_MT1100_LT1199. Their values
     * climb from 0.12 to 0.37, in steps of 0.01 to 0.05 between neighbours.
     */
    public static final LightConcreteSetting RO_LT350_INT = new LightConcreteSetting(0, .12);
    public static final LightConcreteSetting RO_MT350_LT399_INT = new LightConcreteSetting(1, .14);
    public static final LightConcreteSetting RO_MT400_LT449_INT = new LightConcreteSetting(2, .15);
    public static final LightConcreteSetting RO_MT450_LT499_INT = new LightConcreteSetting(3, .16);
    public static final LightConcreteSetting RO_MT500_LT549_INT = new LightConcreteSetting(4, .17);
    public static final LightConcreteSetting RO_MT550_LT599_INT = new LightConcreteSetting(5, .18);
    public static final LightConcreteSetting RO_MT600_LT649_INT = new LightConcreteSetting(6, .2);
    public static final LightConcreteSetting RO_MT650_LT699_INT = new LightConcreteSetting(7, .21);
    public static final LightConcreteSetting RO_MT700_LT749_INT = new LightConcreteSetting(8, .22);
    public static final LightConcreteSetting RO_MT750_LT799_INT = new LightConcreteSetting(9, .23);
    public static final LightConcreteSetting RO_MT800_LT849_INT = new LightConcreteSetting(10, .24);
    public static final LightConcreteSetting RO_MT850_LT899_INT = new LightConcreteSetting(11, .25);
    public static final LightConcreteSetting RO_MT900_LT949_INT = new LightConcreteSetting(12, .27);
    public static final LightConcreteSetting RO_MT950_LT999_INT = new LightConcreteSetting(13, .29);
    public static final LightConcreteSetting RO_MT1000_LT1099_INT = new LightConcreteSetting(14, .32);
    public static final LightConcreteSetting RO_MT1100_LT1199_INT = new LightConcreteSetting(15, .37);

    /**
     * _EXT starts at the RO_MT600_LT649 band, so its IDs 16 to 25 equal the matching _INT ID plus
     * 10. For example, RO_MT600_LT649 is 6 as _INT and 16 as _EXT. For the same band the _EXT
     * value is always higher: 0.31 against 0.2 at the bottom, and 0.58 against 0.37 at the top.
     * Bands below 600 (_INT IDs 0 to 5) have no _EXT entry, so a lookup of one has to handle its
     * absence.
     */
    public static final LightConcreteSetting RO_MT600_LT649_EXT = new LightConcreteSetting(16, .31);
    public static final LightConcreteSetting RO_MT650_LT699_EXT = new LightConcreteSetting(17, .34);
    public static final LightConcreteSetting RO_MT700_LT749_EXT = new LightConcreteSetting(18, .36);
    public static final LightConcreteSetting RO_MT750_LT799_EXT = new LightConcreteSetting(19, .38);
    public static final LightConcreteSetting RO_MT800_LT849_EXT = new LightConcreteSetting(20, .40);
    public static final LightConcreteSetting RO_MT850_LT899_EXT = new LightConcreteSetting(21, .43);
    public static final LightConcreteSetting RO_MT900_LT949_EXT = new LightConcreteSetting(22, .45);
    public static final LightConcreteSetting RO_MT950_LT999_EXT = new LightConcreteSetting(23, .47);
    public static final LightConcreteSetting RO_MT1000_LT1099_EXT = new LightConcreteSetting(24, .52);
    public static final LightConcreteSetting RO_MT1100_LT1199_EXT = new LightConcreteSetting(25, .58);


}
