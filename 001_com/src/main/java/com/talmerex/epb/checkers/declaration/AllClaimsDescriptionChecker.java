/*
 * Walks the claims under a project with a ClaimWalker and adds a MissingInput keyed on description
 * for each visited claim whose description element is null.
 */
package com.talmerex.epb.checkers.declaration;

import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.walker.ClaimWalkListenerAdapter;
import com.talmerex.epb.walker.ClaimWalker;

import java.util.List;

/**
 * This class implements a method to check if all claims have a description.
 */
public class AllClaimsDescriptionChecker implements IProjectRequiredInputChecker {

	public void checkRequiredInput(final List missingInputs, ProjectForm projectForm) {
		// A null list is rejected with IllegalArgumentException, while a null project returns with
		// nothing added.
		if (missingInputs == null) {
			throw new IllegalArgumentException(
					"Checking the required input without a missingInputs list does not make sense."); //$NON-NLS-1$
		}
		if (projectForm == null) return;
		
		ClaimWalker claimWalker = new ClaimWalker();
		
		claimWalker.setClaimWalkListener(new ClaimWalkListenerAdapter(){

			@Override
			public void claim(ClaimForm claimForm) {
				if(claimForm.getElement("description")==null){ //$NON-NLS-1$
					missingInputs.add(new MissingInput("description",claimForm)); //$NON-NLS-1$
				}
			}
			
			
		});
		
		claimWalker.walk(projectForm);
	}
	
}
