/*
 * Combines two EPW HNC checks: it runs NEmHeatSeciCheckerEPW and NStorNdistrHeatSeciMCheckerEPW on
 * the visited system form and merges both results. The setters replace either nested checker.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;

public class NSysHeatSeciMCheckerEPW extends DefaultMissingInputChecker {

    private MissingInputChecker nEmHeatSeciCheckerEPW = new NEmHeatSeciCheckerEPW();
    private MissingInputChecker nStorNdistrHeatSeciMCheckerEPW = new NStorNdistrHeatSeciMCheckerEPW();

    @Override
    public void visitHNC_FormEPW(HNC_FormEPW system) {
        // Both nested checkers include heatingsystemtype and, for NONE or LOCAL heating,
        // localheatgenerator.
        mergeResults(nEmHeatSeciCheckerEPW.checkRequiredInput(system));
        mergeResults(nStorNdistrHeatSeciMCheckerEPW.checkRequiredInput(system));
    }

    public void setNEmHeatSeciCheckerEPW(MissingInputChecker emHeatSeciCheckerEPW) {
        this.nEmHeatSeciCheckerEPW = emHeatSeciCheckerEPW;
    }

    public void setNStorNdistrHeatSeciMCheckerEPW(MissingInputChecker storNdistrHeatSeciMCheckerEPW) {
        this.nStorNdistrHeatSeciMCheckerEPW = storNdistrHeatSeciMCheckerEPW;
    }
}
