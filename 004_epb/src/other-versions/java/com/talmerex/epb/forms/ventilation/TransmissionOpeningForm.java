/*
 * Holds the aspects shared by supply and exhaust transmission openings: persistent type, deltap
 * and section, plus both supply and exhaust design rates as non-persistent values. The class is
 * abstract and defines no accept, leaving visitor dispatch to its subclasses.
 */
package com.talmerex.epb.forms.ventilation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public abstract class TransmissionOpeningForm extends Form
{
	public final static String TYPE      = "type";
	public final static String DELTA_P   = "deltap";
	public final static String SECTION   = "set_A_opening";
	public final static String SUPPLY_DESIGN_RATE = "get_q_supply_design";
	public final static String EXHAUST_DESIGN_RATE = "get_q_exhaust_design";

	public TransmissionOpeningForm(Object name, Form parent)
	{
		super(name, parent);
		addPersistentAspect(TYPE,null);
		addPersistentAspect(DELTA_P,null);
		addPersistentAspect(SECTION,null);
		addNonPersistentAspect(SUPPLY_DESIGN_RATE,null);
		addNonPersistentAspect(EXHAUST_DESIGN_RATE,null);
	}

	/**
	 * Subclasses repeat this same body; either way the source is the concrete subclass instance
	 * that this refers to.
	 */
	public void notifyObserver(AspectUpdatedEvent event, Observer obs)
	{
		event.setSource(this);
		obs.notify(event);
	}
}
