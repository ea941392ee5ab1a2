/*
 * Checks that a Date falls within an optional inclusive start and end bound given as dd-MM-yyyy
 * strings; null passes, non-Date values fail, and failures throw DateRangeException with the value
 * and both bounds. The shared instances for common ranges are built at class load.
 */
package com.talmerex.epb.constraints;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateConstraint implements Constraint {

    public static final DateConstraint EP_REGELGEVING_BEGIN = new DateConstraint("01-01-2006", "31-12-9999");
    public static final DateConstraint EP_REGELGEVING_BEGIN_ENDLIFE_SOFTWARE = new DateConstraint("01-01-2006", "31-12-2013");
    public static final DateConstraint OCCUPATION_DATE = new DateConstraint("02-01-2006", "31-12-9999");
    /**
     * The end date is the moment this class was initialised, not the time of each check.
     */
    public static final DateConstraint GEBOORTE_DATUM = new DateConstraint("01-01-1900", new Date());
    public static final DateConstraint START_DATUM = new DateConstraint("01-01-1900", "31-12-9999");
    private Date startDate,  endDate;
    /**
     * Each instance has its own formatter, used only by the constructors; a parsed string gives
     * midnight at the start of that day in the default time zone.
     */
    private final DateFormat dateInstance = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Lower bound only; endDate stays null. Parse failures surface as RuntimeException during
     * construction.
     */
    public DateConstraint(String startDate) {
        try {
            this.startDate = dateInstance.parse(startDate);
        } catch (ParseException ex) {
            throw new RuntimeException("Instantiation failed", ex);
        }
    }

    public DateConstraint(String startDate, String endDate) {

        try {
            this.startDate = dateInstance.parse(startDate);
            this.endDate = dateInstance.parse(endDate);
        } catch (ParseException ex) {
            throw new RuntimeException("Instantiation failed", ex);
        }
    }

    /**
     * Upper bound only; startDate stays null.
     */
    public DateConstraint(Date endDate) {
        this.endDate = endDate;
    }

    public DateConstraint(String startDate, Date endDate) {
        this(startDate);

        this.endDate = endDate;
    }

    public void applyConstraintOnto(Object value) throws ConstraintFailedException {
        Date dateToValidate;
        boolean valid = true;
        if (value == null) { //do not validate null value
            return;
        } else if (value instanceof Date) {
            dateToValidate = (Date) value;

            if (this.startDate != null) {
                if (dateToValidate.before(this.startDate)) {
                    valid = false;
                }
            }
            
            // before and after are strict, so the bounds themselves pass; with end "31-12-2013", a
            // Date at 10:00 that day is after midnight and fails.
            if (this.endDate != null) {
                if (dateToValidate.after(this.endDate)) {
                    valid = false;
                }
            }
        } else {
            valid = false;
        }

        if (!valid) {
            throw new DateRangeException(value, this.startDate, this.endDate);
        }
    }
}
