/*
 * Selects one of four view states on a single adaptor from the project type stored under the
 * controller's aspect. Extension, partial rebuild and renovation each get their own state. Every
 * other value, including null or an unlisted type, falls back to the default state.
 */
package com.talmerex.epb.listeners.project;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.listeners.framework.DependencyController;
import com.talmerex.epb.options.ProjectType;

public class SubProjectTypeDependencyController extends DependencyController {

	protected SubProjectTypeDepedencyAdaptor adaptor;
	
	public SubProjectTypeDependencyController(String aspect, SubProjectTypeDepedencyAdaptor adaptor) {
		super(aspect);
		this.adaptor=adaptor;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.listeners.framework.DependencyController#evalDependency(com.talmerex.epb.forms.Form)
	 */
	@Override
	public void evalDependency(Form data) {
		// The type is compared by identity against the ProjectType constants, so an equal but
		// distinct object goes to the default state.
		Object type = data.getElement(super.aspect);
		if(type==ProjectType.NEWLY_BUILD){
			adaptor.adaptToDefaultState();
		}else if(type==ProjectType.COMPLETELY_REBUILD){
			adaptor.adaptToDefaultState();
		}else if(type==ProjectType.EXTENSION){
			adaptor.adaptToExtensionState();
		}else if(type==ProjectType.PARTLY_REBUILD){
			adaptor.adaptToRebuildState();
		}else if(type==ProjectType.DISMANTLEMENT){
			adaptor.adaptToDefaultState();
		}else if(type==ProjectType.RENOVATION){
			adaptor.adaptToRenovationState();
		}else if(type==ProjectType.AOR){
			adaptor.adaptToDefaultState();
		}else{
			adaptor.adaptToDefaultState();
		}
	}

}
