/*
 * Base for result filters that can be switched on or off. applyFilter runs the subclass's doFilter
 * only while the enabled flag is set, and otherwise returns false, so a disabled filter never
 * matches. The flag defaults to false and is changed through the boolean constructor or
 * setEnabled.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.aspectadaptors.FilterCondition;
import com.talmerex.epb.forms.Form;

public abstract class DefaultResultsFilterCondition implements FilterCondition {

    private boolean status ;
    public DefaultResultsFilterCondition(){
        this.status = false ;
    }

    /**
     * @param status
     *            the status to set
     */
    public DefaultResultsFilterCondition(boolean status) {
        this.status = status;
    }

    /**
     * @see com.talmerex.epb.aspectadaptors.FilterCondition#isEnabled()
     */
    public boolean isEnabled() {
        return this.status;
    }

    /**
     * @see com.talmerex.epb.aspectadaptors.FilterCondition#setEnabled(boolean)
     */
    public void setEnabled(boolean status) {
        this.status = status;
    }

    /**
     * @see com.talmerex.epb.aspectadaptors.FilterCondition#applyFilter(com.talmerex.epb.forms.Form)
     */
    public final boolean applyFilter(Form data) {
        if (this.status) {
            return doFilter(data);
        } else {
            return false;
        }
    }

    /**
     * Subclasses supply the actual test, which is invoked only while the filter is enabled.
     */
    protected abstract boolean doFilter(Form data) ;

}
