/*
 * Keeps listeners in a list in registration order and, on publish, calls each one synchronously on
 * the caller's thread with the same string.
 */
package com.talmerex.epb.views.construction.separationconstruction;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcherImpl implements EventDispatcher {
	List<TextEventListener> eventListeners = new ArrayList<TextEventListener>();
	@Override
	public void addEventListener(TextEventListener viewUpdateListener) {
		// Duplicates are not checked, so a listener added twice receives each event twice.
		eventListeners.add(viewUpdateListener);
	}
	@Override
	public void publishEvent(String event) {
		// A listener must not register another listener while an event is being delivered, or the
		// ArrayList iterator throws ConcurrentModificationException.
		for (TextEventListener textEventListener : eventListeners) {
			textEventListener.processEvent(event);
		}
	}
}
