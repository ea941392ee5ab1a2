package com.talmerex.epb.data.primitives;

/**
 * This class contains the Room temperature control settings
 *
 */
public class RoomTemperatureControlSetting extends AbstractSetting {

	/**
	 * IDs 0 and 1. The constructor is public, so instances with other IDs can also be made.
	 */
	public static RoomTemperatureControlSetting	OTHER					= new RoomTemperatureControlSetting(0);

	public static RoomTemperatureControlSetting	TEMP_DRIVEN_PER_SPACE	= new RoomTemperatureControlSetting(1);


	/**
	 * Constructor
	 * @param settingID the id of the possible settings
	 */
	public RoomTemperatureControlSetting(int settingID)
	{
		super(settingID);
	}
}
