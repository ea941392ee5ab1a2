/*
 * Chooses one of two adaptor callbacks from whether a form's "extheatsupplies" collection is
 * empty.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.listeners.framework.DependencyController;

import java.util.Collection;

public class ExternalHeatsupplyDependencyController extends DependencyController {

	protected ExternalHeatDependencyAdaptor adaptor;

	public ExternalHeatsupplyDependencyController(String aspect,
			ExternalHeatDependencyAdaptor adaptor) {
		super(aspect);
		this.adaptor = adaptor;
	}

	public void evalDependency(Form epVolume) {
		Collection extHeatsupplies = (Collection) epVolume
				.getElement("extheatsupplies");
		// The element must be a Collection; if getElement returns null, this call throws
		// NullPointerException.
		if (extHeatsupplies.isEmpty()) {
			adaptor.adaptToNoExtHeatsuppliesPresentState();
		} else {
			adaptor.adaptToExtHeatsuppliesPresentState();
		}
	}

}
