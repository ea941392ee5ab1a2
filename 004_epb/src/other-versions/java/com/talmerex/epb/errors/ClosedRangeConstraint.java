/*
 * Accepts a number within the closed interval, both ends included. Null passes unchecked, and any
 * other value outside throws RangeViolationException.
 */
package com.talmerex.epb.errors;

import java.io.Serializable;

public class ClosedRangeConstraint implements Constraint, Serializable {
    private double lowerBound = Double.NEGATIVE_INFINITY;
    private double upperBound = Double.POSITIVE_INFINITY;

    public ClosedRangeConstraint(double lowerBound, double upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public void applyConstraintOnto(Object object) throws ConstraintException {
        if (object == null) return;

        double value = ((Number)object).doubleValue();
        // With bounds 0 and 10, both 0 and 10 pass while 10.01 throws; NaN fails because every
        // comparison with it is false.
        boolean ok = (lowerBound <= value) & (value <= upperBound);
        if (ok) {
            return;
        } else {
            throw new RangeViolationException(value, lowerBound, upperBound);
        }
    }
}
