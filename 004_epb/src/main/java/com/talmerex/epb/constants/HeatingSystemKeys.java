/*
 * String keys for heating system settings, with values in get_ and set_ naming. Several ..._KNOWN
 * keys sit beside the key of the value they name, such as THETA_SUPPLY_DESIGN_KNOWN beside
 * THETA_SUPPLY_DESIGN.
 */
package com.talmerex.epb.constants;

public interface HeatingSystemKeys{
	public final static String THETA_SUPPLY_DESIGN_KNOWN = "setSupplyTempToEmissionKnown";
	public final static String THETA_SUPPLY_DESIGN = "set_theta_supply_design";
	public final static String DELTATHETA_DESIGN_KNOWN = "setTempDiffSupplyToReturnKnown";
	public final static String DELTATHETA_DESIGN = "set_delta_theta_design";
	public final static String PUMP_PRESENT = "setHasHeatSupplyToEvaporator";
	public final static String P_PUMPS_KNOWN = "setPumpPowerKnown";
	public final static String F_THETA = "get_f_theta";
	public final static String F_DELTATHETA = "get_f_delta_theta";
	public final static String P_PUMPS = "set_P_pumps";
	public final static String F_PUMPS = "get_f_pumps";
	/**
	 * The value of DEFAULT_CALCULATION names f_AHU, matching F_AHU below rather than its own
	 * constant name.
	 */
	public final static String DEFAULT_CALCULATION = "setIs_f_AHU_default";
	public final static String F_AHU = "get_f_AHU";
	public final static String SPF = "get_SPF";
	public final static String V_SUPPLY = "set_V_supply";
	public final static String V_EXTR = "set_V_extr";
	public final static String HEATPUMP_TYPE = "heatPump_type";


}
