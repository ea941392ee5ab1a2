/*
 * Specialises the transmission opening for supply. It adds no aspects of its own and inherits both
 * design-rate keys. It differs from the exhaust variant only in sending visitors to
 * visitSupplyTransmissionOpeningForm.
 */
package com.talmerex.epb.forms.ventilation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class SupplyTOForm extends TransmissionOpeningForm
{

	public SupplyTOForm()
	{
		this(null);
	}

	public SupplyTOForm(Form parent)
	{
		this(null,parent);
	}

	/**
	 * All aspects come from the superclass constructor; the shorter constructors pass null for
	 * what they omit.
	 */
	public SupplyTOForm(Object name,Form parent)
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
		visitor.visitSupplyTransmissionOpeningForm(this);
	}

}
