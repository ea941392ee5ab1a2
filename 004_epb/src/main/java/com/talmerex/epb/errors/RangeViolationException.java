/*
 * Carries a numeric value that fell outside a range, together with the lower and upper limits
 * used, so a visitor can report all three.
 */
package com.talmerex.epb.errors;

public class RangeViolationException extends ConstraintException {
    private double value;
    private double lowerBound;
    private double upperBound;

    /**
     * Order is value, lower, upper; the form-based constraints put the form value in whichever
     * slot that form field limits.
     */
    public RangeViolationException(double value, double lowerBound, double upperBound) {
        this.value = value;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public double getValue() {
        return value;
    }

    public double getUpperBound() {
        return upperBound;
    }

    public double getLowerBound() {
        return lowerBound;
    }

    @Override
    public void accept(ConstraintExceptionVisitor visitor) {
        visitor.visit(this);
    }
}
