/*
 * Maps each event class to a list of listeners. registerListener creates that list on first use.
 * dispatchEvent collects receivers by an isInstance test over every key before calling any of
 * them. unregisterListener removes one occurrence from the list of the exact class given.
 */
package be.brinonia.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the listeners per event class; an event goes to every listener registered for its class
 * or one of its superclasses, in the order of registration, on the caller's thread.
 */
public class EventDispatcherImpl implements EventDispatcher {

    /**
     * LinkedHashMap keeps classes in first-registration order, so listeners of an
     * earlier-registered class are called first; a listener registered under both a class and its
     * superclass is called twice for one event.
     */
    private final Map<Class<? extends DispatchEvent>, List<DispatchListener>> listeners = new LinkedHashMap<Class<? extends DispatchEvent>, List<DispatchListener>>();

    public <E extends DispatchEvent> void registerListener(Class<E> eventType, DispatchListener listener) {
        List<DispatchListener> eventListeners = listeners.get(eventType);
        if (eventListeners == null) {
            eventListeners = new ArrayList<DispatchListener>();
            listeners.put(eventType, eventListeners);
        }
        // No duplicate check: the same listener added twice under one class is called twice per
        // event.
        eventListeners.add(listener);
    }

    public <E extends DispatchEvent> void dispatchEvent(E dispatchEvent) {
        // Receivers are copied before any call, so a listener that registers or unregisters during
        // dispatch affects only later dispatches and never the map iteration.
        List<DispatchListener> receivers = new ArrayList<DispatchListener>();
        for (Map.Entry<Class<? extends DispatchEvent>, List<DispatchListener>> entry : listeners.entrySet()) {
            // Class.isInstance is false for null, so a null event reaches no listener.
            if (entry.getKey().isInstance(dispatchEvent)) {
                receivers.addAll(entry.getValue());
            }
        }
        for (DispatchListener listener : receivers) {
            listener.eventDispatched(dispatchEvent);
        }
    }

    public <E extends DispatchEvent> void unregisterListener(Class<E> eventType, DispatchListener dispatchListener) {
        List<DispatchListener> eventListeners = listeners.get(eventType);
        if (eventListeners != null) {
            // Removes the first occurrence only; an emptied list stays in the map, and an unknown
            // class or listener is ignored.
            eventListeners.remove(dispatchListener);
        }
    }

}
