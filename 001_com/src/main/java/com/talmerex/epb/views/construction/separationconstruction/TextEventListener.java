/*
 * Callback receiving each string event the dispatcher publishes.
 */
package com.talmerex.epb.views.construction.separationconstruction;

import java.util.EventListener;

public interface TextEventListener extends EventListener {
	public void processEvent(String event);
}
