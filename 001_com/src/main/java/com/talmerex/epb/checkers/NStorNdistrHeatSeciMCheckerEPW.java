/*
 * Checks an EPW HNC system's heating type and, only for NONE or LOCAL, its local heat generator;
 * any other or missing type needs nothing more.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.options.HeatingSystemType;

public class NStorNdistrHeatSeciMCheckerEPW extends DefaultMissingInputChecker {
    @Override
    public void visitHNC_FormEPW(HNC_FormEPW system) {
        check(system, "heatingsystemtype");

        Object heatType = system.getElement("heatingsystemtype");
        if (heatType == HeatingSystemType.NONE
                || heatType == HeatingSystemType.LOCAL) {
            check(system, "localheatgenerator");
        }
    }

}
