/*
 * Limits a String to 64 characters; null passes, non-String values fail, and failures throw
 * HeatPumpNameMaxLengthException with the text and limit.
 */
package com.talmerex.epb.constraints;

public class HeatPumpNameMaxLengthConstraint implements Constraint {

    public static final int MAXLENGTH = 64;

    public HeatPumpNameMaxLengthConstraint() {
    }

    @Override
    public void applyConstraintOnto(Object value) throws ConstraintFailedException {
        String toValidate;
        boolean valid = true;
        if (value == null) { //do not validate null value
        } else if (value instanceof String) {
            toValidate = (String) value;
            if (toValidate.length() > HeatPumpNameMaxLengthConstraint.MAXLENGTH) {
                valid = false;
            }
        } else {
            valid = false;
        }
        if (!valid) {
            // A 65-character name fails here; non-String values are passed on as their
            // String.valueOf text.
            throw new HeatPumpNameMaxLengthException(String.valueOf(value), HeatPumpNameMaxLengthConstraint.MAXLENGTH);
        }
    }
}
