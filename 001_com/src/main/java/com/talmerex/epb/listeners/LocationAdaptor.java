/*
 * Callbacks a location listener uses to switch its five flow-related inputs on or off.
 */
package com.talmerex.epb.listeners;

public interface LocationAdaptor {
	public void enableFlowInput(boolean value);
	public void enableNominalInput(boolean value);
	public void enableLeakInput(boolean value);
	public void enableCustomFlow(boolean value);
	public void enableClaimedFlow(boolean value);
}
