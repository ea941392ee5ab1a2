/*
 * Holds the rejected text and the maximum length for catchKPeilVolumeNameMaxLengthException; both
 * are fixed at construction and exposed only through getters.
 */
package com.talmerex.epb.constraints;

public class KPeilVolumeNameMaxLengthException extends ConstraintFailedException {

    private int maxLength;
    private String value;

    public KPeilVolumeNameMaxLengthException(String value, int maxLength) {
        this.value = value;
        this.maxLength = maxLength;
    }

    @Override
    public void accept(ConstraintExceptionCatcher catcher) {
        catcher.catchKPeilVolumeNameMaxLengthException(this);
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getValue() {
        return value;
    }
}
