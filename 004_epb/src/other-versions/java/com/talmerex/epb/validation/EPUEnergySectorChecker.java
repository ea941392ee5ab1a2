/*
 * Checks an EPU energy sector by running two sub-checkers on it and merging both results into this
 * visitor, setup results first. The setters replace either sub-checker for later visits.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.construction.EnergySectorFormEPU;

public class EPUEnergySectorChecker extends BaseRequirementsVisitor {
    private MissingInputChecker setupChecker = new EnergySectorValidator();

    private MissingInputChecker ventChecker = new HeatingCoolingSystemVisitor();

    public void visitEnergySectorFormEPU(EnergySectorFormEPU epu) {
        addMissingInputs(setupChecker.check(epu));
        addMissingInputs(ventChecker.check(epu));
    }

    /**
     * @param setupChecker The setupChecker to set.
     */
    public void setSetupChecker(MissingInputChecker setupChecker) {
        this.setupChecker = setupChecker;
    }

    /**
     * @param ventChecker The ventChecker to set.
     */
    public void setVentChecker(MissingInputChecker ventChecker) {
        this.ventChecker = ventChecker;
    }

}
