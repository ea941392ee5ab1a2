package com.talmerex.epb.calculation2;

/**
 * A month.
 */
public class Month {
	/**
	 * Value for the february.
	 */
	private static final double TWENTYEIGHT_DAYS = 2.4192;
	/**
	 * Value for april, june, september and november.
	 */
	private static final double THIRTY_DAYS = 2.592;
	/**
	 * Value for january, march, may, july, august, october and december.
	 */
	private static final double THIRTYONE_DAYS = 2.6784;
	
	
	/**
	 * Name of this month.
	 */
	private String name;
	/**
	 * Index of this month in an array (value used for getting data from climate data)
	 */
	private int index;
	/**
	 * Amount of days in this month x 24h (unit: Ms = mega sec)
	 */
	private double days;
	/**
	 * Day of the year of the 15th of this month.
	 */
	private int dayOffset;
	/**
	 * Create a new Month object.
	 */
	private Month(String n, int i, double d, int o){
		// days holds seconds in millions: 31 × 86400 s = 2,678,400 s = 2.6784 Ms. February always
		// counts 28 days. dayOffset is the 15th in a 365-day year: March = 31 + 28 + 15 = 74.
		name = n;
		index = i;
		days = d;
		dayOffset = o;
	}
	/**
	 * Return the name of this month.
	 */
	public String toString(){
		return name;
	}
	/**
	 * Return the index of this month (value used for getting corresponding climate data).
	 */
	public int getIndex() {
		// Zero-based, 0 to 11, matching the order of ClimateData's monthly arrays.
		return index;
	}
	
	/**
	 * Returns the amount of days within this month. The unit of this value is Ms.
	 */
	public double getDays() {
		return days;
	}
	/**
	 * Returns the day of the year of the 15th of this month.
	 */
	public int getDayOffset(){
	    return dayOffset;
	}


	/**
	 * January
	 */
	public static final Month JANUARY = new Month("January", 0, THIRTYONE_DAYS, 15);
	/**
	 * February
	 */
	public static final Month FEBRUARY = new Month("February", 1, TWENTYEIGHT_DAYS, 46);
	/**
	 * March
	 */
	public static final Month MARCH = new Month("March", 2, THIRTYONE_DAYS, 74);
	/**
	 * April
	 */
	public static final Month APRIL = new Month("April", 3, THIRTY_DAYS, 105);
	/**
	 * May
	 */
	public static final Month MAY = new Month("May", 4, THIRTYONE_DAYS, 135);
	/**
	 * June
	 */
	public static final Month JUNE = new Month("June", 5, THIRTY_DAYS,166);
	/**
	 * July
	 */
	public static final Month JULY = new Month("July", 6, THIRTYONE_DAYS, 196);
	/**
	 * August
	 */
	public static final Month AUGUST = new Month("August", 7, THIRTYONE_DAYS, 227);
	/**
	 * September
	 */
	public static final Month SEPTEMBER = new Month("September", 8, THIRTY_DAYS, 258);
	/**
	 * October 
	 */
	public static final Month OCTOBER = new Month("October", 9, THIRTYONE_DAYS, 288);
	/**
	 * November
	 */
	public static final Month NOVEMBER = new Month("November", 10, THIRTY_DAYS, 319);
	/**
	 * December
	 */
	public static final Month DECEMBER = new Month("December", 11, THIRTYONE_DAYS, 349);
	
	/**
	 * Helper array providing a month object by a given absolute cardinal value.
	 * (First month = 1, second month = 2, last month= 12)
	 */
	public static final Month[] month = {JANUARY, JANUARY, FEBRUARY, MARCH, APRIL, MAY,
													  JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER,
													  NOVEMBER, DECEMBER};
	/**
	 * Zero-based counterpart of month, so month2[0] is JANUARY. In month, index 0 repeats JANUARY
	 * so that month[1] is January and month[0] does not throw.
	 */
	public static final Month[] month2 = {JANUARY, FEBRUARY, MARCH, APRIL, MAY,
		  JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER,
		  NOVEMBER, DECEMBER};
}
