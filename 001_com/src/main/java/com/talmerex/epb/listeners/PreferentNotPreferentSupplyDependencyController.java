/*
 * Switches an adaptor between two states, depending on whether a volume form's prefnotprefsupplies
 * collection is empty.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.listeners.framework.DependencyController;

import java.util.Collection;

public class PreferentNotPreferentSupplyDependencyController extends
		DependencyController {

	protected PreferentNotPreferentDependencyAdaptor adaptor;
	
	public PreferentNotPreferentSupplyDependencyController(String aspect, PreferentNotPreferentDependencyAdaptor adaptor) {
		
		super(aspect);
		this.adaptor = adaptor;
		
	}
	
	public void evalDependency(Form epVolume) {
		
		// The element must be a non-null Collection. A missing element makes isEmpty throw, and a
		// non-collection fails the cast. An empty collection selects the absent state; one or more
		// entries select the present state.
		Collection<?> prefNotPrefSupplies = (Collection<?>) epVolume.getElement("prefnotprefsupplies");
		
		if(prefNotPrefSupplies.isEmpty()) {
			
			adaptor.adaptToNoPreferentNotPreferentSuppliesPresentState();
			
		}
		else {
			
			adaptor.adaptToPreferentNotPreferentSuppliesPresentState();
			
		}
		
	}
}
