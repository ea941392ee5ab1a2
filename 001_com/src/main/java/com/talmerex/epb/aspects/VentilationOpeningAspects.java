/*
 * Aspect key strings for ventilation openings. The inlet and outlet groups mirror each other:
 * known, custom and default flow, leak known, leak and nominal flow. Most flow keys use the
 * constant's own name as their string. NOM_FLOW_OUT is the exception and holds "NOM_OUT_FLOW".
 */
package com.talmerex.epb.aspects;

public interface VentilationOpeningAspects {
	final String NAME = "name";
	final String TYPE = "type";
	
	final String HEATGAINING = "setPreHeating";
	final String HEATGAINING_SYSTEM = "heatgainingsystem";
	
	final String CNT_EVAL_INLET = "setContinuedEvaluationSupply";
	final String CNT_EVAL_OUTLET = "setContinuedEvaluationExhaust";
	final String BYPASS = "bypass";
	
	final String FLOW_IN_KNOWN = "FLOW_IN_KNOWN";
	final String FLOW_IN_CUSTOM = "FLOW_IN_CUSTOM";
	final String FLOW_IN_DEFAULT = "FLOW_IN_DEFAULT";
	final String LEAK_IN_KNOWN = "LEAK_IN_KNOWN";
	final String LEAK_IN = "LEAK_IN";
	final String NOM_FLOW_IN = "NOM_FLOW_IN";
	
	final String FLOW_OUT_KNOWN = "FLOW_OUT_KNOWN";
	final String FLOW_OUT_CUSTOM = "FLOW_OUT_CUSTOM";
	final String FLOW_OUT_DEFAULT = "FLOW_OUT_DEFAULT";
	final String LEAK_OUT_KNOWN = "LEAK_OUT_KNOWN";
	final String LEAK_OUT = "LEAK_OUT";
	/**
	 * The string does not follow the constant name; code that uses the literal must write
	 * "NOM_OUT_FLOW".
	 */
	final String NOM_FLOW_OUT = "NOM_OUT_FLOW";
	
	final String THERMAL_EFFICIENCY = "setThermalEfficieny";
	
	final String PARENT = "parent";
}
