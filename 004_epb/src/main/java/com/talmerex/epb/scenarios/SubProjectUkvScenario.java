/*
 * Runs a ChildTraversalChecker over a sub-project tree, installing one filter at a time, and each
 * filter passes only its chosen form on to the inherited check. setUp builds a project with four
 * sub-files. Each sub-file holds one volume or common part under "volume", and two of them are
 * also listed as "commonparts". The run method targets the UKV volume. For three filters it
 * installs the filter as the traversal's checker and runs it alone, then installs the EPU filter
 * disabled before asserting state again.
 */
package com.talmerex.epb.scenarios;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.validation.ChildTraversalChecker;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;

import java.util.Vector;

public class SubProjectUkvScenario extends CheckerTestBase {
    /**
     * Each filter targets one form: the UKV volume, the UK common part, the UKV common part, and
     * the EPU volume in the last sub-file.
     */
    private SubProjectUkvFilter ukvVolumeFilter;
    private SubProjectUkvFilter ukCommonFilter;
    private SubProjectUkvFilter ukvCommonFilter;
    private SubProjectUkvFilter epuFilter;
    private Form project;
    private Form subFileUkv;
    private Form ukvVolume;
    private Form ukSubFile;
    private Form ukCommonPart;
    private Form ukvSubFile;
    private Form ukvCommonPart;
    private Form epuSubFile;
    private Form epuVolume;

    public void tearDown() {
        project = null;
        subFileUkv = null;
        ukvVolume = null;
        ukSubFile = null;
        ukCommonPart = null;
        ukvSubFile = null;
        ukvCommonPart = null;
        epuSubFile = null;
        epuVolume = null;
    }

    public void setUp() throws ConstraintFailedException {
        input = new ChildTraversalChecker();
        project = new SubProjectForm(null, null);
        subFileUkv = new SubFileForm(null, project);
        ukvVolume = new UKVVolumeForm(null, subFileUkv);
        ukSubFile = new SubFileForm(null, project);
        ukCommonPart = new UKCommonPartForm(null, ukSubFile);
        ukvSubFile = new SubFileForm(null, project);
        ukvCommonPart = new UKVCommonPartForm(null, ukvSubFile);
        epuSubFile = new SubFileForm(null, project);
        epuVolume = new EPUVolumeForm(null, epuSubFile);
        project.addElement("subfiles", subFileUkv);
        project.addElement("subfiles", ukSubFile);
        project.addElement("subfiles", ukvSubFile);
        project.addElement("subfiles", epuSubFile);
        subFileUkv.addElement("volume", ukvVolume);
        ukSubFile.addElement("volume", ukCommonPart);
        ukvSubFile.addElement("volume", ukvCommonPart);
        epuSubFile.addElement("volume", epuVolume);
        // After these two calls, these two sub-files are reachable under both "subfiles" and
        // "commonparts" of the project.
        project.addElement("commonparts", ukSubFile);
        project.addElement("commonparts", ukvSubFile);
        ukvVolumeFilter = new SubProjectUkvFilter(ukvVolume);
        ukCommonFilter = new SubProjectUkvFilter(ukCommonPart);
        ukvCommonFilter = new SubProjectUkvFilter(ukvCommonPart);
        epuFilter = new SubProjectUkvFilter(epuVolume);
    }

    public void runSubProjectUkv() throws ConstraintFailedException {
        form = ukvVolume;
        assertState(true);
        ((ChildTraversalChecker)input).setChecker(ukvVolumeFilter);
        // The checker is replaced right before each runAll, so the traversal and the run array
        // always hold the same filter.
        runAll(new MissingInputChecker[]{ukvVolumeFilter});
        ((ChildTraversalChecker)input).setChecker(ukCommonFilter);
        runAll(new MissingInputChecker[]{ukCommonFilter});
        ((ChildTraversalChecker)input).setChecker(ukvCommonFilter);
        runAll(new MissingInputChecker[]{ukvCommonFilter});
        ((ChildTraversalChecker)input).setChecker(epuFilter);
        // The EPU filter is installed but disabled and is never passed to runAll; only the final
        // assertState runs with it in place.
        epuFilter.setEnabled(false);
        assertState(true);
    }

    public class SubProjectUkvFilter extends ToggleSequence {
        private Form volumeForm;

        public SubProjectUkvFilter(Form volumeForm) {
            this.volumeForm = volumeForm;
        }

        /**
         * Matching is by reference, so an equal but distinct Form does not match. For example,
         * with ukvCommonFilter installed, check(ukvCommonPart) goes to ToggleSequence.check, while
         * check(ukvVolume) gets a new empty Vector.
         */
        public Vector check(Form form) {
            if(form == volumeForm)
                // We are on our right volume, return super check
                return super.check(form);
            else
                // Not the volume of interest. Remove any errors;
                return new Vector();
        }
    }
}
