/*
 * A base observer that keeps a list of aspect names and, at most, one subject. connect registers
 * with the subject first, then stores it, then calls onConnect. disconnect calls onDisconnect
 * while the subject is still stored, then unregisters and clears it. notify passes this observer
 * to the event's accept method; the catch methods and hooks are empty here so subclasses can
 * override them.
 */
package com.talmerex.epb.framework;

import java.util.ArrayList;
import java.util.List;

public class DefaultObserver implements Observer {
	private Subject subject;
	
	/**
	 * Duplicates are allowed. observesAspect only tests membership by exact string equality.
	 */
	private List aspectNames = new ArrayList();
	
	protected DefaultObserver() {
	}
	
	protected DefaultObserver(String aspectName) {
		this();
		addAspect(aspectName);
	}
	
	protected DefaultObserver(String[] aspectNames) {
		this();
		for(int i = 0; i < aspectNames.length; i++) {
			addAspect(aspectNames[i]);
		}
	}
	
	protected void addAspect(String aspectName) {
		aspectNames.add(aspectName);
	}
	
	protected Subject getSubject() {
		return subject;
	}
	
	public final void notify(AspectUpdatedEvent e) {
		e.accept(this);
	}

	public void catchAspectAddedEvent(AspectAddedEvent e) {
	}

	public void catchAspectClearedEvent(AspectClearedEvent e) {
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
	}

	public final void connect(Subject s) {
		// A null subject is ignored, and any subject connected earlier stays stored.
		if (s != null) {
			s.register(this);
			subject = s;
			onConnect(s);
		}
	}

	public final void disconnect() {
		if (subject != null) {
			onDisconnect(subject);
			subject.unregister(this);
			subject = null;
		}
	}

	public void disconnect(Subject s) {
		// Compares by reference; a request for any other subject is ignored.
		if(s == subject) disconnect();
	}
	
	public final boolean observesAspect(String aspectName) {
		return aspectNames.contains(aspectName);
	}
	
	protected void onConnect(Subject s) {
	}

	protected void onDisconnect(Subject s) {
	}
}
