/*
 * Aspect key strings for heat pump library item values; each constant is only a string key.
 */
package com.talmerex.epb.aspects;

public interface HPLibItemAspects {
	
	final String COP = "set_COP_test";
	final String HEATSOURCE = "HeatSource";
	final String HEATMEDIUM = "HeatMedium";
	final String DELTATHETA_TEST = "set_delta_theta_test";
	final String P_HP = "set_P_HP";
	final String V_TEST = "set_V_test";
	final String V_MAX = "set_V_max";

}
