/*
 * Reports a rejected input, keeping the offending object, possibly null, for visitors to read
 * through getValue.
 */
package com.talmerex.epb.errors;

public class InvalidValueException extends ConstraintException {
    private Object value;

    public InvalidValueException(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public void accept(ConstraintExceptionVisitor visitor) {
        visitor.visit(this);
    }
}
