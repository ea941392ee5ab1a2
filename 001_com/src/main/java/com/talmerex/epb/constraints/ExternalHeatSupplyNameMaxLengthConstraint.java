/*
 * Limits a String to 35 characters; null passes, non-String values fail, and failures throw
 * ExternalHeatSupplyNameMaxLengthException carrying the limit.
 */
package com.talmerex.epb.constraints;

public class ExternalHeatSupplyNameMaxLengthConstraint implements Constraint {

    public static final int MAXLENGTH = 35;

    public ExternalHeatSupplyNameMaxLengthConstraint() {
    }

    @Override
    public void applyConstraintOnto(Object value) throws ConstraintFailedException {
        String toValidate;
        boolean valid = true;
        if (value == null) { //do not validate null value
        } else if (value instanceof String) {
            toValidate = (String) value;
            if (toValidate.length() > ExternalHeatSupplyNameMaxLengthConstraint.MAXLENGTH) {
                valid = false;
            }
        } else {
            valid = false;
        }

        if (!valid) {
            // String.valueOf turns a non-String value into its text for the exception; a
            // 36-character name fails here.
            throw new ExternalHeatSupplyNameMaxLengthException(String.valueOf(value),
                    ExternalHeatSupplyNameMaxLengthConstraint.MAXLENGTH);
        }
    }
}
