package com.talmerex.epb.data.primitives;

/**
 * This class contains all the predefined startingpoint temperature control settings
 * 
 */
public class StartingPointTemperatureControlSetting  extends AbstractSetting {

	/**
	 * CONSTANT has ID 0 and VARIABLE has ID 1. There is no toString override, so the printed text
	 * comes from AbstractSetting.
	 */
	public static final StartingPointTemperatureControlSetting	CONSTANT	= new StartingPointTemperatureControlSetting(0);

	public static final StartingPointTemperatureControlSetting	VARIABLE	= new StartingPointTemperatureControlSetting(1);
	
    /**
     * Constructor
     * @param settingID the id of the possible settings
     */
    public StartingPointTemperatureControlSetting(int settingID) {
		super(settingID);
    }

}
