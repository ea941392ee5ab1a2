package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * EPW window form. It registers no extra elements and relies entirely on WindowForm.
 */
public class WindowFormEPW extends WindowForm{

	public WindowFormEPW(){
		this(null, null);
	}
	
	public WindowFormEPW(Object name, Form parent) {
		super(name, parent);
		// the elements for EPW windows are initialised in WindowForm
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
	 * Calls the visitWindowFormEPW method of a FormVisitor.
	 * 
	 * @param vis FormVisitor
	 */
	@Override
	public void accept(FormVisitor vis) {
		// Order matters to visitors: visitWindowForm runs before visitWindowFormEPW for the same
		// form.
		super.accept(vis);
		vis.visitWindowFormEPW(this); 
	}

	
}
