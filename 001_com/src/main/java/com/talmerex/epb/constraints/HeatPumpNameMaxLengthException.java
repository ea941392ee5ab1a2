/*
 * Holds the rejected text and the 64-character maximum for catchHeatPumpNameMaxLengthException;
 * both are fixed at construction and exposed only through getters.
 */
package com.talmerex.epb.constraints;

public class HeatPumpNameMaxLengthException extends ConstraintFailedException {

    private static final long serialVersionUID = 4815469160231547106L;
    private int maxLength;
    private String value;

    public HeatPumpNameMaxLengthException(String value, int maxLength) {
        this.value = value;
        this.maxLength = maxLength;
    }

    @Override
    public void accept(ConstraintExceptionCatcher catcher) {
        catcher.catchHeatPumpNameMaxLengthException(this);
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getValue() {
        return value;
    }
}
