/*
 * Fixed set of twelve month values, each holding a zero-based index, a length and a day-of-year
 * number, looked up by index through a static table built from those constants.
 */
package com.talmerex.epb.data;

public class Month
{
  /**
   * Month lengths are in units of 10^6 seconds: 31 days × 86400 s = 2678400 s, stored as 2.6784.
   */
  private static final double THIRTYONE_DAYS = 31.0 * 86400.0 / 1000000;

  private static final double THIRTY_DAYS = 30.0 * 86400.0 / 1000000;

  private static final double TWENTYEIGHT_DAYS = 28.0 * 86400.0 / 1000000;

  private String name;
  private int index;
  private double length;
  /**
   * Day of the year counted from 1 January: February's 46 is the 31 days of January plus 15.
   */
  private int dayNumberCharacteristicDay; // 15 januari, 46 februari, 74 maart,
                                          // 105 april, 135 mei,
                                          // 166 juni, 196 juli, 227 augustus,
                                          // 258 september, 288 oktober, 319
                                          // november, 349 december

  public static final Month JANUARY = new Month("January", 0, THIRTYONE_DAYS, 15);
  /**
   * February always gets 28 days here.
   */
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
   * Declared after the month constants, so static initialisation, which runs in textual order,
   * fills it with non-null entries; each position matches that month's index.
   */
  private static final Month[] month = new Month[] { JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST,
      SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER };

  private Month(String monthName, int monthIndex, double monthLengthInMs, int monthCharacteristicay)
  {
    this.name = monthName;
    this.index = monthIndex;
    this.length = monthLengthInMs;
    this.dayNumberCharacteristicDay = monthCharacteristicay;
  }

  public int getIndex()
  {
    return index;
  }

  public double getLength()
  {
    return length;
  }

  public int getCharacteristicDay()
  {
    return this.dayNumberCharacteristicDay;
  }

  /**
   * Takes a zero-based index, so 0 gives January and 11 gives December; any other value throws
   * ArrayIndexOutOfBoundsException.
   */
  public static Month getMonth(int monthIndex)
  {
    return month[monthIndex];
  }

  @Override
  public String toString()
  {
    return name;
  }
}
