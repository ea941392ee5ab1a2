/*
 * Decides whether a space's window surface cell is editable. Unlike the plain surface rule, it
 * consults the project's request date through SpaceUtility.isNewSpaceDemandRequired before UV
 * spaces may follow their setHasDemand property.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.tablemodels.CellEditableCondition;
import com.talmerex.epb.utils.ProjectFormUtils;
import com.talmerex.epb.utils.SpaceKindUtility;
import com.talmerex.epb.utils.SpaceUtility;

import java.util.Date;

public class EditSurfaceWindowsCondition extends CellEditableCondition {

	/****************************************************************************
	 * @see com.talmerex.epb.tablemodels.CellEditableCondition#apply(com.talmerex.epb.apis.application.ApplicationAPI)
	 ***************************************************************************/
	public boolean apply(ApplicationAPI api) {
		SpaceForm spaceForm = (SpaceForm) api.getData();
		// The project is looked up from the row data on every call, and the request date it yields
		// may be null.
		ProjectForm projectForm = FormUtility.getParentProjectForm(api.getData());
		Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
		if (SpaceUtility.isUVVolumeForm(spaceForm)) {
			if (SpaceUtility.isResidentieel(spaceForm)) {
				// Residential UV spaces need both the date rule and a kind whose demand depends on
				// surface; otherwise they end up locked below.
				if (SpaceUtility.isNewSpaceDemandRequired(requestDate)
						&& SpaceKindUtility.isDemandDependingOnSurface((SpaceKind) spaceForm.getElement("kind"))) {
					return spaceForm.hasPropertySatisfied("setHasDemand");
				}
			} else {
				// Non-residential UV spaces depend only on the date rule before setHasDemand is
				// read.
				if (SpaceUtility.isNewSpaceDemandRequired(requestDate)) {
					return spaceForm.hasPropertySatisfied("setHasDemand");
				}
			}
			// Every UV case that failed its date or kind test lands here.
			return false;
		} else if (SpaceUtility.isUKVVolumeForm(spaceForm)) {
			// For UKV volumes, non-residential spaces are always editable, and residential ones
			// use the dry-space or surface-dependent kind test.
			if(!SpaceUtility.isResidentieel(spaceForm)){
			    return true;
			}else{
			    if (SpaceKindUtility.isDrySpace((SpaceKind) spaceForm.getElement("kind"))){
			        return true;
			    }
			    return SpaceKindUtility.isDemandDependingOnSurface((SpaceKind) spaceForm.getElement("kind"));
			}
		} else {
			// All other volumes, EPW included, apply the same dry-space or surface-dependent kind
			// test.
			if (SpaceKindUtility.isDrySpace((SpaceKind) spaceForm.getElement("kind")))
		        return true;
		    return SpaceKindUtility.isDemandDependingOnSurface((SpaceKind) spaceForm.getElement("kind"));
		}
	}

}
