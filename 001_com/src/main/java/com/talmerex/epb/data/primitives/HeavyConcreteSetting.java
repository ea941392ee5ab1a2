/*
 * Heavy concrete entries in _INT/_EXT pairs, where each _EXT value is above its _INT partner.
 */
package com.talmerex.epb.data.primitives;

public class HeavyConcreteSetting extends DoorPanelMaterialSetting{

    public HeavyConcreteSetting(int settingID, double lambda_u){
        super(settingID, lambda_u);
    }

    public static final HeavyConcreteSetting REINFORCED_CONC_INT = new HeavyConcreteSetting(0, 1.7);
    public static final HeavyConcreteSetting REINFORCED_CONC_EXT = new HeavyConcreteSetting(1, 2.2);
    public static final HeavyConcreteSetting ORDINARY_CONC_INT = new HeavyConcreteSetting(2, 1.3);
    /**
     * The value 1.7 also belongs to REINFORCED_CONC_INT, so lambda_u alone does not identify the
     * constant.
     */
    public static final HeavyConcreteSetting ORDINARY_CONC_EXT = new HeavyConcreteSetting(3, 1.7);



}
