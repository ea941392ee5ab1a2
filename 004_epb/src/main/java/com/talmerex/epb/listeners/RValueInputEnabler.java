package com.talmerex.epb.listeners;

/**
 * This interface can be used by views that implement the ability to enable
 * or disable input for the RValue.
 */
public interface RValueInputEnabler {

    /**
     * Enable or disable the input field for the RValue input.
     * @param enable if true, enable the input field; if false, disable the input field.
     */
    public void enableRValueInput(boolean enable);
}
