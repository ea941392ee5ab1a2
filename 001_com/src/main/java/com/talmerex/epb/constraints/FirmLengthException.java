/*
 * Carries the over-long value and dispatches to catchFirmLengthException; the limit itself is not
 * included, so catchers cannot read it.
 */
package com.talmerex.epb.constraints;

public class FirmLengthException extends ConstraintFailedException {

    private Object value;

    public FirmLengthException(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public void accept(ConstraintExceptionCatcher catcher) {
        catcher.catchFirmLengthException(this);
    }
}
