package com.talmerex.epb.constraints;

/**
 * Rejects String values longer than five characters, e.g. "123456"; null and non-String values
 * pass.
 */
public class BoxLengthConstraint implements Constraint {

    public void applyConstraintOnto(Object value) throws ConstraintFailedException {
        if (value instanceof String && value.toString().length() > 5) {
            throw new BoxLengthException(value);
        }
    }

}
