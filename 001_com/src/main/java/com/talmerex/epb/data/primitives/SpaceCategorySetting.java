/*
 * Defines thirty-eight shared SpaceCategorySetting constants with ids 0 to 37, each pairing its id
 * with a surfaceArea value, and lets callers read or overwrite that value through a getter and a
 * setter. The id is handed to the AbstractSetting constructor, while surfaceArea is kept in a
 * field of this class. Because the constants are shared static instances and surfaceArea is
 * mutable, calling setSurfaceArea on a constant such as OFFICE changes the value that every later
 * reader of OFFICE sees.
 */
package com.talmerex.epb.data.primitives;

/**
 * This class contains all the predefined Space category settings
 *
 */
public class SpaceCategorySetting extends AbstractSetting {

	/**
	 * Values are not ordered by id: among ids 0 to 36 they range from 1.0 (DEPARTURE_HALL,
	 * PUBLIC_PLATFORM, DISCOTHEQUE, POLYVALENT_ROOM) up to 25.0 (COMPUTER_ROOM), and several
	 * categories share a value, for example KITCHEN and SLEEP_CHAMBER both hold 10.0.
	 */
	public static final SpaceCategorySetting	RESTAURANT			= new SpaceCategorySetting(0,	1.5);
	public static final SpaceCategorySetting	KITCHEN				= new SpaceCategorySetting(1,	10.0);
	public static final SpaceCategorySetting	SLEEP_CHAMBER		= new SpaceCategorySetting(2,	10.0);
	public static final SpaceCategorySetting	DORMITORY			= new SpaceCategorySetting(3,	5.0);
	public static final SpaceCategorySetting	LOBBY				= new SpaceCategorySetting(4,	2.0);
	public static final SpaceCategorySetting	MEETING_ROOM		= new SpaceCategorySetting(5,	2.0);
	public static final SpaceCategorySetting	OFFICE				= new SpaceCategorySetting(6,	15.0);
	public static final SpaceCategorySetting	RECEPTION_SPACE		= new SpaceCategorySetting(7,	3.5);
	public static final SpaceCategorySetting	MAIN_ENTRANCE		= new SpaceCategorySetting(8,	10.0);
	public static final SpaceCategorySetting	DEPARTURE_HALL		= new SpaceCategorySetting(9,	1.0);
	public static final SpaceCategorySetting	LIBRARY				= new SpaceCategorySetting(10,	10.0);
	public static final SpaceCategorySetting	RELIGIOUS_BUILDINGS	= new SpaceCategorySetting(11,	2.5);
	public static final SpaceCategorySetting	SHOP				= new SpaceCategorySetting(12,	7.0);
	public static final SpaceCategorySetting	SHOPPING_CENTRE		= new SpaceCategorySetting(13,	2.5);
	public static final SpaceCategorySetting	BARBER_SHOP			= new SpaceCategorySetting(14,	4.0);
	public static final SpaceCategorySetting	FURNITURE_SHOP		= new SpaceCategorySetting(15,	20.0);
	public static final SpaceCategorySetting	PRODUCTS_HOUSE		= new SpaceCategorySetting(16,	10.0);
	public static final SpaceCategorySetting	LAUNDRETTE			= new SpaceCategorySetting(17,	5.0);
	public static final SpaceCategorySetting	SPORT_HALL			= new SpaceCategorySetting(18,	3.5);
	public static final SpaceCategorySetting	DRESSING_ROOM		= new SpaceCategorySetting(19,	2.0);
	public static final SpaceCategorySetting	PUBLIC_PLATFORM		= new SpaceCategorySetting(20,	1.0);
	public static final SpaceCategorySetting	DISCOTHEQUE			= new SpaceCategorySetting(21,	1.0);
	public static final SpaceCategorySetting	SPORTS_CLUB			= new SpaceCategorySetting(22,	10.0);
	public static final SpaceCategorySetting	PHOTOGRAPH_STUDIO	= new SpaceCategorySetting(23,	10.0);
	public static final SpaceCategorySetting	PHARMACY			= new SpaceCategorySetting(24,	10.0);
	public static final SpaceCategorySetting	BANK_COUNTER		= new SpaceCategorySetting(25,	20.0);
	public static final SpaceCategorySetting	COPY_CENTER			= new SpaceCategorySetting(26,	10.0);
	public static final SpaceCategorySetting	COMPUTER_ROOM		= new SpaceCategorySetting(27,	25.0);
	public static final SpaceCategorySetting	TEACHING_ROOM		= new SpaceCategorySetting(28,	4.0);
	public static final SpaceCategorySetting	POLYVALENT_ROOM		= new SpaceCategorySetting(29,	1.0);
	public static final SpaceCategorySetting	PATIENT_ROOM		= new SpaceCategorySetting(30,	10.0);
	public static final SpaceCategorySetting	LABORATORY			= new SpaceCategorySetting(31,	5.0);
	public static final SpaceCategorySetting	OPERATION_ROOM		= new SpaceCategorySetting(32,	5.0);
	public static final SpaceCategorySetting	PRISON_CELL			= new SpaceCategorySetting(33,	4.0);
	public static final SpaceCategorySetting	GUARD_POST			= new SpaceCategorySetting(34,	7.0);
	public static final SpaceCategorySetting	WAITING_ROOM		= new SpaceCategorySetting(35,	2.0);
	public static final SpaceCategorySetting	OTHERS				= new SpaceCategorySetting(36,	15.0);

	/**
	 * OPSLAGMAGAZIJN, id 37, follows OTHERS and carries 100.0, four times the largest value among
	 * the other entries.
	 */
	public static final SpaceCategorySetting	OPSLAGMAGAZIJN		= new SpaceCategorySetting(37,	100.0);
	
	/**
	 * Not final: the constructor sets it and setSurfaceArea can replace it, with no range check,
	 * so zero or negative values are stored exactly as given.
	 */
	private double 	surfaceArea;
	
	/**
	 * Constructor
	 * @param settingID the settingID for the setting
	 * @param surfaceArea the surfaceArea for the setting
	 */
	public SpaceCategorySetting(int settingID, double surfaceArea)
	{
		super(settingID);
		this.surfaceArea = surfaceArea;
	}

	/**
	 * @return the surfaceArea
	 */
	public double getSurfaceArea()
	{
		return surfaceArea;
	}

	/**
	 * @param surfaceArea the surfaceArea to set
	 */
	public void setSurfaceArea(double surfaceArea)
	{
		// No validation is done; the new value replaces the old one for this instance, and
		// getSurfaceArea returns it from then on.
		this.surfaceArea = surfaceArea;
	}
	
}
