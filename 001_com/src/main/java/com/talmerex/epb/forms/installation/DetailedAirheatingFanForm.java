package com.talmerex.epb.forms.installation;

import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

/**
 * Detailed air heating fan. It uses the same power and nominal-power keys as
 * AirHeatingDedicatedFanForm and adds energy-sector connections.
 */
public class DetailedAirheatingFanForm extends Form {


	public DetailedAirheatingFanForm(){
		this(null, null);
	}
	
	public static final String NAME = "name";
	public static final String ES_CONNECTIONS = "esconnections";
	public static final String POWER = "set_PHI_fans_heat";
	public static final String P_NOM = "set_P_instal_j";
	
	public DetailedAirheatingFanForm(String name, Form parent) {
		super(name, parent);
		// Connections start as an empty persistent composite.
		initPersistentCompositeElement(ES_CONNECTIONS, new Vector<Form>());
		initPersistentElement(POWER, null);
		initPersistentElement(P_NOM, null);

		// Both values are null at first and must be strictly positive, since 0 falls outside the
		// open range.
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
	 * Calls the visitDetailedAirheatingFanForm method of a FormVisitor.
	 *
	 * @param vis FormVisitor
	 */
	public void accept(FormVisitor vis) {
		vis.visitDetailedAirheatingFanForm(this);
	}

}
