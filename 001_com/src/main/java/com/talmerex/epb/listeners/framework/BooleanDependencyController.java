/*
 * Converts whether the form satisfies the watched aspect into a boolean, optionally inverted, and
 * passes that value to each adaptor in the order added.
 */
package com.talmerex.epb.listeners.framework;

import com.talmerex.epb.forms.Form;

import java.util.Iterator;
import java.util.Vector;

public class BooleanDependencyController extends DependencyController {
	private boolean inverse;

	/**
	 * Seeded with the constructor's adaptor; an adaptor added twice is called twice per
	 * evaluation.
	 */
	private Vector<BooleanDependencyAdaptor> adaptors = new Vector<BooleanDependencyAdaptor>();

	public BooleanDependencyController(String aspect, BooleanDependencyAdaptor adaptor) {
		this(aspect, adaptor, false);
	}

	public BooleanDependencyController(String aspect, BooleanDependencyAdaptor adaptor, boolean inverse) {
		super(aspect);
		this.adaptors.add(adaptor);
		this.inverse = inverse;
		registerAspect(aspect);
	}

	public void addAdaptor(BooleanDependencyAdaptor adaptor) {
		this.adaptors.add(adaptor);
	}

	public boolean isInverse() {
		return inverse;
	}

	@Override
	public void evalDependency(Form data) {
		// XOR with inverse: satisfied and not inverse gives true, satisfied and inverse gives
		// false, and unsatisfied and inverse gives true.
		boolean adapt = isInverse() ^ (data.hasPropertySatisfied(aspect));
		Iterator<BooleanDependencyAdaptor> iter = adaptors.iterator();
		while (iter.hasNext()) {
			BooleanDependencyAdaptor adaptor = iter.next();
			adaptor.adaptDependentComponents(adapt);
		}
	}

}
