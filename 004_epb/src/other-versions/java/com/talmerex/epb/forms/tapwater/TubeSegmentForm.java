/*
 * Models one tube segment with persistent length, resistance and environment aspects, all starting
 * null. Length and resistance are range-checked; the environment is not. Updates reach observers
 * with the segment as the source, and visitors go to their tube-segment method.
 */
package com.talmerex.epb.forms.tapwater;

import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Represents a tube segment
 */
public class TubeSegmentForm extends Form
{
	public final static String LENGTH      = "setLength";
	public final static String RESISTANCE  = "setResistence";
	public final static String ENVIRONMENT = "environment";

	public TubeSegmentForm()
	{
		this(null,null);
	}

	public TubeSegmentForm(Object name,Form parent)
	{
		super(name,parent);

		addPersistentAspect(LENGTH,null);
		addPersistentAspect(RESISTANCE,null);
		addPersistentAspect(ENVIRONMENT,null);

		// Both numeric aspects get the same bounds, 0 and positive infinity, each under its own
		// key.
		addConstraint(LENGTH, new LeftOpenRangeConstraint(0., Double.POSITIVE_INFINITY));
		addConstraint(RESISTANCE, new LeftOpenRangeConstraint(0., Double.POSITIVE_INFINITY));
	}

	public void notifyObserver(AspectUpdatedEvent event, Observer obs)
	{
		event.setSource(this);
		obs.notify(event);
	}

	public void accept(FormVisitor visitor)
	{
		visitor.visitTubeSegmentForm(this);
	}
}
