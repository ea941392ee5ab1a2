package com.talmerex.epb.constraints;

import java.util.Date;

/**
 * Carries the rejected value and the bounds in force to catchDateRangeException. Either bound may
 * be null when the constraint was one-sided, and the value may be a non-Date object.
 */
public class DateRangeException extends ConstraintFailedException {

    private Date startDate,  endDate;
    private Object value;

    public DateRangeException(Object value, Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.value = value;
    }

    @Override
    public void accept(ConstraintExceptionCatcher catcher) {
        catcher.catchDateRangeException(this);
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Object getValue() {
        return value;
    }
}
