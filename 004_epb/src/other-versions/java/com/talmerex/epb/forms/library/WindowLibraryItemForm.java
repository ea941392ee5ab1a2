/*
 * Window library entry built on TrFacadeOpeningForm. The constructor adds profile product, profile
 * option and glazed-surface keys, plus a calculated get_U_f key registered with
 * addNonPersistentAspect. Visitors are routed to visitWindowLibraryItemForm.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constants.WindowProfileKeys;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.ChamberConfiguration;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.ThermalInterruption;

public class WindowLibraryItemForm extends TrFacadeOpeningForm 
	implements WindowProfileKeys {

	
	public WindowLibraryItemForm() {
		super();
		
		addPersistentAspect("wt_profileproductid", null); 
		//user default 
		addPersistentAspect("wt_chambercount", ChamberConfiguration.UNKNOWN); 
		addPersistentAspect("wt_avgthickness", ProfileThickness.UNKNOWN); 
		addPersistentAspect("wt_thermalinterruption", ThermalInterruption.UNKNOWN); 
		
		//glazed surface 
		addPersistentAspect("get_A_w", null); 
		
		//add Calculatable
		addNonPersistentAspect("get_U_f", null); 
		
	}
	
	/**
	 * The event's source is set to this form before the observer is called, so the observer can
	 * tell which form raised it.
	 */
	public void notifyObserver(AspectUpdatedEvent e, Observer o) {
		e.setSource(this); o.notify(e);
	}

	public void accept(FormVisitor v) {
		v.visitWindowLibraryItemForm(this);
	}

}
