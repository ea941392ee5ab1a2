/*
 * Carries the offending value and its bounds, and accept calls catchAsRangeConstraintException so
 * a catcher gets an As-specific callback. It extends ConstraintFailedException directly rather
 * than RangeConstraintFailedException, so handlers of the latter type do not catch it.
 */
package com.talmerex.epb.constraints;

/**
 * A range failure of the air side area As, rethrown by AsMaxFromAspectClosedRangeConstraint so
 * that the catcher can word it apart from other range failures. Holds the same value and bounds.
 */
public class AsRangeConstraintFailedException extends ConstraintFailedException {

    private static final long serialVersionUID = 1L;
    private Double value;
    private double min;
    private double max;

    public AsRangeConstraintFailedException(Double value, double min, double max) {
        this.value = value;
        this.min = min;
        this.max = max;
    }

    @Override
    public void accept(ConstraintExceptionCatcher catcher) {
        catcher.catchAsRangeConstraintException(this);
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
