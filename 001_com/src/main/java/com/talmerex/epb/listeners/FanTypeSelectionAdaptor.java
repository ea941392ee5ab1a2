/*
 * Callback through which a fan type listener switches a power input on or off.
 */
package com.talmerex.epb.listeners;

public interface FanTypeSelectionAdaptor {
	public void enablePowerInput(boolean status);
}
