/*
 * Trims the text, parses it with Double.parseDouble and accepts only results above zero.
 */
package com.talmerex.epb.utils;

/**
 * Accepts a text that reads as a number greater than zero, with a dot as decimal separator. An
 * empty text passes only when the caller says it may be empty; the one-argument form does not
 * allow it.
 */
public class PositiveDoubleValidator implements Validator {

    public boolean isValid(String value) {
        return isValid(value, false);
    }

    public boolean isValid(String value, Boolean emptyOk) {
        // Whitespace-only text counts as empty; a null emptyOk counts as false.
        if (value == null || value.trim().length() == 0) {
            return Boolean.TRUE.equals(emptyOk);
        }
        try {
            // "1.5" passes, "1,5" fails to parse, and "0" or "-2" are not above zero.
            return Double.parseDouble(value.trim()) > 0;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }
}
