/*
 * Callback interface through which a listener enables or disables a view's ventilation-system
 * inputs, one method for each group of inputs.
 */
package com.talmerex.epb.listeners;

public interface VentilationSystemAdaptor {

	public abstract void enablePreHeating( boolean enable );
	
	public abstract void enableRecirculation( boolean enable );
	
	public abstract void enableNightworking( boolean enable );
	
	public abstract void enableCooling( boolean enable );
	
	public abstract void enableLocations( boolean enable );
	
	public abstract void enableExecuting( boolean enable );
	
}
