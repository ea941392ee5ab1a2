package com.talmerex.epb.data.primitives;

/**
 * This class contains the TransportMediumSettings
 *
 */
public class TransportMediumSetting extends AbstractSetting {

	/**
	 * IDs 0-3. N_A is a separate constant, not null.
	 */
	public static final TransportMediumSetting	WATER			= new TransportMediumSetting(0);

	public static final TransportMediumSetting	AIR				= new TransportMediumSetting(1);

	public static final TransportMediumSetting	WATER_AND_AIR	= new TransportMediumSetting(2);

	public static final TransportMediumSetting	N_A				= new TransportMediumSetting(3);
	
	
	
	/**
	 * Constuctor
	 * @param settingID the id of the possible settings
	 */
	public TransportMediumSetting(int settingID)
	{
		super(settingID);
	}
	
	
	/**
	 * 
	 * @return true if this setting is AIR
	 */
	public boolean transportsAir()
	{
		// Only equality with AIR is tested. WATER_AND_AIR is not checked here.
		return equals(AIR);
	}


}
