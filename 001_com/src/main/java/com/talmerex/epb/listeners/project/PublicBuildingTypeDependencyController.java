package com.talmerex.epb.listeners.project;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.listeners.framework.DependencyController;
import com.talmerex.epb.options.SubFileFunction;

/**
 * Drives participation input from a public flag, but only when the destination matches this
 * controller's aspect.
 */
public class PublicBuildingTypeDependencyController extends DependencyController {

	protected PublicBuildingTypeDependecyAdaptor adaptor;

	public PublicBuildingTypeDependencyController(String aspect, PublicBuildingTypeDependecyAdaptor adaptor) {
		super(aspect);
		this.adaptor=adaptor;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.listeners.framework.DependencyController#evalDependency(com.talmerex.epb.forms.Form)
	 */
	@Override
	public void evalDependency(Form data){
		Boolean value = (Boolean) data.getElement(super.aspect);
		// A school destination honors only the schoolpublic aspect, and an office destination only
		// officepublic. A matching pair passes the flag through; a flag not set counts as false.
		if(data.getElement("destination")==SubFileFunction.SCHOOL && "schoolpublic".equals(aspect)){
			adaptor.adaptParticipations(Boolean.TRUE.equals(value));
		}else if(data.getElement("destination")==SubFileFunction.OFFICE && "officepublic".equals(aspect)){
			adaptor.adaptParticipations(Boolean.TRUE.equals(value));
		}else if(!SubFileFunction.SCHOOL.equals(data.getElement("destination")) && !SubFileFunction.OFFICE.equals(data.getElement("destination"))){
			adaptor.adaptParticipations(false);
		}
	}
}
