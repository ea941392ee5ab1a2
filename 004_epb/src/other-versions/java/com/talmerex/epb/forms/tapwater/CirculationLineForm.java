/*
 * Models a circulation line as a form whose one composite aspect holds its tube segments. It
 * reports aspect updates to observers with itself as the source and sends visitors to their
 * circulation-line method.
 */
package com.talmerex.epb.forms.tapwater;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

/**
 * Represents a circulation line
 */
public class CirculationLineForm extends Form
{
	public final static String TUBE_SEGMENTS="tubesegments";

	public CirculationLineForm()
	{
		this(null,null);
	}

	public CirculationLineForm(Object name,Form parent)
	{
		super(name,parent);

		// Each instance gets a fresh Vector, so new lines do not start out sharing one segment
		// list.
		addCompositeAspect(TUBE_SEGMENTS, new Vector());
	}


	/**
	 * The event's source is set to this line before it is passed on, so the observer sees the line
	 * as the origin.
	 */
	public void notifyObserver(AspectUpdatedEvent event, Observer obs)
	{
		event.setSource(this);
		obs.notify(event);
	}

	public void accept(FormVisitor visitor)
	{
		visitor.visitCirculationLineForm(this);
	}
}
