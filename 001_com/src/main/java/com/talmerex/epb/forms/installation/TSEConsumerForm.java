/*
 * Registers setConnectedToTSE, default false, for every subclass; its notifyObserver and accept do
 * nothing, and HumidifierForm overrides both.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class TSEConsumerForm extends Form{

	public static final String CONNECTED_TO_TSE_SYSTEM = "setConnectedToTSE";
	
	public TSEConsumerForm() {
		this(null,null);
	}
	
	public TSEConsumerForm(Object name,Form parent) {
		super(name,parent);
		initPersistentElement(CONNECTED_TO_TSE_SYSTEM,Boolean.FALSE);
	}
	
	public void notifyObserver(AspectUpdatedEvent e,Observer o) {
	}

	public void accept(FormVisitor visitor) {
	}
}
