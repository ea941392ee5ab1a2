/*
 * Awning settings that pair an ID with a reduction factor. Across the first four constants the
 * factor rises with the ID, from 0.5 to 1.0.
 */
package com.talmerex.epb.data.primitives;

public class AwningSystemSetting extends AbstractSetting{

    private double awningReductionFactor;
    public static final AwningSystemSetting OUTSIDE_AWNING = new AwningSystemSetting(0, 0.5);
    public static final AwningSystemSetting UNVENTILATED_INTER_AWNING = new AwningSystemSetting(1, 0.6);
    public static final AwningSystemSetting INSIDE_AWNING = new AwningSystemSetting(2, 0.9);
    public static final AwningSystemSetting OTHER_CASES = new AwningSystemSetting(3, 1.0);
    /**
     * The -1.0 here lies outside the 0.5 to 1.0 range of the other factors. Code that uses the
     * factor has to single this constant out before applying it.
     */
    public static final AwningSystemSetting NO_AWNING = new AwningSystemSetting(4, -1.0);


    public AwningSystemSetting(int settingID, double awningReductionFactor) {
        super(settingID);
        this.awningReductionFactor = awningReductionFactor;
    }

    public double getAwningReductionFactor() {
        return awningReductionFactor;
    }

}
