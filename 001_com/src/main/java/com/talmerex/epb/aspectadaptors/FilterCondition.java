package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;

/**
 * Used to determine whether an element in a collection should be shown or not.
 * If however the condition is not enabled, then no element should be hidden.
 * This allows the current filter to easily be switched on or off.
 */
public interface FilterCondition{

    /**
     * Whether this filter is currently enabled.
     *
     * @return
     */
    public boolean isEnabled();

    /**
     * Enable or disable the filter.
     *
     * @param enable
     */
    public void setEnabled(boolean enable);

    /**
     * Whether the provided form satisfies a given condition. Elements that evaluate
     * to true should be shown and those for which this method returns false should not.
     *
     * @param form
     */
    public boolean applyFilter(Form form);

}
