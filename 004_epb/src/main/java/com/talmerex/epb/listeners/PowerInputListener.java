/*
 * Callback through which a view turns its power input on or off.
 */
package com.talmerex.epb.listeners;

public interface PowerInputListener 
{
	public void enablePowerInput(boolean state);
}
