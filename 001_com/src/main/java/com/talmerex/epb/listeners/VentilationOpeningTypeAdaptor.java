/*
 * Callback interface through which a listener enables or disables a view's supply, exhaust and
 * heat-gain inputs.
 */
package com.talmerex.epb.listeners;

public interface VentilationOpeningTypeAdaptor {

	public abstract void enableSupply(boolean enebled);
	
	public abstract void enableExhaust(boolean enebled);
	
	public abstract void enableHeatgain(boolean enebled);
	
}//adaptor interface
