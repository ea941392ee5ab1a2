/*
 * Base event naming a changed aspect and, optionally, the Subject it came from. accept is a double
 * dispatch: each subclass overrides it to call its own catch method on the Observer, so one accept
 * call picks the handler by event type.
 */
package com.talmerex.epb.framework;

public class AspectUpdatedEvent {
	private String aspect;

	
	private Subject source; 
	
	public AspectUpdatedEvent(String aspect) {
		super();
		this.aspect = aspect;
	}

	public AspectUpdatedEvent(String aspect, Subject source) {
		this.aspect = aspect;
		this.source = source;
	}

	public String getAspect() {
		return aspect;
	}
	
	public Subject getSource () {
		return this.source;	}
	
	public void setSource (Subject source) {
		this.source = source; 
	}

	public void accept (Observer acceptor) {
		acceptor.catchAspectUpdatedEvent(this); 
	} 
	
	/**
	 * False for events built with the aspect-only constructor until setSource is called.
	 */
	public boolean hasSource (){
		return this.source != null;
	}
	
}
