/*
 * Three ceiling settings, with IDs 0 to 2, that carry only an ID.
 */
package com.talmerex.epb.data.primitives;

public class CeilingSetting extends AbstractSetting{

    public static final CeilingSetting CLOSED_AND_INCREASED = new CeilingSetting(0);
    public static final CeilingSetting CLOSED_OR_INCREASED = new CeilingSetting(1);
    public static final CeilingSetting NOT_CLOSED_AND_NOT_INCREASED = new CeilingSetting(2);
    /**
     * NONE is a null reference, so calling getSettingID on it throws NullPointerException. Test
     * for it with == or a null check.
     */
    public static final CeilingSetting NONE = null;
    public CeilingSetting(int settingID) {
        super(settingID);
    }
}
