package com.talmerex.epb.data;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * All dates are fixed at class load in the JVM's default time zone. Date objects are mutable and
 * shared, so callers must not change them.
 */
public class ValidationDates
{
  /**
   * GregorianCalendar months count from zero, so 0 is January and 8 in the later dates is
   * September.
   */
  public static final Date eisen2009Date = new GregorianCalendar(2009,0,1,0,0,0).getTime();
  
  public static final Date eisen2010Date = new GregorianCalendar(2010,0,1,0,0,0).getTime();

  public static final Date eisen2011Date = new GregorianCalendar(2011,0,1,0,0,0).getTime();

  public static final Date eisen2012Date = new GregorianCalendar(2012,0,1,0,0,0).getTime();

  public static final Date eisen2013Date = new GregorianCalendar(2013,0,1,0,0,0).getTime();

  public static final Date eisenOvergangsPeriode = new GregorianCalendar(2007,0,1,0,0,0).getTime();
  
  /**
   * When the project construction year >= this year then the requirements
   * for 2012 should be applied.
   */
  public static final int eisen2012Jaar = 2012;

  /**
   * Date from which the requirements on spaces apply.
   */
  public static final Date eisenSpacesDate = new GregorianCalendar(2011,8,8,0,0,0).getTime();
    
  /**
   * Date from which the requirements on space categories apply.
   */
  public static final Date eisenSpaceCategoriesDate = new GregorianCalendar(2011,8,8,0,0,0).getTime();
  
  /**
   * Enrollment declaration start date 14-09-2009
   */
  public static final Date startverklaringStartDatum = new GregorianCalendar(2009,8,14,0,0,0).getTime();
  
  /**
   * Date from which the PV panels parcel requirements apply.
   */
  public static final Date PV_PANELS_PARCEL_DATE = new GregorianCalendar(2013, 10, 1, 0, 0, 0).getTime();

}
