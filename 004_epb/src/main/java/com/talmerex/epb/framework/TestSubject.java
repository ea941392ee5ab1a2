/*
 * Test subject that stamps itself as the event source, then notifies the observer.
 */
package com.talmerex.epb.framework;

public class TestSubject extends Subject {

	
	public void notifyObserver(AspectUpdatedEvent event, Observer obs) {
		event.setSource(this);
	    obs.notify(event);
		
	}
}
