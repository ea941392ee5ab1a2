package com.talmerex.epb.listeners;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.listeners.framework.DependencyController;

/**
 * When the calculation method is changed to default the detailed input is disabled,
 * otherwise it is enabled.
 *
 */
public class ETCCalcMethodListener extends DependencyController {
	
	
	private ETCCalcMethodAdaptor adaptor;

	public ETCCalcMethodListener(ETCCalcMethodAdaptor adaptor){
		super("setIsETCCalcDefault");
		this.adaptor = adaptor;
	}
	
	/**
	 * Override to not execute the evalDependency when not necessary.
	 */
	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {

		// Reacts only to events for its own aspect, while active, and when a source form is
		// attached.
		if (event.getAspect().equals(this.aspect) & this.isActive()
				&& event.hasSource()) {
			Form data = (Form)event.getSource();
			// Detailed input is enabled exactly when the default-calculation property is not
			// satisfied.
			this.adaptor.enableDetailedInput(!data.hasPropertySatisfied(this.aspect));	
		}

	}

	/** 
	 * does nothing, the adaption is done in catchAspectUpdatedEvent()
	 */
	@Override
	public void evalDependency(Form data) {

	}
	

	
}
