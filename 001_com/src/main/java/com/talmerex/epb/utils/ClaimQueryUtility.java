/*
 * Walks up the parent chain of a form to find the nearest ancestor of a given type.
 */
package com.talmerex.epb.utils;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubProjectForm;

public class ClaimQueryUtility {

	public static SubProjectForm getSubProject(VolumeForm volume) {
		SubProjectForm result = null;
		Form form = (Form) volume;
		// The form itself is tested first, and the loop stops at the first match or when the
		// parent is null. If no ancestor of that type exists, the result is null.
		while (!(form instanceof SubProjectForm) && (form != null)) {
			form = form.getParent();
		}
		result = (SubProjectForm) form;
		return result;
	}

	public static ProjectForm getProject(ClaimForm claim) {
		Form form = claim;
		// This uses the same walk as getSubProject: the result is the claim itself if it is a
		// ProjectForm, the nearest ProjectForm ancestor otherwise, or null if there is none.
		while (!(form instanceof ProjectForm) && (form != null)) {
			form = form.getParent();
		}
		ProjectForm result = (ProjectForm) form;
		return result;	
	}


}
