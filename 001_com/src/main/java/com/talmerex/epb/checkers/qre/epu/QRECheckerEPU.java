/*
 * Requires the reference area on an EPU volume. For projects whose request date is missing or not
 * before eisen2013Date, it also checks four building-type flags on the enclosing sub-file.
 * checkRequiredInput clears the inherited incompleteForms vector, visits the form and returns that
 * vector.
 */
package com.talmerex.epb.checkers.qre.epu;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.utils.ProjectFormUtils;

import java.util.Date;
import java.util.Vector;

public class QRECheckerEPU extends MissingInputChecker {
	
	@Override
	public Vector checkRequiredInput(Form form) {
		incompleteForms.clear();
		form.accept(this);
		return incompleteForms;		
	}

	@Override
	public void visitEPUVolumeForm(EPUVolumeForm form){
		check(form, "get_A_ref");
		
		// check that at least one building type is selected
		ProjectForm projectForm = FormUtility.getParentProjectForm(form);
		Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
		if (projectForm != null && (requestDate == null || !ProjectFormUtils.getRequestDate(projectForm).before(ValidationDates.eisen2013Date))) {
			 SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, form);
			if (subFileForm != null) {
				// The four flags are passed as one group, with buildingtypedefinition as the name
				// given to that group.
				checkNotAllFalse(subFileForm, new String[]{"schoolprivate", "schoolpublic", "officeprivate", "officepublic"}, "buildingtypedefinition");
			}
		}
		
	}
	
}
