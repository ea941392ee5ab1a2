/*
 * Checks an EPW HNC system's heating type. It then requires an emission system type for CENTRAL or
 * COMMON heating and a local heat generator for NONE or LOCAL heating.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.options.HeatingSystemType;

public class NEmHeatSeciCheckerEPW extends DefaultMissingInputChecker {
    @Override
    public void visitHNC_FormEPW(HNC_FormEPW system) {
        check(system, "heatingsystemtype");

        Object heatType = system.getElement("heatingsystemtype");
        // The non-short-circuit | gives the same result as || here; a null or other type adds
        // nothing.
        if (heatType == HeatingSystemType.CENTRAL
                | heatType == HeatingSystemType.COMMON) {
            check(system, "emissionSystemType");
        } else if (heatType == HeatingSystemType.NONE
                || heatType == HeatingSystemType.LOCAL) {
            check(system, "localheatgenerator");
        }
    }
}
