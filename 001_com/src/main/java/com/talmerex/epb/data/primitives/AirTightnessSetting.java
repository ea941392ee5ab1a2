/*
 * Fixed table of five settings, each pairing an ID with an n_ue value. The IDs run from 0 to 4,
 * and n_ue rises with each step: 0.1, 0.5, 1, 3, 10.
 */
package com.talmerex.epb.data.primitives;

public class AirTightnessSetting extends AbstractSetting{

    private double n_ue;

    public static final AirTightnessSetting NO_DOORS_NOR_WINDOWS = new AirTightnessSetting(0, 0.1);
    public static final AirTightnessSetting NO_VENTILATION_OPENINGS = new AirTightnessSetting(1, 0.5);
    public static final AirTightnessSetting SMALL_VENTILATION_OPENINGS = new AirTightnessSetting(2, 1);
    public static final AirTightnessSetting SOME_PERMANENT_VENTILATION_OPENINGS = new AirTightnessSetting(3, 3);
    public static final AirTightnessSetting MANY_PERMANENT_VENTILATION_OPENINGS = new AirTightnessSetting(4, 10);



    /**
     * Example: SMALL_VENTILATION_OPENINGS (ID 2) gives 1.0 from get_n_ue. The constructor is
     * public, so callers can build values outside this table.
     */
    public AirTightnessSetting(int settingID, double n_ue) {
        super(settingID);
        this.n_ue = n_ue;
    }

    public double get_n_ue() {
        return n_ue;
    }
}
