package com.talmerex.epb.listeners.framework;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Vector;

/**
 * Base observer that re-evaluates its dependency whenever an event for one of its registered
 * aspects arrives with a Form source.
 */
public abstract class DependencyController implements Observer {
	protected Subject subject;
	protected String aspect;
	protected boolean activate;
	/**
	 * Aspects this controller reacts to. handleEvent checks event aspects against this whole list,
	 * not only the primary aspect.
	 */
	protected Vector aspects = new Vector();

	/**
	 * Leaves aspect null and activate false, so subclasses using it must register their aspects
	 * themselves.
	 */
	public DependencyController() {
		super();
	}

	public DependencyController(String aspect) {
		this();
		this.aspect = aspect;
		this.activate = true;
		registerAspect(aspect);
	}

	public void registerAspect(String aspect) {
		aspects.add(aspect);
	}

	public void notify(AspectUpdatedEvent event) {
		event.accept(this);
	}

	/**
	 * @see com.talmerex.epb.framework.Observer#catchAspectAddedEvent(com.talmerex.epb.framework.AspectAddedEvent)
	 */
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		handleEvent(event);
	}

	/**
	 * @see com.talmerex.epb.framework.Observer#catchAspectClearedEvent(com.talmerex.epb.framework.AspectClearedEvent)
	 */
	public void catchAspectClearedEvent(AspectClearedEvent event) {
		handleEvent(event);
	}

	/**
	 * @see com.talmerex.epb.framework.Observer#catchAspectRemovedEvent(com.talmerex.epb.framework.AspectRemovedEvent)
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		handleEvent(event);
	}

	/**
	 * @see com.talmerex.epb.framework.Observer#catchAspectUpdatedEvent(com.talmerex.epb.framework.AspectUpdatedEvent)
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		handleEvent(event);
	}

	private void handleEvent(AspectUpdatedEvent event) {
		// The non-short-circuit & evaluates both operands every time. The source is cast to Form,
		// so any other source type throws ClassCastException.
		if (aspects.contains(event.getAspect()) & event.hasSource()) {
			Form data = (Form)event.getSource();
			evalDependency(data);
		}
	}
	
	/**
	 * Implements the logic needed to react appropriately on a property being updated.
	 * @param data
	 */
	public abstract void evalDependency(Form data);

	/**
	 * @see com.talmerex.epb.framework.Observer#connect(com.talmerex.epb.framework.Subject)
	 */
	public void connect(Subject subject) {
		this.subject = subject;
		subject.register(this);
		// Evaluates once right after registering so dependents reflect the current state without
		// waiting for a change.
		initiate();
	}
	
	public void initiate() {
		// Builds an event for the primary aspect with the subject as source, so it passes the same
		// aspect and source checks as real events.
		catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect, subject));
	}

	/**
	 * @see com.talmerex.epb.framework.Observer#disconnect()
	 */
	public void disconnect() {
		if (subject != null) subject.unregister(this);
		subject = null;
	}

	/**
	 * @see com.talmerex.epb.framework.Observer#disconnect(com.talmerex.epb.framework.Subject)
	 */
	public void disconnect(Subject subject) {
		// Identity comparison; any other subject leaves the current connection in place.
		if (subject == this.subject) disconnect();
	}

	/**
	 * @see com.talmerex.epb.framework.Observer#observesAspect(java.lang.String)
	 */
	public boolean observesAspect(String aspect) {
		// Only the primary aspect counts here, although handleEvent reacts to every registered
		// aspect. Throws NullPointerException when aspect is null, as after the no-argument
		// constructor.
		return this.aspect.equals(aspect);
	}

	/**
	 * Sets whether this DependencyController is active,
	 * i.e. if it actually updates the dependent controls when depending component gets/has updated. 
	 * @param activate
	 */
	public void activate(boolean activate) {
		this.activate = activate;
	}
	
	/**
	 * @return true, if this DependencyController is active,
	 * i.e. if it actually updates the dependent controls when depending component gets/has updated.
	 */
	protected boolean isActive() {
		return activate;
	}
}
