/*
 * Holds a fan's installed electric power, its control setting and a persistent list of
 * energy-sector connection forms. The power starts as null and is bounded by an open range above
 * 0, so 0 is rejected. Visitors are sent to visitFanForm, and observer events carry this form as
 * their source.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class FanForm extends Form{
	
	public FanForm(){
		this(null, null);
	}
	
	public static final String ES_CONNECTIONS = "esconnections";
	public static final String ELECTRIC_POWER = "set_P_instal_j";
	public static final String CONTROL = "control";
	public static final String FAN_CONNECTED = "FAN_CONNECTED";
	
	public FanForm(String name, Form parent) {
		super(name, parent);
		
		initPersistentCompositeElement(ES_CONNECTIONS, new Vector<Form>());
		initPersistentElement(ELECTRIC_POWER, null);
		initPersistentElement(CONTROL, null);
		
		addConstraint(ELECTRIC_POWER, new OpenRangeConstraint(0,Double.POSITIVE_INFINITY)); 

	}
	
	public void notifyObserver(AspectUpdatedEvent ev, Observer obs){
		ev.setSource(this);
		obs.notify(ev);
	}
	
	public void accept(FormVisitor vis){
		vis.visitFanForm(this);
	}

}
