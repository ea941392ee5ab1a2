/*
 * Cooling location settings with IDs 0 to 3; isLocal is the only behaviour this class adds.
 */
package com.talmerex.epb.data.primitives;

public class CoolingLocationSetting extends AbstractSetting{


    public static final CoolingLocationSetting LOCAL = new CoolingLocationSetting(0);
    public static final CoolingLocationSetting CENTRAL = new CoolingLocationSetting(1);
    public static final CoolingLocationSetting COMMON = new CoolingLocationSetting(2);
    /**
     * Unlike CeilingSetting.NONE, this NONE is a real instance with ID 3.
     */
    public static final CoolingLocationSetting NONE = new CoolingLocationSetting(3);




    public CoolingLocationSetting(int settingID) {
        super(settingID);
    }

    /**
     * Neither this class nor AbstractSetting overrides equals, so this is an identity test. Only
     * the LOCAL constant itself returns true, not another instance built with ID 0.
     */
    public boolean isLocal(){
        return this.equals(LOCAL);
    }


}
