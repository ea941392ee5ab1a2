/*
 * Specialises the transmission opening for exhaust. It adds no aspects of its own and inherits
 * both design-rate keys. It differs from the supply variant only in sending visitors to
 * visitExhaustTransmissionOpeningForm.
 */
package com.talmerex.epb.forms.ventilation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class ExhaustTOForm extends TransmissionOpeningForm
{

	public ExhaustTOForm()
	{
		this(null);
	}

	public ExhaustTOForm(Form parent)
	{
		this(null,parent);
	}

	/**
	 * All aspects come from the superclass constructor; the shorter constructors pass null for the
	 * name or parent they omit.
	 */
	public ExhaustTOForm(Object name,Form parent)
	{
		super(name, parent);
	}

	public void notifyObserver(AspectUpdatedEvent event, Observer obs)
	{
		event.setSource(this);
		obs.notify(event);
	}

	public void accept(FormVisitor visitor)
	{
		visitor.visitExhaustTransmissionOpeningForm(this);
	}

}
