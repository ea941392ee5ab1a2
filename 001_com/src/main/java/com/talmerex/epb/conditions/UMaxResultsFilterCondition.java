/*
 * Result filter that, while enabled, matches a form whose getExempt element is NO_FINE or is
 * unset. Each result is logged at debug level.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.data.primitives.ExemptSetting;
import com.talmerex.epb.forms.Form;

import org.apache.log4j.Logger;

public class UMaxResultsFilterCondition extends
        DefaultResultsFilterCondition {

    private static final Logger LOGGER =
            Logger.getLogger(UMaxResultsFilterCondition.class);

    public UMaxResultsFilterCondition(boolean status) {
        super(status);
    }

    /****************************************************************
     * @see com.talmerex.epb.conditions.DefaultResultsFilterCondition#doFilter(com.talmerex.epb.forms.Form)
     ***************************************************************/
    protected boolean doFilter(Form sepCon) {
        Object exempt = sepCon.getElement("getExempt");
        // Any other ExemptSetting value fails the filter.
        boolean retVal = (exempt == ExemptSetting.NO_FINE || exempt == null);
        // The guard avoids building the message string when debug logging is off.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("filter data = " + retVal);
        }
        return retVal;
    }

}
