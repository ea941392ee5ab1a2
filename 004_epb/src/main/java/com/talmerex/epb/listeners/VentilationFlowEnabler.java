/*
 * Switches supply, exhaust and heat gain on or off, with one boolean method for each.
 */
package com.talmerex.epb.listeners;

public interface VentilationFlowEnabler {
	
	public void enableSupply(boolean enabled);
	public void enableExhaust(boolean enabled);
	public void enableHeatgain(boolean enabled);

}
