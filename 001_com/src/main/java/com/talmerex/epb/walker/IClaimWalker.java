/*
 * Takes a listener and a filter, then walks a project's claims either by sub file structure or as
 * one claim per sub project.
 */
package com.talmerex.epb.walker;

import com.talmerex.epb.forms.project.ProjectForm;

public interface IClaimWalker {

	void setClaimWalkListener(IClaimWalkListener claimWalkListener);
	
	void setClaimFilter(IClaimFilter claimFilter);
	
	void walk(ProjectForm projectForm);
		
	void walkForStartverklaring(ProjectForm projectForm);
}
