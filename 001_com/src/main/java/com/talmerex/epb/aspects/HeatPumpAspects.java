/*
 * Aspect key strings for heat pump input and derived values. Some keys use setter-style names
 * ("set...") and others getter-style names ("get_..."), while three are plain strings. Each
 * constant is only a string key; this interface holds no values and no logic. The
 * "setIs_f_AHU_default" key sits in the same set as "get_f_AHU".
 */
package com.talmerex.epb.aspects;

public interface HeatPumpAspects {
	/**
	 * These are compile-time constants, so callers get the strings inlined.
	 */
	final String THETA_SUPPLY_DESIGN_KNOWN = "setSupplyTempToEmissionKnown";
	final String THETA_SUPPLY_DESIGN = "set_theta_supply_design";
	final String THETA_SUPPLY_DESIGN_EQ = "thetasupplyequivalence";
	
	final String DELTATHETA_DESIGN_KNOWN = "setTempDiffSupplyToReturnKnown";
	final String DELTATHETA_DESIGN = "set_delta_theta_design";
	
	final String PUMP_PRESENT = "setHasHeatSupplyToEvaporator";
	final String P_PUMPS_KNOWN = "setPumpPowerKnown";
	final String F_THETA = "get_f_theta";
	final String F_DELTATHETA = "get_f_delta_theta";
	final String P_PUMPS = "set_P_pumps";
	final String F_PUMPS = "get_f_pumps";
	final String DEFAULT_CALCULATION = "setIs_f_AHU_default";
	final String F_AHU = "get_f_AHU";
	final String SPF = "get_SPF";
	final String V_SUPPLY = "set_V_supply";
	final String V_EXTR = "set_V_extr";
	final String HEATPUMP_TYPE = "heatPump_type";
}
