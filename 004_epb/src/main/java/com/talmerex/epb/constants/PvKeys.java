/*
 * Single string key for PV data, in the setter-style naming used elsewhere.
 */
package com.talmerex.epb.constants;

public interface PvKeys{
	public final static String P_PV_I = "set_P_pv_i";
}
