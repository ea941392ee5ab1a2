/*
 * A Form whose visitor dispatch and observer notification do nothing, so it can be created and
 * used without calling back into any visitor or observer.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class MockForm extends Form {

	@Override
	public void accept(FormVisitor visitor) {
		// Do nothing
	}

	@Override
	public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
		// Do nothing
	}

}
