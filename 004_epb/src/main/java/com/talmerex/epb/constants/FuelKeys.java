/*
 * Single string key under which a fuel value is stored.
 */
package com.talmerex.epb.constants;

public interface FuelKeys{
	public final static String FUEL = "fuel";
}
