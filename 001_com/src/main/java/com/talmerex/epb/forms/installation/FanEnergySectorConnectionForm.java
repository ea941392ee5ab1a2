package com.talmerex.epb.forms.installation;

import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.ConnectionForm;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Links a fan to one energy sector and records the air flow for that link.
 */
public class FanEnergySectorConnectionForm extends ConnectionForm {

	public static final String CONNECTED = "connected";
	public static final String ENERGYSECTOR = "energysector";
	public static final String AIR_FLOW = "set_V_seci_j";
	
	public FanEnergySectorConnectionForm(){
		this(null, null);
	}
	
	public FanEnergySectorConnectionForm(Form parent, Form es) {
		super(parent);
		// Refers to the element holding es.
		this.conditionAspect = ENERGYSECTOR;
	
		// The connection starts unconnected.
		initPersistentElement(CONNECTED, Boolean.FALSE);
		initPersistentElement(ENERGYSECTOR, es);
		initPersistentElement(AIR_FLOW, null);
		// Air flow starts null and must be strictly positive. A flow of 0 is rejected by the open
		// range.
		addConstraint(AIR_FLOW, new OpenRangeConstraint(0,Double.POSITIVE_INFINITY));
		
	}
	
	
	/**
	 * Notify observer with AspectUpdatedEvent and set source.
	 *
	 * @param ev AspectUpdatedEvent to be handled.
	 * @param obs Observer to notify
	 */
	public void notifyObserver(AspectUpdatedEvent ev, Observer obs){
		ev.setSource(this);
		obs.notify(ev);
	}
	
	/**
	 * Calls the visitFanEnergySectorConnectionForm method of a FormVisitor.
	 *
	 * @param vis FormVisitor
	 */
	public void accept(FormVisitor vis) {
		vis.visitFanEnergySectorConnectionForm(this);
	}

}
