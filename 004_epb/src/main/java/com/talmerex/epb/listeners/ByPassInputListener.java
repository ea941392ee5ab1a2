/*
 * Callback through which a view turns its bypass input on or off.
 */
package com.talmerex.epb.listeners;

public interface ByPassInputListener
{
	public void enableByPassInput(boolean state);
}
