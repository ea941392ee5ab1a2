/*
 * Collects an EPW volume's missing inputs by running five sub-checkers and merging their results
 * without duplicates. They run in this order: PV panels, energy sectors, auxiliary, HVAC and tap
 * water. The first four receive the volume form itself, while the tap-water checker receives the
 * volume's tapwatersystem element. Each sub-checker can be swapped through its setter before check
 * is called.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;

import java.util.Vector;

public class EPWVolumeChecker extends MissingInputChecker {
    private MissingInputChecker energySectorChecker = new EPWEnergySectorChecker();

    private MissingInputChecker auxChecker = new EPWHeatingSystemChecker();

    private MissingInputChecker hvacChecker = new EPWVolumeVisitor();

    private MissingInputChecker tapWaterChecker = new TapSystemChecker();

    private MissingInputChecker pvPanelChecker = new PVPanelChecker();

    public Vector check(Form form) {
        missingInputs.clear();
        form.accept(this);
        return missingInputs;
    }

    public void visitEPWVolumeForm(EPWVolumeForm form) {
        // No inherited visit runs before the sub-checks, so only these five checkers contribute
        // entries.
        addMissingInputs(pvPanelChecker.check(form));
        addMissingInputs(energySectorChecker.check(form));
        addMissingInputs(auxChecker.check(form));
        addMissingInputs(hvacChecker.check(form));
        // The cast throws ClassCastException if the tapwatersystem element is not a Form.
        addMissingInputs(tapWaterChecker.check((Form) form.getElement("tapwatersystem")));
    }

    /**
     * @param hvacChecker The hvacChecker to set.
     */
    public void setHvacChecker(MissingInputChecker hvacChecker) {
        this.hvacChecker = hvacChecker;
    }

    /**
     * @param auxChecker The auxChecker to set.
     */
    public void setAuxChecker(MissingInputChecker auxChecker) {
        this.auxChecker = auxChecker;
    }

    /**
     * @param energySectorChecker The energySectorChecker to set.
     */
    public void setEnergySectorChecker(MissingInputChecker energySectorChecker) {
        this.energySectorChecker = energySectorChecker;
    }

    /**
     * @param pvPanelChecker - The PVPanelChecker to set
     */
    public void setPvPanelChecker(MissingInputChecker pvPanelChecker) {
        this.pvPanelChecker = pvPanelChecker;
    }

    public void setTapWaterChecker(MissingInputChecker tapWaterChecker) {
        this.tapWaterChecker = tapWaterChecker;
    }
}
