package com.talmerex.epb.forms.installation;

import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Dedicated ventilation fan. This constructor takes a String name, unlike the Object name used
 * elsewhere.
 */
public class DedicatedFanForm extends Form {

public DedicatedFanForm(){
	this(null, null);
}

public static final String POWER = "set_PHI_fans_vent";

public DedicatedFanForm(String name, Form parent) {
	super(name, parent);
	// Power starts null.
	initPersistentElement(POWER, null);
	// Open range from 0: zero is rejected, so the power must be strictly positive.
	addConstraint(POWER, new OpenRangeConstraint(0,Double.POSITIVE_INFINITY)); 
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
 * Calls the visitDedicatedFanForm method of a FormVisitor.
 *
 * @param vis FormVisitor
 */
public void accept(FormVisitor vis) {
	vis.visitDedicatedFanForm(this);
}

}
