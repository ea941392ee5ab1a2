/*
 * Runs a ChildTraversalChecker over a sub-project tree, installing one filter at a time, and each
 * filter passes only its chosen form on to the inherited check. setUp builds a project with four
 * sub-files. Each sub-file holds one volume or common part under "volume", and two of them are
 * also listed as "commonparts". The run method targets the first EPU volume. For three filters it
 * installs the filter as the traversal's checker and runs it alone, then installs the fourth
 * filter disabled before asserting state again.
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

import java.util.Vector;

public class SubProjectEpuScenario extends CheckerTestBase {
    /**
     * Each filter targets one form: the first EPU volume, the UK common part, the UKV common part,
     * and the second EPU volume in its own sub-file.
     */
    private SubProjectEpuFilter epuVolumeFilter;
    private SubProjectEpuFilter ukCommonFilter;
    private SubProjectEpuFilter ukvCommonFilter;
    private SubProjectEpuFilter epuFilter;
    private Form project;
    private Form subFileVolume;
    private Form epuVolume;
    private Form ukSubFile;
    private Form ukCommonPart;
    private Form ukvSubFile;
    private Form ukvCommonPart;
    private Form epuSubFile;
    private Form epuSubVolume;

    public void tearDown() {
        project = null;
        subFileVolume = null;
        epuVolume = null;
        ukSubFile = null;
        ukCommonPart = null;
        ukvSubFile = null;
        ukvCommonPart = null;
        epuSubFile = null;
        epuSubVolume = null;
    }

    public void setUp() throws ConstraintFailedException {
        input = new ChildTraversalChecker();
        project = new SubProjectForm(null, null);
        subFileVolume = new SubFileForm(null, project);
        epuVolume = new EPUVolumeForm(null, subFileVolume);
        ukSubFile = new SubFileForm(null, project);
        ukCommonPart = new UKCommonPartForm(null, ukSubFile);
        ukvSubFile = new SubFileForm(null, project);
        ukvCommonPart = new UKVCommonPartForm(null, ukvSubFile);
        epuSubFile = new SubFileForm(null, project);
        epuSubVolume = new EPUVolumeForm(null, epuSubFile);
        project.addElement("subfiles", subFileVolume);
        project.addElement("subfiles", ukSubFile);
        project.addElement("subfiles", ukvSubFile);
        project.addElement("subfiles", epuSubFile);
        subFileVolume.addElement("volume", epuVolume);
        ukSubFile.addElement("volume", ukCommonPart);
        ukvSubFile.addElement("volume", ukvCommonPart);
        epuSubFile.addElement("volume", epuSubVolume);
        // After these two calls, these two sub-files sit under both "subfiles" and "commonparts"
        // of the project.
        project.addElement("commonparts", ukSubFile);
        project.addElement("commonparts", ukvSubFile);
        epuVolumeFilter = new SubProjectEpuFilter(epuVolume);
        ukCommonFilter = new SubProjectEpuFilter(ukCommonPart);
        ukvCommonFilter = new SubProjectEpuFilter(ukvCommonPart);
        epuFilter = new SubProjectEpuFilter(epuSubVolume);
    }

    public void runSubProjectEpu() throws ConstraintFailedException {
        form = epuVolume;
        assertState(true);
        ((ChildTraversalChecker)input).setChecker(epuVolumeFilter);
        // The checker is swapped just before each runAll, so the traversal and the run array
        // always hold the same filter.
        runAll(new MissingInputChecker[]{epuVolumeFilter});
        ((ChildTraversalChecker)input).setChecker(ukCommonFilter);
        runAll(new MissingInputChecker[]{ukCommonFilter});
        ((ChildTraversalChecker)input).setChecker(ukvCommonFilter);
        runAll(new MissingInputChecker[]{ukvCommonFilter});
        ((ChildTraversalChecker)input).setChecker(epuFilter);
        // The last filter is installed but disabled and is never passed to runAll; only the final
        // assertState runs with it in place.
        epuFilter.setEnabled(false);
        assertState(true);
    }

    public class SubProjectEpuFilter extends ToggleSequence {
        private Form volumeForm;

        public SubProjectEpuFilter(Form volumeForm) {
            this.volumeForm = volumeForm;
        }

        /**
         * Matching is by reference, so a different Form instance of the same type does not match.
         * For example, with ukCommonFilter installed, check(ukCommonPart) delegates to
         * ToggleSequence.check, while check(epuVolume) gets a new empty Vector.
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
