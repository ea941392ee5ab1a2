package com.talmerex.epb.forms.installation;

import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Dedicated fan for air heating. It holds a power value and a nominal installed power, both
 * initially null.
 */
public class AirHeatingDedicatedFanForm extends Form {

	public AirHeatingDedicatedFanForm(){
		this(null, null);
	}
	
	/**
	 * NAME is declared but not registered as an element in this constructor.
	 */
	public static final String NAME = "name";
	public static final String POWER = "set_PHI_fans_heat";
	public static final String P_NOM = "set_P_instal_j";
	
	public AirHeatingDedicatedFanForm(Object name, Form parent) {
		super(name, parent);
	
		initPersistentElement(POWER, null);
		initPersistentElement(P_NOM, null);

		// Open range excludes both ends, so 0 is rejected. Each value must be strictly positive
		// once set.
		addConstraint(POWER, new OpenRangeConstraint(0,Double.POSITIVE_INFINITY)); 
		addConstraint(P_NOM, new OpenRangeConstraint(0,Double.POSITIVE_INFINITY)); 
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
	 * Calls the visitAirheatingDedicatedFanForm method of a FormVisitor.
	 *
	 * @param vis FormVisitor
	 */
	public void accept(FormVisitor vis) {
		vis.visitAirheatingDedicatedFanForm(this);
	}

}
