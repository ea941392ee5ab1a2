/*
 * Metal entries that pair an ID, from 0 to 5, with a lambda_u far above the other material tables,
 * ranging from 35 to 380.
 */
package com.talmerex.epb.data.primitives;

public class MetalSetting extends DoorPanelMaterialSetting{

    public MetalSetting(int settingID, double lambda_u){
        super(settingID, lambda_u);
    }

    public static final MetalSetting LEAD = new MetalSetting(0, 35.);
    public static final MetalSetting COPPER = new MetalSetting(1, 380.);
    public static final MetalSetting STEEL = new MetalSetting(2, 50.);
    public static final MetalSetting ALUMINUM = new MetalSetting(3, 160.);
    /**
     * This shares the value 50 with STEEL, so lambda_u does not tell the two apart.
     */
    public static final MetalSetting FOUNDRY_IRON = new MetalSetting(4, 50.);
    public static final MetalSetting ZINC = new MetalSetting(5, 110.);


}
