/*
 * Walks the claims of a project with a ClaimWalker and records a MissingInput keyed on
 * coveringkvolume for each SubFileForm that lacks that element; other claim types are ignored.
 */
package com.talmerex.epb.checkers.declaration;

import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.walker.ClaimWalkListenerAdapter;
import com.talmerex.epb.walker.ClaimWalker;

import java.util.List;

public class AllSubFilesChecker implements IProjectRequiredInputChecker {

    /**
     * This method checks the required input of a projecForm with all his claims
     * and subfiles.
     * 
     * @param missingInputs
     * @param projectForm
     */
    public void checkRequiredInput(final List missingInputs, ProjectForm projectForm) {
        // The caller's list is filled in place; a null list throws IllegalArgumentException and a
        // null project returns leaving the list untouched.
        if (missingInputs == null) {
            throw new IllegalArgumentException(
                    "Checking the required input without a missingInputs list does not make sense."); //$NON-NLS-1$
        }
        if (projectForm == null)
            return;

        ClaimWalker claimWalker = new ClaimWalker();

        claimWalker.setClaimWalkListener(new ClaimWalkListenerAdapter() {
            
            public void claim(ClaimForm claimForm) {
                if (claimForm instanceof SubFileForm) {
                    if (claimForm.getElement("coveringkvolume") == null) { //$NON-NLS-1$
                        missingInputs.add(new MissingInput("coveringkvolume", claimForm)); //$NON-NLS-1$
                    }
                }
            }

        });

        claimWalker.walk(projectForm);
    }
}
