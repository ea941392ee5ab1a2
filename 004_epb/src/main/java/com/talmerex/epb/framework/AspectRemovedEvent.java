/*
 * Event telling an Observer that something was removed from an aspect, and accept routes it to
 * catchAspectRemovedEvent. One constructor carries the removed value and the other carries the
 * source and index, leaving the other field null or 0.
 */
package com.talmerex.epb.framework;

public class AspectRemovedEvent extends AspectUpdatedEvent {
	private int position;
	private Object value;
	
	public AspectRemovedEvent(String aspect, Object value) {
		super(aspect);
		this.value = value;
	}
	
	public AspectRemovedEvent(String aspect, Subject source, int position) {
		super(aspect, source);
		this.position = position;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public Object getValue() {
		return value;
	}

	public void accept(Observer acceptor) {
		acceptor.catchAspectRemovedEvent(this); 
	} 
	
}
