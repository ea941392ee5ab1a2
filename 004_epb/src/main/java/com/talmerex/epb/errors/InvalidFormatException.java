/*
 * Reports input that failed a format check, keeping the expected format text for visitors to read
 * through getFormat.
 */
package com.talmerex.epb.errors;

public class InvalidFormatException extends ConstraintException {
    private String format;

    public InvalidFormatException(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    @Override
    public void accept(ConstraintExceptionVisitor visitor) {
        visitor.visit(this);
    }
}
