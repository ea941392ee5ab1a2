/*
 * The twelve months as fixed constants. Each holds a name, a zero-based index, a length in
 * megaseconds and a characteristic day of the year. Two arrays give positional access to the
 * months.
 */
package com.talmerex.epb.temp;

public class Month {

	//fields
	private static final double TWENTYEIGHT_DAYS = 28*24*3600.0 / 1000000.0;
	/**
	 * A 30-day month is 30*24*3600 seconds divided by one million, which is 2.592 megaseconds.
	 */
	private static final double THIRTY_DAYS = 30*24*3600.0 / 1000000.0;
	/**
	 * A 31-day month gives 2.6784 megaseconds.
	 */
	private static final double THIRTYONE_DAYS = 31*24*3600.0 / 1000000.0;
	
	private String name;
	private int index;
	private double length; 							//months length in megaseconds
	/**
	 * This is the day of the year, counting from 1. For example, February's 46 is 31 days of
	 * January plus 15, and March's 74 is 59 plus 15.
	 */
	private int dayNumberCharacteristicDay;
	
	//enumeration list
	public static final Month JANUARY = new Month("January", 0, THIRTYONE_DAYS, 15);
	public static final Month FEBRUARY = new Month("February", 1, TWENTYEIGHT_DAYS, 46);
	public static final Month MARCH = new Month("March", 2, THIRTYONE_DAYS, 74);
	public static final Month APRIL = new Month("April", 3, THIRTY_DAYS, 105);
	public static final Month MAY = new Month("May", 4, THIRTYONE_DAYS, 135);
	public static final Month JUNE = new Month("June", 5, THIRTY_DAYS, 166);
	public static final Month JULY = new Month("July", 6, THIRTYONE_DAYS, 196);
	public static final Month AUGUST = new Month("August", 7, THIRTYONE_DAYS, 227);
	public static final Month SEPTEMBER = new Month("September", 8, THIRTY_DAYS, 258);
	public static final Month OCTOBER = new Month("October", 9, THIRTYONE_DAYS, 288);
	public static final Month NOVEMBER = new Month("November", 10, THIRTY_DAYS, 319);
	public static final Month DECEMBER = new Month("December", 11, THIRTYONE_DAYS, 349);
	
	/**
	 * JANUARY appears at both positions 0 and 1, so month[k] for k from 1 to 12 gives the month
	 * numbered k.
	 */
	public static final Month[] month = {JANUARY,JANUARY,FEBRUARY,MARCH,APRIL,MAY,JUNE,JULY,AUGUST,SEPTEMBER,OCTOBER,NOVEMBER,DECEMBER};
	/**
	 * month2 is zero-based, so month2[m.getIndex()] is m.
	 */
	public static final Month[] month2 = {JANUARY,FEBRUARY,MARCH,APRIL,MAY,JUNE,JULY,AUGUST,SEPTEMBER,OCTOBER,NOVEMBER,DECEMBER};
	
	
	//constructor
	private Month(String aName, int anIndex, double aLength, int aCharacteristicDay) {
		this.name = aName;
		this.index = anIndex;
		this.length = aLength;
		this.dayNumberCharacteristicDay = aCharacteristicDay;
	}
	
	//methods
	public String toString() { 
		return this.name; 
	}
	public int getIndex() { 
		return index; 
	}
	public double getLength() {
		return this.length;
	}
	public int getCharacteristicDay() {
		return this.dayNumberCharacteristicDay;
	}
	
}
