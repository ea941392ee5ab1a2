/*
 * Holds a library item for an exhaust grate: a controllable flag plus the rate2pa and rate10pa
 * values. Both rate values must be above 0 and have no upper bound. Update events carry this form
 * as source, and visitors go to visitExhaustGrateLibraryItemForm.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.OpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class ExhaustGrateLibraryItemForm extends LibraryItemForm
{
	public static final String RATE_2_PA = "rate2pa";
	public static final String RATE_10_PA = "rate10pa";
	public static final String CONTROLABLE = "setIsControlable";
	
	public ExhaustGrateLibraryItemForm()
	{
		// Unlike the other arguments, the controllable flag defaults to Boolean.FALSE rather than
		// null.
		this(null, null, null, Boolean.FALSE);
	}
	
	public ExhaustGrateLibraryItemForm(Object name, String man, String id, Boolean ctrl)
	{
		super(name, man, id);
		// The flag is stored exactly as passed, so an explicit null argument leaves CONTROLABLE
		// null.
		addPersistentAspect(CONTROLABLE, ctrl);
		addPersistentAspect(RATE_2_PA, null);
		addPersistentAspect(RATE_10_PA, null);
		addConstraint(RATE_2_PA,  new OpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		addConstraint(RATE_10_PA, new OpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));		
	}
	

	@Override
	public void notifyObserver(AspectUpdatedEvent e, Observer o)
	{
		e.setSource(this);
		o.notify(e);
	}

	@Override
	public void accept(FormVisitor v) {
		v.visitExhaustGrateLibraryItemForm(this);	
	}
}
