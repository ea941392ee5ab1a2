/*
 * Contract for registering text listeners and broadcasting string events to them.
 */
package com.talmerex.epb.views.construction.separationconstruction;

public interface EventDispatcher {
	public void addEventListener(TextEventListener viewUpdateListener);
	public void publishEvent(String event);
}
