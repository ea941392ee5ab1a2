/*
 * Gathers an EPU volume's missing inputs by running five sub-checkers on the same volume form and
 * merging their results, without duplicates, into this checker's list. The inherited visit for the
 * volume runs first through super. Then PV panels, heating, lighting, ventilation and cooling
 * follow in that fixed order, which is also the order of the resulting entries. Each sub-checker
 * can be replaced through its setter before check is called.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;

import java.util.Vector;

public class EPUVolumeChecker extends MissingInputChecker {

    private MissingInputChecker coolingChecker = new EpuVolumeChecker();

    private MissingInputChecker ventilationChecker = new EnergySectorVisitor();

    private MissingInputChecker heatingChecker = new EPUVolumeRequirementsVisitor();

    private MissingInputChecker lightingChecker = new EPUSectorChecker();

    private MissingInputChecker pvPanelChecker = new PVPanelChecker();

    public Vector check(Form form) {
        // Clearing first keeps repeated check calls independent. The vector returned is this
        // checker's own list, so it changes on the next call.
        missingInputs.clear();
        form.accept(this);
        return missingInputs;
    }

    public void visitEPUVolumeForm(EPUVolumeForm form) {
        super.visitEPUVolumeForm(form);
        // addMissingInputs copies entries out of each sub-checker's list, so a later check on that
        // sub-checker does not alter what has already been gathered here.
        addMissingInputs(pvPanelChecker.check(form));
        addMissingInputs(heatingChecker.check(form));
        addMissingInputs(lightingChecker.check(form));
        addMissingInputs(ventilationChecker.check(form));
        addMissingInputs(coolingChecker.check(form));
    }

    /**
     * @param ventilationChecker The ventilationChecker to set.
     */
    public void setVentilationChecker(MissingInputChecker ventilationChecker) {
        this.ventilationChecker = ventilationChecker;
    }

    /**
     * @param lightingChecker The lightingChecker to set.
     */
    public void setLightingChecker(MissingInputChecker lightingChecker) {
        this.lightingChecker = lightingChecker;
    }

    /**
     * @param heatingChecker The heatingChecker to set.
     */
    public void setHeatingChecker(MissingInputChecker heatingChecker) {
        this.heatingChecker = heatingChecker;
    }

    /**
     * @param coolingChecker The coolingChecker to set.
     */
    public void setCoolingChecker(MissingInputChecker coolingChecker) {
        this.coolingChecker = coolingChecker;
    }

    /**
     * @param pvPanelChecker - The PVPanelChecker to set
     */
    public void setPvPanelChecker(MissingInputChecker pvPanelChecker) {
        this.pvPanelChecker = pvPanelChecker;
    }
}
