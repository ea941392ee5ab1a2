/*
 * Result filter that, while enabled, matches a space whose get_Bt_vent_rmr element is a Double
 * equal to zero or is unset.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.Form;

public class VentilationResultsFilterCondition extends
        DefaultResultsFilterCondition {

    public VentilationResultsFilterCondition(boolean status) {
        super(status);
    }

    /****************************************************************
     * @see com.talmerex.epb.conditions.DefaultResultsFilterCondition#doFilter(com.talmerex.epb.forms.Form)
     ***************************************************************/
    protected boolean doFilter(Form space) {
        Object fine = space.getElement("get_Bt_vent_rmr");
        // Double.equals matches only a Double with the same bits, so an Integer 0 or a Double -0.0
        // does not count as zero.
        return new Double(0).equals(fine) || fine==null;
    }

}
