/*
 * Checks set_A_f_rmr on every visited space. It also checks set_windows_meters when four
 * conditions hold: the parent subproject's type is RENOVATION, SpaceUtility does not report the
 * space as a UKV volume form, a parent project form exists, and
 * SpaceUtility.isNewSpaceDemandRequired accepts that project's request date.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.utils.ProjectFormUtils;
import com.talmerex.epb.utils.SpaceUtility;

import java.util.Date;
import java.util.Vector;

/**
 * Checker for space surface.
 */
public class SpaceSurfaceChecker extends MissingInputChecker {
    public Vector checkRequiredInput(Form form) {
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }

    @Override
    public void visitSpaceForm(SpaceForm spaceForm) {
        check(spaceForm, "set_A_f_rmr");
        if (verifyIfWindowMetersIsObliged(spaceForm)) {
            checkWindowMeters(spaceForm);
        }
    }

    
    private boolean verifyIfWindowMetersIsObliged(SpaceForm spaceForm) {
    	ProjectForm projectForm = FormUtility.getParentProjectForm(spaceForm);
    	// The conditions short-circuit in order, so the request date is read only for a renovation
    	// space that is not a UKV volume form and has a parent project. Any failed condition
    	// returns false.
    	if(isRenovatie(spaceForm)
    			&& !SpaceUtility.isUKVVolumeForm(spaceForm)
    			&& projectForm != null) {
    		
	    	// Verifiëren of het project voorwerp is van een nieuwe aanvraag voor ventilatie.
	    	// (kan gebeuren aan de hand van opgegeven aanvraagdatum)
    		Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
    		return SpaceUtility.isNewSpaceDemandRequired(requestDate);
    	}
    	return false;
    }
    
    private boolean isRenovatie(SpaceForm spaceForm) {
    	SubProjectForm subProjectForm = (SubProjectForm)FormUtility.getParentOfType(SubProjectForm.class, spaceForm);
    	// A space with no SubProjectForm ancestor, or whose subproject type is anything but
    	// RENOVATION (null included), does not count as a renovation.
    	if(subProjectForm != null) {
    		ProjectType projectType = (ProjectType)subProjectForm.getElement("type");
    		return (projectType == ProjectType.RENOVATION);
    	}
    	return false;
    }
    
    private void checkWindowMeters(SpaceForm spaceForm) {
    	check(spaceForm, "set_windows_meters");
    }
}
