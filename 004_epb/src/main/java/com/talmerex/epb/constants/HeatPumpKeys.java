/*
 * String keys for heat pump data. Most values are setter-style names, while HEATSOURCE and
 * HEATMEDIUM are plain words.
 */
package com.talmerex.epb.constants;

public interface HeatPumpKeys{
	public final static String COP = "set_COP_test";
	public final static String HEATSOURCE = "HeatSource";
	public final static String HEATMEDIUM = "HeatMedium";
	public final static String DELTATHETA_TEST = "set_delta_theta_test";
	public final static String P_HP = "set_P_HP";
	public final static String V_TEST = "set_V_test";
	public final static String V_MAX = "set_V_max";
	
}
