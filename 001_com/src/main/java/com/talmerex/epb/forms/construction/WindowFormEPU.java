package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * EPU window form. It adds two permanent-awning flags to the elements inherited from WindowForm.
 */
public class WindowFormEPU extends WindowForm{

	public static final String PERMANENT_AWNING = "setPermanentlyUsed";
	public static final String PERMANENT_AWNING1="setPermanentlyUsed_a";
	public static final String PERMANENT_AWNING2="setPermanentlyUsed_b";
	
	public WindowFormEPU(){		
		this(null, null);
	}
	
	public WindowFormEPU(Object name, Form parent) {
		super(name, parent);
		// Both flags start false. Only the _a and _b keys are registered here.
		initPersistentElement(PERMANENT_AWNING1, new Boolean(false));
        initPersistentElement(PERMANENT_AWNING2, new Boolean(false));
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
	 * Calls the visitWindowFormEPU method of a FormVisitor.
	 * 
	 * @param vis FormVisitor
	 */
	@Override
	public void accept(FormVisitor vis) {
		// One accept produces two visitor calls: the generic window visit first, then the
		// EPU-specific one.
		super.accept(vis);
		vis.visitWindowFormEPU(this); 
	}

	
}
