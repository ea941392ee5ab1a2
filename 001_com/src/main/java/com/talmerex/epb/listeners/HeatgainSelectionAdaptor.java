/*
 * Callback through which a heat gain selection switches a bypass input on or off.
 */
package com.talmerex.epb.listeners;

public interface HeatgainSelectionAdaptor {
	public void enableByPassInput(boolean status);
}
