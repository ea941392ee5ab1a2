/*
 * Mortar settings that pair an ID with a lambda. The class extends AbstractSetting directly, so it
 * is not a DoorPanelMaterialSetting and exposes getLambda instead of get_lambda_u.
 */
package com.talmerex.epb.data.primitives;

public class MortarSetting extends AbstractSetting{

    private double lambda;

    public MortarSetting(int settingID, double lambda) {
        super(settingID);
        this.lambda = lambda;
    }

    /**
     * CEMENT and LIME have both _IN and _OUT entries, with the _OUT value higher. GIPSUM has only
     * an _IN entry.
     */
    public static final MortarSetting CEMENT_IN = new MortarSetting(0, 0.93);
    public static final MortarSetting LIME_IN = new MortarSetting(1, 0.7);
    public static final MortarSetting GIPSUM_IN = new MortarSetting(2, 0.52);
    public static final MortarSetting CEMENT_OUT = new MortarSetting(3, 1.5);
    public static final MortarSetting LIME_OUT = new MortarSetting(4, 1.2);


    public double getLambda() {
        return lambda;
    }
}
