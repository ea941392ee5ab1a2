package com.talmerex.epb.framework;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/*
 *
This class implements the Subject side of the Observer pattern.

Observers register themselves with this Subject and are notified
of events through notifyObserver().

Observers are contained in a synchronized WeakBag.
 *
 */

public abstract class Subject {

    private Collection observers =
        Collections.synchronizedCollection(new WeakBag());

    private Iterator getSafeIterator() {
        return observers.iterator();
    }

    /**
     * Registers an observer, unless it is already registered.
     * 
     * @param observer to listen to the events of the current subject
     */
    public void register(Observer observer) {
        // Duplicates, as judged by contains, are skipped, so each observer is notified once per
        // event.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * Same as <code>register(observer)</code>; the flag is ignored.
     */
    public void register(Observer observer, boolean asynchron) {
        register(observer);
    }

    /**
     * Remove an observer from the list of observers.
     * @param observer the observer to remove.
     */
    public void unregister(Observer observer) {
        observers.remove(observer);
    }

    /**
     * The subject's value has changed. Notify all registered observers.
     */
    public void elementUpdated(AspectUpdatedEvent e) {
        Iterator observerIterator = this.getSafeIterator();

        while (observerIterator.hasNext()) {
            Observer observer = (Observer) observerIterator.next();
            notifyObserver(e, observer);
        }//while  
    }

    /**
     * The subject's value has changed. Notify the given observer if it
     * is registered.
     * 
     * @param e the event to forward to the observer.
     * @param eventObserver the observer for who the event is intented.
     */
    public void elementUpdated(AspectUpdatedEvent e, Observer eventObserver) {

        Iterator observerIterator = this.getSafeIterator();

        while (observerIterator.hasNext()) {
            Observer observer = (Observer) observerIterator.next();
            // Matches by identity, not equals; an observer that is not registered receives
            // nothing.
            if (observer ==
                eventObserver) {
                notifyObserver(e, eventObserver);
            }
        }//while
    }//EventUpdated()

    /**
     * Notifies all observers that an element was added.
     */
    public void collectionUpdated(AspectAddedEvent e) {

        // Added, removed and cleared events all go through notifyObserver, which takes an
        // AspectUpdatedEvent, so they must be subtypes of it.
        Observer observer;

        Iterator it = this.getSafeIterator();

        while (it.hasNext()) {
            observer = (Observer) it.next();
            notifyObserver(e, observer);
        }//while  
    }

    /**
     * Notifies all observers that an element was removed.
     */
    public void collectionUpdated(AspectRemovedEvent e) {

        Observer observer;

        Iterator it = this.getSafeIterator();

        while (it.hasNext()) {
            observer = (Observer) it.next();
            notifyObserver(e, observer);
        }//while  
    }

    /**
     * Notifies all observers that the collection was cleared.
     */
    public void collectionUpdated(AspectClearedEvent e) {

        Observer observer;

        Iterator it = this.getSafeIterator();
        while (it.hasNext()) {
            observer = (Observer) it.next();
            notifyObserver(e, observer);
        }//while  
    }

    /**
     * Every notification in this class goes through this method; subclasses decide how an event
     * reaches an observer.
     */
    public abstract void notifyObserver(AspectUpdatedEvent e,
                                        Observer observer);

    /**
     * Connects every observer of this subject that observes one of the
     * given properties to the given subject, once.
     * 
     * @param newSubject the subject to connect the observers to
     * @param observedProperties the properties to pass
     */
    public void passObservers(Subject newSubject, String[] observedProperties) {
        Observer observer;
        Iterator i = this.getSafeIterator();
        while (i.hasNext()) {
            observer = (Observer) i.next();
            // An empty property array connects no observer.
            for (int j = 0; j < observedProperties.length; j++) {
                if (observer.observesAspect(observedProperties[j])) {
                    observer.connect(newSubject);
                    break;
                }
            }
        }
    }

    /**
     * Disconnect ALL Observers from this {@link Subject}.
     */
    public void disconnectAll() {
        Iterator it = this.getSafeIterator();
        while (it.hasNext()) {
            Observer observer = (Observer) it.next();
            // Each observer is asked to disconnect itself from this subject.
            observer.disconnect(this);
        }
    }

    /**
     * Unregisters every observer of this subject from the given subject.
     * 
     * @param disconnectSubject the subject to unregister the observers from
     */
    public void disconnect(Subject disconnectSubject) {
        Iterator it = this.getSafeIterator();
        while (it.hasNext()) {
            Observer observer = (Observer) it.next();
            // Only the other subject's registrations change; this subject keeps all its observers.
            disconnectSubject.unregister(observer);
        }
    }
}
