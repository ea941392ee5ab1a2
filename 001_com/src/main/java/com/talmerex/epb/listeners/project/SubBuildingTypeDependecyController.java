/*
 * Turns the sub file type stored under the controller's aspect into show or hide calls on one
 * adaptor, for the header, the social housing box, the use function columns and the office and
 * school fields. Office and school types also read the request date of the parent project form.
 * Any unrecognised or missing type hides every part.
 */
package com.talmerex.epb.listeners.project;

import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.listeners.framework.DependencyController;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.utils.ProjectFormUtils;

import java.util.Date;

/**
 * Listener that dynamically alters the template for the field
 * trias use function by controlling the input from previous fields,
 * i.e. SUB file type.
 *
 */
public class SubBuildingTypeDependecyController extends DependencyController {

	protected SubBuildingTypeDependecyAdaptor adaptor;
	
	public SubBuildingTypeDependecyController(String aspect, SubBuildingTypeDependecyAdaptor adaptor){
		super(aspect);
		this.adaptor=adaptor;
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.listeners.framework.DependencyController#evalDependency(com.talmerex.epb.forms.Form)
	 */
	public void evalDependency(Form data) {
		// The type is compared by identity, so the element must hold the SubFileFunction constants
		// themselves.
		Object type = data.getElement(super.aspect);
		if(type==SubFileFunction.RESIDENCE){
			adaptor.adaptHeader(true);
			adaptor.adaptSocialHousing(true);
			adaptor.adaptColumn2(false);
			adaptor.adaptSchool(false);
			adaptor.adaptOffice(false);
		}else if(type==SubFileFunction.RESIDENCE_OFFICE){
			adaptor.adaptHeader(true);
			adaptor.adaptSocialHousing(true);
			adaptor.adaptColumn2(false);
			adaptor.adaptSchool(false);
			adaptor.adaptOffice(false);
		}else if(type==SubFileFunction.OTHER){
			adaptor.adaptHeader(true);
			adaptor.adaptColumn2(true);
			adaptor.adaptSchool(false);
			adaptor.adaptOffice(false);
		}else if(type==SubFileFunction.OTHER_OFFICE){
			adaptor.adaptHeader(true);
			adaptor.adaptColumn2(true);
			adaptor.adaptSchool(false);
			adaptor.adaptOffice(false);
		}else if(type==SubFileFunction.OFFICE 
				|| type == SubFileFunction.SCHOOL){
			Date requestDate = ProjectFormUtils.getRequestDate(FormUtility.getParentProjectForm(data));
			// A request date before eisen2013Date hides the header and both type-specific fields.
			// A null date is handled like a later date, so the field matching the type is shown.
			if(requestDate != null && requestDate.before(ValidationDates.eisen2013Date)){
				adaptor.adaptHeader(false);
				adaptor.adaptSchool(false);
				adaptor.adaptOffice(false);
			}else{
				adaptor.adaptHeader(true);
				if(type==SubFileFunction.OFFICE){
					adaptor.adaptOffice(true);
					adaptor.adaptSchool(false);
				}else if(type==SubFileFunction.SCHOOL){
					adaptor.adaptSchool(true);
					adaptor.adaptOffice(false);
				}
			}
			// These three calls run after both date outcomes for office and school.
			adaptor.adaptSocialHousing(false);
			adaptor.adaptColumn1(false);
			adaptor.adaptColumn2(false);
		}else{
			adaptor.adaptHeader(false);
			adaptor.adaptSocialHousing(false);
			adaptor.adaptColumn1(false);
			adaptor.adaptColumn2(false);
			adaptor.adaptSchool(false);
			adaptor.adaptOffice(false);
		}
	}

}
