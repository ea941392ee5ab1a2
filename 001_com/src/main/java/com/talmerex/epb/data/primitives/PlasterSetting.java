/*
 * Defines five shared PlasterSetting constants with ids 0 to 4, each passing its id and a double
 * value to the DoorPanelMaterialSetting constructor; CEMENT and PLASTER each have an _INT and an
 * _EXT entry, while GYPSUM has only _INT.
 */
package com.talmerex.epb.data.primitives;

/**
 * This class contains all the predefined plaster settings
 *
 */
public class PlasterSetting extends DoorPanelMaterialSetting {

	public static final PlasterSetting CEMENT_INT = new PlasterSetting(0, 0.93);
	public static final PlasterSetting CEMENT_EXT = new PlasterSetting( 1,1.5);
	public static final PlasterSetting PLASTER_INT = new PlasterSetting(2, 0.7);
	public static final PlasterSetting PLASTER_EXT = new PlasterSetting(3, 1.2);
	public static final PlasterSetting GYPSUM_INT = new PlasterSetting(4, 0.52);

    /**
     * Constructor
     *
     * @param settingID
     * @param lambda_u
     */
    public PlasterSetting(int settingID, double lambda_u) {
	super(settingID, lambda_u);
    }
}
