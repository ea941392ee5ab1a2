/*
 * Acts as the root form that holds a tap system's tapping nodes and its circulation lines in two
 * separate composite lists. The six further keys come in _m and _a pairs and only name values read
 * from the system. Updates reach observers with the system as the source, and visitors go to
 * visitTapSystemForm.
 */
package com.talmerex.epb.forms.tapwater;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

/**
 * Root containers for tapping nodes and circline
 */
public class TapSystemForm extends Form
{
	public final static String TAP_NODES="tapnodes";
	public final static String CIRC_LINES="circlines";

 	public final static String NED_M     = "get_Q_water_net_m";
	public final static String GED_M     = "get_Q_water_gross_m";
	public final static String EEC_M     = "get_Q_water_final_m";
	public final static String NED_A     = "get_Q_water_net_a";
	public final static String GED_A     = "get_Q_water_gross_a";
	public final static String EEC_A     = "get_Q_water_final_a";

	/**
	 * All three constructors end in the two-argument one, so both lists are registered however the
	 * form is built. Built this way, the form has no name and no parent.
	 */
	public TapSystemForm()
	{
		this(null);
	}

	public TapSystemForm(Form parent)
	{
		this(null,parent);
	}

	public TapSystemForm(Object name, Form parent)
	{
		super(name,parent);
		// Each list is a new Vector per instance, so two systems do not start out sharing nodes or
		// lines.
		addCompositeAspect(TAP_NODES, new Vector());
		addCompositeAspect(CIRC_LINES, new Vector());
	}

	public void notifyObserver(AspectUpdatedEvent event, Observer obs)
	{
		event.setSource(this);
		obs.notify(event);
	}

	public void accept(FormVisitor visitor)
	{
		visitor.visitTapSystemForm(this);
	}

}
