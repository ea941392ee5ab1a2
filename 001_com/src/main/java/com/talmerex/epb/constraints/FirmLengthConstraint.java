/*
 * Rejects Strings longer than 256 characters, or than a limit given to the constructor; null and
 * non-String values pass, unlike the name-length constraints here.
 */
package com.talmerex.epb.constraints;

public class FirmLengthConstraint implements Constraint {

    private int length = 256;

    public FirmLengthConstraint() {
    }

    public FirmLengthConstraint(final int value) {
        this.length = value;
    }

    @Override
    public void applyConstraintOnto(Object value) throws ConstraintFailedException {
        if (value instanceof String && value.toString().length() > this.length) {
            throw new FirmLengthException(value);
        }
    }
}
