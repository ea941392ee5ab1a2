/*
 * Defines eleven shared ProfileThicknessSetting constants that carry nothing but a sequential id,
 * with no value of their own beyond what AbstractSetting keeps for that id.
 */
package com.talmerex.epb.data.primitives;

/**
 * This class contains all the predefined ProfileThickness settings
 *
 */
public class ProfileThicknessSetting extends AbstractSetting {

	/**
	 * Id 0 goes to DEFAULT, so D_F_60_MM gets 1 and each step of 10 in the number within the name
	 * adds 1 to the id, ending with D_F_150_MM at 10.
	 */
	public static final ProfileThicknessSetting	DEFAULT			= new ProfileThicknessSetting(0);

	public static final ProfileThicknessSetting	D_F_60_MM		= new ProfileThicknessSetting(1);
	public static final ProfileThicknessSetting	D_F_70_MM		= new ProfileThicknessSetting(2);
	public static final ProfileThicknessSetting	D_F_80_MM		= new ProfileThicknessSetting(3);
	public static final ProfileThicknessSetting	D_F_90_MM		= new ProfileThicknessSetting(4);

	public static final ProfileThicknessSetting	D_F_100_MM		= new ProfileThicknessSetting(5);
	public static final ProfileThicknessSetting	D_F_110_MM		= new ProfileThicknessSetting(6);
	public static final ProfileThicknessSetting	D_F_120_MM		= new ProfileThicknessSetting(7);
	public static final ProfileThicknessSetting	D_F_130_MM		= new ProfileThicknessSetting(8);

	public static final ProfileThicknessSetting	D_F_140_MM		= new ProfileThicknessSetting(9);
	public static final ProfileThicknessSetting	D_F_150_MM		= new ProfileThicknessSetting(10);
	
	/**
	 * Constructor
	 * @param settingID the id of the possible settings
	 */
	public ProfileThicknessSetting(int settingID)
	{
		super(settingID);
	}

}
