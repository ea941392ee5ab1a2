/*
 * Validates an EPW volume's energy sectors. The volume visit walks the energysectors collection.
 * Each sector is counted if it is connected to thermal sun energy, checked by the sector checker,
 * and then has its children visited. Each visited HNC form runs three heating sub-checkers. Only
 * after the walk are thermal sun energy inputs collected, and only if the volume has that property
 * and at least one sector was counted.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.checkers.installation.RequiredInputsCollector;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;

import java.util.Vector;

public class EPWEnergySectorChecker extends MissingInputChecker {

    private MissingInputChecker sectorChecker = new FormValidator();

    private MissingInputChecker hncPrimaryChecker = new HeatingSystemTypeVisitor();

    private MissingInputChecker hncSubChecker = new EpwHeatingSystemChecker();

    private MissingInputChecker hncSecondaryChecker = new HeatingSystemGeneratorVisitor();

    /**
     * Per-check state that is filled during the sector walk and read after it. check resets it so
     * that counts from one volume do not carry into the next.
     */
    private int connectedSectorCount = 0;

    private MissingInputChecker tseChecker = new RequiredInputsCollector();

    public Vector check(Form form) {
        missingInputs.clear();
        connectedSectorCount = 0;
        form.accept(this);
        return missingInputs;
    }

    public void visitEPWVolumeForm(EPWVolumeForm form) {
        // The traversal must run first because it fills connectedSectorCount, which the condition
        // reads. Example: two sectors with one connected give a count of 1, so with
        // thermalsunenergy satisfied the collector's inputs are appended. With none connected they
        // are skipped. These inputs are added with addAll, so they bypass the duplicate and type
        // filtering of addMissingInputs.
        form.traverseCollection(this, "energysectors");
        // thermal sun energy inputs are only needed when a sector is connected to it
        if (form.hasPropertySatisfied("thermalsunenergy") & connectedSectorCount > 0)
            missingInputs.addAll(tseChecker.check(form));
    }

    public void visitEnergySectorFormEPW(EnergySectorFormEPW epw) {
        if (epw.hasPropertySatisfied("setConnectedToTSE")) connectedSectorCount++;
        addMissingInputs(sectorChecker.check(epw));
        visitEnergySectorEPWChildren(epw);
    }

    public void visitHNC_FormEPW(HNC_FormEPW epw) {
        addMissingInputs(hncPrimaryChecker.check(epw));
        addMissingInputs(hncSubChecker.check(epw));
        addMissingInputs(hncSecondaryChecker.check(epw));
    }

    /**
     * @param hncSubChecker The hncSubChecker to set.
     */
    public void setHncSubChecker(MissingInputChecker hncSubChecker) {
        this.hncSubChecker = hncSubChecker;
    }

    /**
     * @param hncPrimaryChecker The hncPrimaryChecker to set.
     */
    public void setHncPrimaryChecker(MissingInputChecker hncPrimaryChecker) {
        this.hncPrimaryChecker = hncPrimaryChecker;
    }

    /**
     * @param hncSecondaryChecker The hncSecondaryChecker to set.
     */
    public void setHncSecondaryChecker(MissingInputChecker hncSecondaryChecker) {
        this.hncSecondaryChecker = hncSecondaryChecker;
    }

    /**
     * @param sectorChecker The sectorChecker to set.
     */
    public void setSectorChecker(MissingInputChecker sectorChecker) {
        this.sectorChecker = sectorChecker;
    }

    /**
     * @param tseChecker The tseChecker to set.
     */
    public void setTseChecker(MissingInputChecker tseChecker) {
        this.tseChecker = tseChecker;
    }

}
