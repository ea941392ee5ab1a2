/*
 * Gypsum entries whose lambda_u rises with the ID, from 0.22 to 0.35 to 0.52.
 */
package com.talmerex.epb.data.primitives;

public class GypsumSetting extends DoorPanelMaterialSetting{

    public GypsumSetting(int settingID, double lambda_u){
        super(settingID, lambda_u);
    }

    public static final GypsumSetting RO_LT800_INT = new GypsumSetting(0, .22);
    public static final GypsumSetting RO_MT800_LT1099_INT = new GypsumSetting(1, .35);
    public static final GypsumSetting RO_MT1100_INT = new GypsumSetting(2, .52);


}
