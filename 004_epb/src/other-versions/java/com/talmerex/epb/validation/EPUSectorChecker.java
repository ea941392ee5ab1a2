/*
 * Walks an EPU volume's energysectors collection and runs the inlet and outlet checkers on each
 * sector, merging their results into this visitor. Visiting a sector directly skips the volume
 * step.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;

public class EPUSectorChecker extends BaseRequirementsVisitor {
    private MissingInputChecker inletChecker = new EnergySectorChecker();

    private MissingInputChecker outletChecker = new CoolingSystemChecker();

    public void visitEPUVolumeForm(EPUVolumeForm form) {
        form.traverseCollection(this, "energysectors");
    }

    public void visitEnergySectorFormEPU(EnergySectorFormEPU epu) {
        addMissingInputs(inletChecker.check(epu));
        // Each sector is checked on its own, and its results are merged in inlet-then-outlet
        // order.
        addMissingInputs(outletChecker.check(epu));

    }

    /**
     * @param inletChecker The inletChecker to set.
     */
    public void setInletChecker(MissingInputChecker inletChecker) {
        this.inletChecker = inletChecker;
    }

    /**
     * @param outletChecker The outletChecker to set.
     */
    public void setOutletChecker(MissingInputChecker outletChecker) {
        this.outletChecker = outletChecker;
    }

}
