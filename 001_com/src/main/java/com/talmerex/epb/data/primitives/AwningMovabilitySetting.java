/*
 * Four awning settings that carry only an ID, from 0 to 3, and no other data.
 */
package com.talmerex.epb.data.primitives;

public class AwningMovabilitySetting extends AbstractSetting{
    public static final AwningMovabilitySetting MANUAL = new AwningMovabilitySetting(0);
    public static final AwningMovabilitySetting AUTOMATIC = new AwningMovabilitySetting(1);
    public static final AwningMovabilitySetting FIXED = new AwningMovabilitySetting(2);
    /**
     * This shares its name with AwningSystemSetting.NO_AWNING, which has ID 4. The two constants
     * belong to separate types.
     */
    public static final AwningMovabilitySetting NO_AWNING = new AwningMovabilitySetting(3);

    public AwningMovabilitySetting(int settingID) {
        super(settingID);
    }
}
