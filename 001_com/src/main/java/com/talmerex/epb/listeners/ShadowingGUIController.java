/*
 * Enables a shadowing view only while the observed form's shadowing element is Shadowing.DETAILED,
 * reacting to update events on the shadowing aspect.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.listeners.framework.DependencyController;
import com.talmerex.epb.options.Shadowing;

public class ShadowingGUIController extends DependencyController {

	private ShadowingDependencyAdaptor adaptor;
	
	public ShadowingGUIController(ShadowingDependencyAdaptor adaptor) {
	
		super("shadowing");
		this.adaptor = adaptor;
		
	}
	
	/**
	 * Left empty, because this controller works only from update events.
	 */
	public void evalDependency(Form shadedAxis) {
		// not needed here !
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		
		// Events for other aspects, or events that arrive while the controller is inactive, are
		// ignored. An event without a source disables the view.
		if(event.getAspect().equals(this.aspect) & this.isActive()) {
		
			if(event.hasSource()) {
	
				Form data = (Form) event.getSource();
				
				// get the value of the shading association and check if
				// detailed shading calculation is demanded
				Object value = data.getElement(this.aspect);
	
				adaptor.enableShadowingView(
						value == Shadowing.DETAILED);
	
			}
			else {
	
				adaptor.enableShadowingView(false);
	
			}
		}
	}
}
