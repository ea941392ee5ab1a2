/*
 * Event reporting that an aspect of a Form was cleared, with the Form as its source; accept routes
 * it to catchAspectClearedEvent.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.forms.Form;

public class AspectClearedEvent extends AspectUpdatedEvent {
	
	public AspectClearedEvent(String aspect, Form aspectDomain) {
		super(aspect, aspectDomain);
	}

	public void accept(Observer acceptor) {
		acceptor.catchAspectClearedEvent(this);
	}
}
