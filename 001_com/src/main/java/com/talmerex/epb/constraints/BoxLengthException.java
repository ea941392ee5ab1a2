package com.talmerex.epb.constraints;

/**
 * Carries the rejected value for the catcher and routes itself to catchBoxLengthException when a
 * ConstraintExceptionCatcher visits it.
 */
public class BoxLengthException extends ConstraintFailedException {

    private Object value;

    public BoxLengthException(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public void accept(ConstraintExceptionCatcher catcher) {
        catcher.catchBoxLengthException(this);
    }
}
