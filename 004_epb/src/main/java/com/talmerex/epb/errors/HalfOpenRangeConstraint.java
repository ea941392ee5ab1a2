/*
 * Accepts a number from lowerBound inclusive up to upperBound exclusive, and otherwise throws
 * RangeViolationException.
 */
package com.talmerex.epb.errors;

import java.io.Serializable;

public class HalfOpenRangeConstraint implements Constraint, Serializable {
    private double lowerBound = Double.NEGATIVE_INFINITY;
    private double upperBound = Double.POSITIVE_INFINITY;

    public HalfOpenRangeConstraint(double lowerBound, double upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public void applyConstraintOnto(Object object) throws ConstraintException {
        // Input must be a non-null Number, or the cast or doubleValue call throws a runtime
        // exception instead.
        double value = ((Number)object).doubleValue();
        // With bounds 0 and 10, both 0 and 9.99 pass while 10 throws.
        boolean ok = (lowerBound <= value) & (value < upperBound);
        if (ok) {
            return;
        } else {
            throw new RangeViolationException(value, lowerBound, upperBound);
        }
    }
}
