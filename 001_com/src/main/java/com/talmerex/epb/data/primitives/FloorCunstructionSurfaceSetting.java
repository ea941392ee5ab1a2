/*
 * Three floor construction surface settings, with IDs 0 to 2, that carry only an ID.
 */
package com.talmerex.epb.data.primitives;

public class FloorCunstructionSurfaceSetting extends AbstractSetting{

    public static final FloorCunstructionSurfaceSetting LESS_THAN_100 = new FloorCunstructionSurfaceSetting(0);
    public static final FloorCunstructionSurfaceSetting FROM_100_TILL_400 = new FloorCunstructionSurfaceSetting(1);
    public static final FloorCunstructionSurfaceSetting MORE_THAN_400 = new FloorCunstructionSurfaceSetting(2);

    /**
     * NONE is null, not an instance, so reading its ID throws NullPointerException. Callers check
     * for null instead.
     */
    public static final FloorCunstructionSurfaceSetting NONE = null;

    public FloorCunstructionSurfaceSetting(int settingID) {
        super(settingID);
    }
}
