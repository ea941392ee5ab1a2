/*
 * Contract for routing events to listeners that are registered per event subclass, where a
 * listener is removed by passing the same event class and listener to unregisterListener.
 */
package be.brinonia.util;

public interface EventDispatcher {
    <E extends DispatchEvent> void registerListener(Class<E> eventType, DispatchListener listener);
    <E extends DispatchEvent>void dispatchEvent(E dispatchEvent);
    <E extends DispatchEvent> void unregisterListener(Class<E> eventType, DispatchListener dispatchListener);
}
