/*
 * Receives walk events: claim for each unfiltered claim, filteredClaim for filtered ones, and
 * begin and end around a composite sub project's sub files.
 */
package com.talmerex.epb.walker;

import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubProjectForm;

public interface IClaimWalkListener {

	public abstract void claim(ClaimForm claim);

	public abstract void beginCompositeSubProject(SubProjectForm subProject);

	public abstract void endCompositeSubProject(SubProjectForm subProject);

	public abstract void filteredClaim(ClaimForm claim);

}
