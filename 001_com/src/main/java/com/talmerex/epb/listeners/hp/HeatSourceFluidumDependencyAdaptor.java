/*
 * State callbacks for HeatSourceFluidumDependencyController. The controller calls the
 * adaptToFEFluidum methods for an EXHAUST_AIR source and adaptToFEARAFluidumFreshAirState for a
 * FRESH_AND_EXHAUST_AIR source with FRESH_AIR medium. It calls adaptToFreshAirState,
 * adaptToGroundwaterState and adaptToSoilState for those sources alone.
 */
package com.talmerex.epb.listeners.hp;

public interface HeatSourceFluidumDependencyAdaptor {
	
	public void adaptToFEFluidumFreshAirState();
	
	public void adaptToFEFluidumFreshAndExhaustAirState();
	
	public void adaptToFEFluidumSpaceAirState();
	
	public void adaptToFEFluidumWaterState();

	public void adaptToFEARAFluidumFreshAirState();
	
	public void adaptToFEARAFluidumFreshAndExhaustAirState();
	
	public void adaptToFEARAFluidumSpaceAirState();
	
	public void adaptToFEARAFluidumWaterState();
	
	public void adaptToDefaultState();
	
	public void adaptToFreshAirState();
	
	public void adaptToFreshAndExhaustAirState();
	
	public void adaptToGroundwaterState();
	
	public void adaptToSoilState();
}
