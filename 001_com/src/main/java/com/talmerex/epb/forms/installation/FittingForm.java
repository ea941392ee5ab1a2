package com.talmerex.epb.forms.installation;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Light fitting with a count, a type and a ceiling flag.
 */
public class FittingForm extends Form {
	
	public static final String NUMBER = "set_n_k";
	public static final String TYPE = "setType";
	public static final String CEILING = "setIsCeilingFitting";
	
	public FittingForm() {
		this(null);
	}
	
	public FittingForm(Form parent) {
		this(null, parent);
	}
	
	public FittingForm(Object name, Form parent) {
		super(name, parent);
		// Count starts null, unlike the window count, which defaults to 1.
		initPersistentElement(NUMBER, null);
		initPersistentElement(TYPE, null);
		// Fittings are not ceiling fittings unless set.
		initPersistentElement(CEILING, Boolean.FALSE);
		
		// Closed range: 1 is the smallest accepted count, and 0 is rejected.
		addConstraint(NUMBER, new ClosedRangeConstraint(1,Double.POSITIVE_INFINITY));
		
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
	 * Calls the visitFittingForm method of a FormVisitor.
	 * 
	 * @param v FormVisitor
	 */
	public void accept(FormVisitor v){
		v.visitFittingForm(this);
	}

}
