/*
 * Compares a numeric value with a number read from a named element of another form on every call,
 * throwing DegreesConstraintFailedException with the absolute threshold and two pass-through
 * strings when the difference is too small. Values, or source elements, that are null or
 * non-Number skip the comparison and pass.
 */
package com.talmerex.epb.constraints;

import com.talmerex.epb.forms.Form;

/**
 * Constraint that checks whether the value of a source aspect minus the constrained value
 * (or, when inverted, the constrained value minus the source aspect value) is at least
 * a given amount.
 */
public class DegreesMinFromAspectClosedRangeConstraint implements Constraint {

    /**
     * Used as the minimum required difference, compared with >=.
     */
    private double max = Double.POSITIVE_INFINITY;
    private boolean invert = false;
    private String sourceAspect;
    private Form source;
    /**
     * Both resource strings are used only as exception data.
     */
    private String resourceAspect1;
    private String resourceAspect2;

    public DegreesMinFromAspectClosedRangeConstraint(double max, Form source, String sourceAspect, String resourceAspect1, String resourceAspect2) {
        this.max = max;
        this.source = source;
        this.sourceAspect = sourceAspect;

        this.resourceAspect1 = resourceAspect1;
        this.resourceAspect2 = resourceAspect2;
    }

    public DegreesMinFromAspectClosedRangeConstraint(boolean invert, double max, Form source, String sourceAspect, String resourceAspect1, String resourceAspect2) {
        this(max, source, sourceAspect, resourceAspect1, resourceAspect2);
        this.invert = invert;
    }

    @Override
    public void applyConstraintOnto(Object value) throws ConstraintFailedException {
        double aspectValue = (double) 0;
        double sourceAspectValue = (double) 0;
        Object element;
        if (value == null) { //do not validate null value            
            return;
        }
        boolean isValid = true;
        if (value instanceof Number) {
            aspectValue = ((Number) value).doubleValue();
            element = this.source.getElement(this.sourceAspect);
            if (element != null && element instanceof Number) {
                sourceAspectValue = ((Number) element).doubleValue();
                // With max 5 and source element 20: value 14 gives 20 - 14 = 6 and passes, value
                // 16 gives 4 and fails; inverted, value 26 gives 26 - 20 = 6 and passes.
                if (this.invert) {
                    isValid = ((aspectValue - sourceAspectValue) >= this.max);
                } else {
                    isValid = ((sourceAspectValue - aspectValue) >= this.max);
                }
            }
        }
        if (isValid) {
            return;
        }
        // Math.abs means a negative threshold is still reported as a positive amount.
        throw new DegreesConstraintFailedException(Math.abs(max), resourceAspect1, resourceAspect2);
    }
}
