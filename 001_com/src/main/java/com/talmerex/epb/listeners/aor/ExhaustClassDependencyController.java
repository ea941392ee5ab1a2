/*
 * Maps the form's "exhaust_class_AOR" element to one of three callbacks on the single adaptor
 * supplied at construction. This happens each time the watched aspect triggers an evaluation.
 */
package com.talmerex.epb.listeners.aor;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.listeners.framework.DependencyController;
import com.talmerex.epb.options.SupplyType;

public class ExhaustClassDependencyController extends DependencyController {
	protected ExhaustClassDependencyAdaptor adaptor;
	
	
	
	public ExhaustClassDependencyController(String aspect, ExhaustClassDependencyAdaptor adaptor) {
		super(aspect);
		this.adaptor = adaptor;
	}


	@Override
	public void evalDependency(Form data) {
		Object object = data.getElement("exhaust_class_AOR");
		// Matching is by reference identity with the SupplyType constants; null or any other value
		// selects adaptToNullState.
		if (object == SupplyType.SUPPLY_GRATE_ADJACENT) {
			adaptor.adaptToGrateState();
		} else if  (object == SupplyType.MECH_ADJACENT) {
			adaptor.adaptToMechState();
		} else
			adaptor.adaptToNullState();
	}
	
	
}
