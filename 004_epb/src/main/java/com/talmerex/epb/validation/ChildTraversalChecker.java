/*
 * Walks a building's form tree and collects missing inputs. Each volume and common-part form is
 * run through the shared checker field and the results are merged into this visitor's list. The
 * walk then continues into the volume's parent element and its energy-sector or facade
 * collections, passing this same visitor down. Energy sectors only forward to their facades, and
 * each facade requires an adjacent space. A sub-file visit jumps to the parent sub-project and
 * walks the volume of every common part listed there. Results build up across visits, so one walk
 * gathers the gaps of the whole tree.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;

import java.util.Iterator;

public class ChildTraversalChecker extends BaseRequirementsVisitor {
    /**
     * Read at each volume or common-part visit, so a checker set through setChecker applies from
     * the next such visit onward.
     */
    private MissingInputChecker checker = new SurfaceChecksVisitor();

    public void visitEPWVolumeForm(EPWVolumeForm form) {
        addMissingInputs(checker.check(form));

        form.traverseChildElement(this, "parent");
        form.traverseCollection(this, "energysectors");
    }

    public void visitEPUVolumeForm(EPUVolumeForm form) {
        addMissingInputs(checker.check(form));

        form.traverseChildElement(this, "parent");
        form.traverseCollection(this, "energysectors");
    }

    public void visitUKVVolume(UKVVolumeForm form) {
        addMissingInputs(checker.check(form));

        form.traverseChildElement(this, "parent");
        form.traverseCollection(this, "facades");
    }

    public void visitUVolume(UVolumeForm form) {
        addMissingInputs(checker.check(form));

        form.traverseChildElement(this, "parent");
        form.traverseCollection(this, "facades");
    }

    public void visitUVVolume(UVVolumeForm form) {
        addMissingInputs(checker.check(form));

        form.traverseChildElement(this, "parent");
        form.traverseCollection(this, "facades");
    }

    /**
     * Empty body: a KV volume adds no missing inputs, and none of its children are walked.
     */
    public void visitKVVolume(KVVolumeForm form) {
    }

    public void visitUKCommonPart(UKCommonPartForm form) {
        addMissingInputs(checker.check(form));

        form.traverseCollection(this, "facades");
    }

    public void visitUKVCommonPart(UKVCommonPartForm form) {
        addMissingInputs(checker.check(form));
        form.traverseCollection(this, "facades");
    }

    public void visitSubFile(SubFileForm form) {
        // The sub-file itself is not checked. The cast throws ClassCastException if the parent is
        // not a sub-project, and a null parent fails with NullPointerException at the iterator
        // call.
        SubProjectForm subProject = (SubProjectForm) form.getElement("parent");
        Iterator iter = subProject.findCollectionIterator("commonparts");
        while (iter.hasNext()) {
            SubFileForm commonpart = (SubFileForm) iter.next();
            // The volume of every common part is walked with this visitor, including the visited
            // sub-file's own volume if that sub-file is listed among the common parts.
            commonpart.traverseChildElement(this, "volume");
        }
    }

    public void visitEnergySectorFormEPU(EnergySectorFormEPU epu) {
        epu.traverseCollection(this, "facades");
    }

    public void visitEnergySectorFormEPW(EnergySectorFormEPW epw) {
        epw.traverseCollection(this, "facades");
    }

    public void visitFacadeFormEPU(FacadeFormEPU epu) {
        // Facades are leaves of this walk: only their adjacent space is required.
        requireElement(epu, "adjacentspace");
    }

    public void visitFacadeFormEPW(FacadeFormEPW epw) {
        requireElement(epw, "adjacentspace");
    }

    public void visitSubProject(SubProjectForm form) {

    }

    public void setChecker(MissingInputChecker checker) {
        this.checker = checker;
    }
}
