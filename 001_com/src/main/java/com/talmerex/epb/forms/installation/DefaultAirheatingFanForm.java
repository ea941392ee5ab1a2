/*
 * Links an air-heating fan to an energy sector and holds the fan's kind and nominal power. The
 * sector given to the constructor is stored as the energysector element, and that key is also set
 * as the condition aspect of the ConnectionForm base. The sector name is not stored but held as a
 * copy instruction that reads setName through that sector. Nominal power starts as null and is
 * bounded by an open range from 0, so 0 itself is excluded.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.ConnectionForm;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.AirheatingFanType;

public class DefaultAirheatingFanForm extends ConnectionForm {

	public static final String ES_NAME = "energysectorName";
	public static final String ENERGYSECTOR = "energysector";
	public static final String KIND = "setIsAlternatingCurrentPowered";
	public static final String P_NOM = "set_P_instal_j";
	
	public DefaultAirheatingFanForm(){
		this(null, null);
	}
	
	public DefaultAirheatingFanForm(Form parent, Form es) {
		super(parent);
		this.conditionAspect = ENERGYSECTOR;
	
		
		initPersistentElement(ENERGYSECTOR, es);
		initPersistentElement(KIND, AirheatingFanType.NONE);
		initPersistentElement(P_NOM, null);
		
		// The path starts at ENERGYSECTOR, so it relies on that element being registered above.
		initTransientElement(ES_NAME, new CopyInstruction(new String[] {ENERGYSECTOR,"setName"}));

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
	 * Calls the visitDefaultAirheatingfanForm method of a FormVisitor.
	 *
	 * @param vis FormVisitor
	 */
	public void accept(FormVisitor vis) {
		vis.visitDefaultAirheatingfanForm(this);
	}

}
