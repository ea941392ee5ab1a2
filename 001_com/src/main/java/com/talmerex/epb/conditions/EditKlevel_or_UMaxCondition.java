/*
 * Looks up the project that owns the sub-file row and takes its request date. It compares that
 * date with ValidationDates.eisen2012Date before checking the sub-file's destination.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.tablemodels.CellEditableCondition;
import com.talmerex.epb.utils.ProjectFormUtils;

import java.util.Date;

/**
 * The K level or U max is only edited for industry functions
 * when the request date lies before the 2012 requirements date.
 */
public class EditKlevel_or_UMaxCondition extends CellEditableCondition {

	/**
	 * @see com.talmerex.epb.tablemodels.CellEditableCondition#apply(com.talmerex.epb.apis.application.ApplicationAPI)
	 */
	@Override
	public boolean apply(ApplicationAPI applicationAPI) {
        Form subFileForm = applicationAPI.getData();
        ProjectForm projectForm = getProjectForm(subFileForm);
        Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
        // Without a request date the rule cannot be evaluated, so the cell stays locked.
        if(requestDate ==null){
           return false;
        }
        // before is strict, so a request dated exactly on the cutoff instant is treated as falling
        // after it and locks the cell.
        if (requestDate.before(ValidationDates.eisen2012Date)) {
            Object function = subFileForm.getElement("destination");
            // Either INDUSTRY or INDUSTRY_OFFICE enables the cell; the non-short-circuit | only
            // compares references.
            return function == SubFileFunction.INDUSTRY | function == SubFileFunction.INDUSTRY_OFFICE;
        }
        return false;
	}

    /**
     * Delegates to FormUtility to climb from the sub-file form to its parent ProjectForm.
     */
    private ProjectForm getProjectForm(Form subFileForm) {
        ProjectForm projectForm = FormUtility.getParentProjectForm(subFileForm);
        return projectForm;
    }

}
