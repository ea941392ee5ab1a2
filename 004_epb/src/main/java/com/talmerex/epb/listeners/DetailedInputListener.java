/*
 * Callback through which a view turns its detailed input on or off.
 */
package com.talmerex.epb.listeners;

public interface DetailedInputListener
{
	public void enableDetailedInput(boolean state);
}
