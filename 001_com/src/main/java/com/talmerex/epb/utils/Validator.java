package com.talmerex.epb.utils;

/**
 * Checks a text value. The two-argument form lets the caller state whether an empty string passes.
 */
public interface Validator {

    /**
     * Indicates whether the given value is valid for this specific implementation.
     * 
     * @param value
     *            The string that needs to be checked.
     * @return True if the value is valid, false otherwise.
     */
    boolean isValid(String value);

    
    
    /**
     * Indicates whether the given value is valid for this specific implementation.
     * 
     * @param value
     *            The string that needs to be checked.
     * @param emptyOk
     *            Indicates that the value can be empty. Otherwise an empty string is not accepted.
     * @return True if the value is valid, false otherwise.
     */
    boolean isValid(String value, Boolean emptyOk);
}
