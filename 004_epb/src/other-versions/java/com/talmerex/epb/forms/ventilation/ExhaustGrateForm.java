/*
 * Models an exhaust grate with persistent type, deltap and section aspects and two non-persistent
 * design values, all starting null. Updates reach observers with the grate as the source, and
 * visitors go to visitExhaustGrate.
 */
package com.talmerex.epb.forms.ventilation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class ExhaustGrateForm extends Form
{
	public final static String TYPE      = "type";
	public final static String DELTA_P   = "deltap";
	public final static String SECTION   = "set_A_exhaust_ducti_design";
	public final static String DESIGN_RATE   = "get_q_exhaust_design";
	public final static String SURFACE_MIN   = "get_A_exhaust_ducti_min";


	public ExhaustGrateForm()
	{
		this(null);
	}

	public ExhaustGrateForm(Form parent)
	{
		this(null,parent);
	}

	/**
	 * Unlike its sibling forms, this constructor takes a String name, so the one-argument
	 * constructor's this(null,parent) resolves to it.
	 */
	public ExhaustGrateForm(String name,Form parent)
	{
		super(name, parent);
		addPersistentAspect(TYPE,null);
		addPersistentAspect(DELTA_P,null);
		addPersistentAspect(SECTION,null);
		addNonPersistentAspect(DESIGN_RATE,null);
		addNonPersistentAspect(SURFACE_MIN,null);
	}

	public void notifyObserver(AspectUpdatedEvent event, Observer obs)
	{
		event.setSource(this);
		obs.notify(event);
	}

	public void accept(FormVisitor visitor)
	{
		visitor.visitExhaustGrate(this);
	}

}
