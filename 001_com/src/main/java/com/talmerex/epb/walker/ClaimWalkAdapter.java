/*
 * Implements each walk callback as an empty method, so a subclass overrides only the events it
 * needs and silently ignores the rest.
 */
package com.talmerex.epb.walker;

import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubProjectForm;

public class ClaimWalkAdapter implements IClaimWalkListener {

	@Override
	public void beginCompositeSubProject(SubProjectForm subProjectForm) {}

	@Override
	public void claim(ClaimForm claimForm) {}

	@Override
	public void endCompositeSubProject(SubProjectForm subProjectForm) {}

	@Override
	public void filteredClaim(ClaimForm claimForm) {}

}
