package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.ConnectionForm;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Links an air heating fan to one energy sector. The no-argument constructor leaves both the
 * parent and the sector null.
 */
public class AirheatingFanESConnectionForm extends ConnectionForm {

	public static final String CONNECTED = "connected";
	public static final String ENERGYSECTOR = "energysector";
	
	public AirheatingFanESConnectionForm(){
		this(null, null);
	}
	
	public AirheatingFanESConnectionForm(Form parent, Form es) {
		super(parent);
		// Points at the key that holds the linked sector, es. It is set before the elements are
		// registered.
		this.conditionAspect = ENERGYSECTOR;
	
		// Starts unconnected even when a sector is passed in.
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
	 * Calls the visitAirheatingFanESConnectionForm method of a FormVisitor.
	 *
	 * @param vis FormVisitor
	 */
	public void accept(FormVisitor vis) {
		vis.visitAirheatingFanESConnectionForm(this);
	}

}
