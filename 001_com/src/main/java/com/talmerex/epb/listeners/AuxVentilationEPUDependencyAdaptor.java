package com.talmerex.epb.listeners;

/**
 * Interface to adapt the auxiliary ventilation input view of an EPU volume.
 *
 */
public interface AuxVentilationEPUDependencyAdaptor {
	/**
	 * Called when at least one energy sector of the volume uses the real calculation.
	 */
	public void adaptToFansAllowedState();
	
	public void adaptToNoFansAllowedState(); 

}
