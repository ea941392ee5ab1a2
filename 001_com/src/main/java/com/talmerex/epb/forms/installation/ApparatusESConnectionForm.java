package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.ConnectionForm;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Links an apparatus to one energy sector. With the no-argument constructor, parent and sector are
 * both null.
 */
public class ApparatusESConnectionForm extends ConnectionForm {

	public static final String CONNECTED = "connected";
	public static final String ENERGYSECTOR = "energysector";
	
	public ApparatusESConnectionForm(){
		this(null, null);
	}
	
	public ApparatusESConnectionForm(Form parent, Form es) {
		super(parent);
		// Refers to the element holding es, the linked sector.
		this.conditionAspect = ENERGYSECTOR;
	
		// The connection flag starts false regardless of whether es is null.
		initPersistentElement(CONNECTED, Boolean.FALSE);
		initPersistentElement(ENERGYSECTOR, es);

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
	 * Calls the visitApparatusESConnectionForm method of a FormVisitor.
	 *
	 * @param vis FormVisitor
	 */
	public void accept(FormVisitor vis) {
		vis.visitApparatusESConnectionForm(this);
	}

}
