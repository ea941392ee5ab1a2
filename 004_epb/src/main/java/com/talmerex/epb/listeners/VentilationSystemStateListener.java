/*
 * Callbacks that let a view switch each of five ventilation system options on or off
 * independently.
 */
package com.talmerex.epb.listeners;

public interface VentilationSystemStateListener
{
	public void enablePreHeating(boolean state);
	public void enableRecirculation(boolean state);
	public void enableNightworking(boolean state);
	public void enableCooling(boolean state);
	public void enableLocations(boolean state);
}
