/*
 * Models a supply grate with persistent type, deltap and length aspects and one non-persistent
 * design rate, all starting null. Updates reach observers with the grate as the source, and
 * visitors go to visitSupplyGrateForm.
 */
package com.talmerex.epb.forms.ventilation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class SupplyGrateForm extends Form
{
	public final static String TYPE      = "type";
	public final static String DELTA_P   = "deltap";
	public final static String LENGTH    = "set_l";
	public final static String DESIGN_RATE  = "get_q_supply_design";

	public SupplyGrateForm()
	{
		this(null);
	}

	public SupplyGrateForm(Form parent)
	{
		this(null,parent);
	}

	/**
	 * Both shorter constructors end here, passing null for the missing name and parent.
	 */
	public SupplyGrateForm(Object name,Form parent)
	{
		super(name, parent);
		addPersistentAspect(TYPE,null);
		addPersistentAspect(DELTA_P,null);
		addPersistentAspect(LENGTH,null);
		addNonPersistentAspect(DESIGN_RATE,null);
	}

	public void notifyObserver(AspectUpdatedEvent event, Observer obs)
	{
		event.setSource(this);
		obs.notify(event);
	}

	public void accept(FormVisitor visitor)
	{
		visitor.visitSupplyGrateForm(this);
	}
}
