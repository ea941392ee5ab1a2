/*
 * One callback per recognised heat medium, plus a default for anything unrecognised.
 */
package com.talmerex.epb.listeners.hp;

public interface HeatFluidumDependencyAdaptor {
	
	public void adaptToFreshAirState();
	
	public void adaptToFreshAndExhaustAirState();
	
	public void adaptToSpaceAirState();
	
	public void adaptToWaterState();
	
	public void adaptToDefaultState();
}
