/*
 * Four state callbacks chosen by DefaultCalcDependencyControler from the default flag and the heat
 * pump type.
 */
package com.talmerex.epb.listeners.hp;

public interface DefaultCalcDependencyAdaptor {
	
	public void adaptToDefaultState();

	public void adaptToFluidumFreshAirState();

	public void adaptToFluidumFreshAndExhaustAirState();

	public void adaptToFEARAFluidumFreshAirState();
}
