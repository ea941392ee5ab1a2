/*
 * Limits a String to 50 characters; null passes, non-String values fail, and failures throw
 * KPeilVolumeNameMaxLengthException with the text and limit.
 */
package com.talmerex.epb.constraints;

public class KPeilVolumeNameMaxLengthConstraint implements Constraint {

    public static final int MAXLENGTH = 50;

    public KPeilVolumeNameMaxLengthConstraint() {
    }

    @Override
    public void applyConstraintOnto(Object value) throws ConstraintFailedException {
        String toValidate;
        boolean valid = true;
        if (value == null) { //do not validate null value
        } else if (value instanceof String) {
            toValidate = (String) value;
            if (toValidate.length() > KPeilVolumeNameMaxLengthConstraint.MAXLENGTH) {
                valid = false;
            }
        } else {
            valid = false;
        }

        if (!valid) {
            // A 51-character name fails here; non-String values are passed on as their
            // String.valueOf text.
            throw new KPeilVolumeNameMaxLengthException(String.valueOf(value),
                    KPeilVolumeNameMaxLengthConstraint.MAXLENGTH);
        }
    }
}
