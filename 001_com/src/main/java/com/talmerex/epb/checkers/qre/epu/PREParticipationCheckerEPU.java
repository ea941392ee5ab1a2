/*
 * Checks a form and the PRE participation fields of its sub-file for projects whose request date
 * is missing or not before eisen2013Date. The check runs only when a project exists and neither
 * the private-school nor the private-office flag is set on the sub-file. The form is visited
 * first. The sub-file is visited only when participation is TRUE, which reaches visitSubFile and
 * its three participation fields.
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

/**
 * Checks whether the form and its PRE participation data are filled in completely.
 */
public class PREParticipationCheckerEPU extends MissingInputChecker {
	
    @Override
    public Vector checkRequiredInput(Form form) {
	incompleteForms.clear();
	ProjectForm projectForm = FormUtility.getParentProjectForm(form);
	SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, form);
	Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
	// Both private flags are unboxed, so the sub-file must hold non-null Booleans for them.
	if (projectForm != null && !(Boolean)subFileForm.getElement("schoolprivate") && !(Boolean)subFileForm.getElement("officeprivate")) {
		if (requestDate == null || !ProjectFormUtils.getRequestDate(projectForm).before(ValidationDates.eisen2013Date)) {
			form.accept(this);
			
			// only check the participation data if participation is set
			if (subFileForm.getElement("participation") != null && Boolean.TRUE.equals(subFileForm.getElement("participation"))) {
				subFileForm.accept(this);
			}
		}
	}
	
	return incompleteForms;
    }

	@Override
	public void visitSubFile(SubFileForm form) {
		checkEmpty(form, "participation_unique_number");
		checkEmpty(form, "participation_amount");
		checkEmpty(form, "participation_energy_amount");
	}
	
	@Override
	public void visitEPUVolumeForm(EPUVolumeForm form) {
		check(form, "get_A_ref");
	}
}
