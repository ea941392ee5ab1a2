/*
 * Checks that a number, or a String parsing to one, lies in an inclusive min to max range; null
 * passes, and any failure throws RangeConstraintFailedException with the value, min and max.
 */
package com.talmerex.epb.constraints;

public class ClosedRangeConstraint implements Constraint {

    /**
     * The infinite defaults are always replaced by the constructor arguments.
     */
    private double min = Double.NEGATIVE_INFINITY;
    private double max = Double.POSITIVE_INFINITY;

    public ClosedRangeConstraint(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public void applyConstraintOnto(Object value) throws ConstraintFailedException {
        boolean isValid = false;
        Double numericValue = null;
        Double doubleValue = null;

        if (value == null) { //do not validate null value
            return;
        } else if (value instanceof String) { // try to parse string
            try {
                // With min 0 and max 100, "100" passes, " 1e2 " also parses to 100 and passes, and
                // "100.5" fails.
                doubleValue = Double.parseDouble((String) value);
                numericValue = doubleValue.doubleValue();
                isValid = (this.min <= numericValue & numericValue <= this.max);
            } catch (NumberFormatException nfe) {
                doubleValue = null;
                // Unparseable text such as "abc" fails and is reported with value -1.
                numericValue = (double) -1;
                isValid = false;
            }
        } else if (value instanceof Number) { // handle any instance of the Number-class
            numericValue = ((Number) value).doubleValue();
            // NaN fails because both comparisons with it are false.
            isValid = (this.min <= numericValue & numericValue <= this.max);
        } else {
            isValid = false;
        }

        if (!isValid) {
            throw new RangeConstraintFailedException(numericValue, this.min, this.max);
        }
    }
}
