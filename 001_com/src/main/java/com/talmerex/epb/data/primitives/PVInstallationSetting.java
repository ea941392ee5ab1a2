package com.talmerex.epb.data.primitives;

/**
 * This class contains all the predefined PVInstallation settings
 *
 */
public class PVInstallationSetting extends AbstractSetting {

	/**
	 * toString names only these two exact instances, because it compares with ==.
	 */
	public static final PVInstallationSetting	INTEGRATED		= new PVInstallationSetting(0);

	public static final PVInstallationSetting	FREESTANDING	= new PVInstallationSetting(1);

	/**
	 * Constructor
	 * @param settingID the id of the possible settings
	 */
	public PVInstallationSetting(int settingID)
	{
		super(settingID);
	}

	@Override
	public String toString()
	{
		String name = "";
		// Identity test: a new instance with ID 0 is not INTEGRATED here and falls through to the
		// inherited text.
		if (this == INTEGRATED)
		{
			name = "INTEGRATED";
		}
		else if (this == FREESTANDING)
		{
			name = "FREESTANDING";
		}
		else
		{
			name = super.toString();
		}
		return name;
	}
	
}
