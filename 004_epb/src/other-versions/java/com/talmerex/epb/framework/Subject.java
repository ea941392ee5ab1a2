/*
 * Keeps a subject's observers in a WeakBag and sends events to them through the abstract
 * notifyObserver. Observers held only by the subject can be collected and drop out of the bag.
 * Each broadcast walks a snapshot iterator, so observers that register or unregister during
 * notification do not change the current pass.
 */
package com.talmerex.epb.framework;

import java.util.Iterator;

/**
 * Subject observes a single model.
 * This subject notifies its observers of changes.
 *
 */
abstract public class Subject {
	/**
	 * Weak storage, so registering an observer here does not by itself keep that observer alive.
	 */
	private WeakBag observers;
	public Subject(){
		observers = new WeakBag();
	}
	
	private Iterator observerIterator(){
		return observers.iterator();
	}
	public void register(Observer o) {
		// contains compares elements with equals, which keeps the same observer from being
		// registered twice through this method.
		if(!observers.contains(o)){
			observers.add(o);
		}
	}
	
	/**
	 * The forceCreate flag is ignored, so this behaves exactly like register(o).
	 */
	public void register(Observer o,boolean forceCreate) {
		register(o);
	}
	
	public void unregister(Observer o) {
		observers.remove(o);
	}	
	//update all
	public void elementUpdated(AspectUpdatedEvent event) {
		Iterator<Observer> it = observerIterator();
		while(it.hasNext()){
			notifyObserver(event,(Observer)it.next());
		}
		
	}
	//update one
	public void elementUpdated(AspectUpdatedEvent event,Observer single) {
		Iterator<Observer> it = observerIterator();
		while(it.hasNext()){
			Observer it_obs = (Observer) it.next();
			// Matches by identity, not equals, so an equal but distinct observer is not notified.
			if(it_obs == single){
				notifyObserver(event,single);
			}
		}
	}
	
	//update all
	public void collectionUpdated(AspectAddedEvent event) {
		Iterator<Observer> it = observerIterator();
		while(it.hasNext()){
			notifyObserver(event,(Observer)it.next());
		}
	}
	//update all
	public void collectionUpdated(AspectRemovedEvent event) {
		Iterator<Observer> it = observerIterator();
		while(it.hasNext()){
			notifyObserver(event,(Observer)it.next());
		}
	}
	//update all
	public void collectionUpdated(AspectClearedEvent event) {
		Iterator<Observer> it = observerIterator();
		while(it.hasNext()){
			notifyObserver(event,(Observer)it.next());
		}
	}
	public void passObservers(Subject newSubject, String[] aspects) {
		Iterator<Observer> it = observerIterator();
		while(it.hasNext()){
			Observer observer = it.next();
			for (int i = 0; i < aspects.length; i++) {
				// The break connects each observer to newSubject at most once, even when it
				// observes several of the listed aspects.
				if(observer.observesAspect(aspects[i])){
					observer.connect(newSubject);
					break;
				}
			}
		}
	}
	public void disconnectAll() {
		Iterator<Observer> it = observerIterator();
		while(it.hasNext()){
			Observer observer = it.next();
			observer.disconnect(this);
		}

	}
	/**
	 * Added, removed and cleared events go through this same method, so implementations receive
	 * them typed as AspectUpdatedEvent.
	 */
	public abstract void notifyObserver(AspectUpdatedEvent event,Observer obs);

	/**
	 * Unregisters every observer of this subject from the given subject; this subject's own list
	 * stays unchanged.
	 */
	public void disconnect(Subject subject) {
		Iterator<Observer> it = observerIterator();
		while(it.hasNext()){
			Observer it_obs = (Observer) it.next();
			subject.unregister(it_obs);
		}
	}
}
