/*
 * Data carrier whose accept calls catchRangeConstraintException, so one catcher can handle each
 * ConstraintFailedException subtype through its own callback. The value is a boxed Double so that
 * it can be null, while the bounds are primitives.
 */
package com.talmerex.epb.constraints;

/**
 * Thrown by the range constraints. Holds the offending value and the bounds it broke; the value is
 * null when it was neither a String nor a Number, and -1 when a String did not parse.
 */
public class RangeConstraintFailedException extends ConstraintFailedException {

    private static final long serialVersionUID = 1L;
    private Double value;
    private double min;
    private double max;

    public RangeConstraintFailedException(Double value, double min, double max) {
        this.value = value;
        this.min = min;
        this.max = max;
    }

    @Override
    public void accept(ConstraintExceptionCatcher catcher) {
        catcher.catchRangeConstraintException(this);
    }

    public Double getValue() {
        return value;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }
}
