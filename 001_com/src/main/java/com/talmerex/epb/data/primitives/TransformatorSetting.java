package com.talmerex.epb.data.primitives;

/**
 * This class contains all the predefined TransformatorSettings
 *
 */
public class TransformatorSetting extends AbstractSetting {

	/**
	 * toString names only these two exact instances, because it compares with ==.
	 */
	public static final TransformatorSetting	CENTRAL		= new TransformatorSetting(0);

	public static final TransformatorSetting	ACMODULES	= new TransformatorSetting(1);

	/**
	 * Constructor
	 * @param settingID the id of the possible settings
	 */
	public TransformatorSetting(int settingID)
	{
		super(settingID);
	}

	@Override
	public String toString()
	{
		String name = "";
		// Identity test: another instance with ID 0 or 1 gets the inherited text instead.
		if (this == CENTRAL)
		{
			name = "CENTRAL";
		}
		else if (this == ACMODULES)
		{
			name = "ACMODULES";
		}
		else
		{
			name = super.toString();
		}
		return name;
	}

}
