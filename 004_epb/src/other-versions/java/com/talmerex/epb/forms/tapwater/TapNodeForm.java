/*
 * Models a tapping node as a TSE consumer form with extra persistent aspects for its kind, tube
 * length, connected circulation line, generator, fuel and heat storage. The two yes/no aspects
 * start as Boolean.FALSE and the others start null. Only the tube length is range-checked. Updates
 * reach observers with the node as the source, and visitors are sent to their tap-node method.
 */
package com.talmerex.epb.forms.tapwater;

import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.installation.TSEConsumerForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Represents a tapping node - basically a weird looking TSE consumer
 */
public class TapNodeForm extends TSEConsumerForm
{
	public final static String KIND                  = "type";
	public final static String LENGTH_KNOWN          = "setTubeLengthKnown";
	public final static String LENGTH_TAPNODE        = "setTubeLengthInMeters";
	public final static String CIRC_LINE             = "connected";
	public final static String GENERATOR             = "generator";
	public final static String FUEL                  = "fuel";
	public final static String HEAT_STORAGE          = "setHeatStorage";

	/**
	 * These two key names only name values read from the node; the constructor registers no aspect
	 * under either of them.
	 */
	public final static String N_TUBING              = "get_n_tubing_nodei";
	public final static String GEN_EFF               = "get_n_gen_water_nodei";

	public TapNodeForm()
	{
		this(null,null);
	}

	public TapNodeForm(Object name,Form parent)
	{
		super(name,parent);
		addPersistentAspect(KIND,null);
		addPersistentAspect(LENGTH_KNOWN,Boolean.FALSE);
		addPersistentAspect(LENGTH_TAPNODE,null);
		addPersistentAspect(CIRC_LINE,null);
		addPersistentAspect(GENERATOR,null);
		addPersistentAspect(FUEL,null);
		addPersistentAspect(HEAT_STORAGE,Boolean.FALSE);

		// Bounds the tube length between 0 and positive infinity. The constraint is tied to this
		// key alone, not to the LENGTH_KNOWN flag.
		addConstraint(LENGTH_TAPNODE, new LeftOpenRangeConstraint(0., Double.POSITIVE_INFINITY));
	}

	public void notifyObserver(AspectUpdatedEvent event, Observer obs)
	{
		event.setSource(this);
		obs.notify(event);
	}

	public void accept(FormVisitor visitor)
	{
		visitor.visitTapNodeForm(this);
	}

}
