/*
 * One callback per recognised heat source of the selected heat pump, plus a default for anything
 * else.
 */
package com.talmerex.epb.listeners.hp;

public interface HeatSourceDependencyAdaptor {

	public void adaptToExhaustAirState();

	public void adaptToFreshAirState();

	public void adaptToFreshAndExhaustAirState();

	public void adaptToGroundwaterState();

	public void adaptToSoilState();

	public void adaptToDefaultState();
}
