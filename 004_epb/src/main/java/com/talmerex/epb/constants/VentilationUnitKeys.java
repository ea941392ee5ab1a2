/*
 * String keys for a ventilation unit's settings. The supply side (…_IN) and the exhaust side
 * (…_OUT) have mirrored groups of flow and leak keys, so a key added to one side usually needs a
 * partner on the other.
 */
package com.talmerex.epb.constants;

public interface VentilationUnitKeys{
	
	public final static String NAME = "name";
	public final static String TYPE = "type";
	/**
	 * HEATGAINING and the two CNT_EVAL keys use setter-style values, unlike the upper-case flow
	 * and leak keys.
	 */
	public final static String HEATGAINING = "setPreHeating";
	public final static String HEATGAINING_SYSTEM = "heatgainingsystem";
	public final static String CNT_EVAL_INLET = "setContinuedEvaluationSupply";
	public final static String CNT_EVAL_OUTLET = "setContinuedEvaluationExhaust";
	public final static String BYPASS = "bypass";
	/**
	 * Supply-side group: known, custom and default flow keys, two leak keys and a nominal flow
	 * key. The exhaust group below mirrors it one for one.
	 */
	public final static String FLOW_IN_KNOWN = "FLOW_IN_KNOWN";
	public final static String FLOW_IN_CUSTOM = "FLOW_IN_CUSTOM";
	public final static String FLOW_IN_DEFAULT = "FLOW_IN_DEFAULT";
	public final static String LEAK_IN_KNOWN = "LEAK_IN_KNOWN";
	public final static String LEAK_IN = "LEAK_IN";
	public final static String NOM_FLOW_IN = "NOM_FLOW_IN";
	
	public final static String FLOW_OUT_KNOWN = "FLOW_OUT_KNOWN";
	public final static String FLOW_OUT_CUSTOM = "FLOW_OUT_CUSTOM";
	public final static String FLOW_OUT_DEFAULT = "FLOW_OUT_DEFAULT";
	public final static String LEAK_OUT_KNOWN = "LEAK_OUT_KNOWN";
	public final static String LEAK_OUT = "LEAK_OUT";
	public final static String NOM_FLOW_OUT = "NOM_OUT_FLOW";
	public final static String THERMAL_EFFICIENCY = "setThermalEfficieny";
	
	public final static String PARENT = "parent";
	
	
}
