/*
 * Event reporting that a value was added to an aspect, and accept routes it to
 * catchAspectAddedEvent. The constructor that takes a source leaves value null.
 */
package com.talmerex.epb.framework;

public class AspectAddedEvent extends AspectUpdatedEvent {
	private Object value;
	
	public AspectAddedEvent(String aspect, Object value) {
		super(aspect);
		this.value = value;
	}
	
	public AspectAddedEvent(String aspect, Subject source) {
		super(aspect, source);
	}
	
	public Object getValue() {
		return value;
	}

	public void accept(Observer acceptor) {
		acceptor.catchAspectAddedEvent(this); 
	} 
}
