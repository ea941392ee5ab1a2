/*
 * Gives every listener callback an empty body, so a subclass can react to chosen events, such as
 * claim alone, and ignore the others.
 */
package com.talmerex.epb.walker;

import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubProjectForm;

public class ClaimWalkListenerAdapter implements IClaimWalkListener {

	@Override
	public void beginCompositeSubProject(SubProjectForm subProject) {
	}

	@Override
	public void claim(ClaimForm claim) {
	}

	@Override
	public void endCompositeSubProject(SubProjectForm subProject) {
	}
	
	@Override
	public void filteredClaim(ClaimForm claim) {
	}
}
