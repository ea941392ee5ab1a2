/*
 * Enables detailed input only while the form's setIsETCCalcDefault property is unsatisfied,
 * reacting to aspect update events directly rather than through evalDependency.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.listeners.framework.DependencyController;

public class EtcCalcDefaultListener extends DependencyController {
	
	private DetailedInputListener detailedEnabler;
	
	public EtcCalcDefaultListener(DetailedInputListener detailedEnabler) {
		super("setIsETCCalcDefault");
		this.detailedEnabler = detailedEnabler;
	}

	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		// Requires a matching aspect, an active listener and an event source, because the source
		// is cast to Form.
		if (event.getAspect().equals(aspect) & isActive() && event.hasSource()) {
			Form form = (Form) event.getSource();
			detailedEnabler.enableDetailedInput(!form.hasPropertySatisfied(aspect));
		}
		
	}

	@Override
	public void evalDependency(Form form) {
		
	}

}
