/*
 * Abstract base for the EPU and EPW ventilation location forms. It holds the shared keys and
 * registers kind, heat-gaining system, both continued-evaluation flags and bypass as persistent
 * elements before the subclass constructors add theirs.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;

public abstract class VentilationLocationForm extends Form {
	public static final String KIND            = "type"; 
	public static final String HEATGAINING     = "setPreHeating";
    public static final String HEATGAINING_SYSTEM = "heatgainingsystem";
	public static final String CNT_EVAL_INLET  = "setContinuedEvaluationSupply";
	public static final String CNT_EVAL_OUTLET = "setContinuedEvaluationExhaust";
	public static final String BYPASS          = "bypass";

	public VentilationLocationForm(Object name,Form parent) {
		super(name,parent);
	    initPersistentElement(KIND,null);
		initPersistentElement(HEATGAINING_SYSTEM,null);
		initPersistentElement(CNT_EVAL_INLET,Boolean.FALSE);
		initPersistentElement(CNT_EVAL_OUTLET,Boolean.FALSE);
		initPersistentElement(BYPASS,null);
        // HEATGAINING alone is transient and defaults to false.
        initTransientElement(HEATGAINING,Boolean.FALSE);
	}

}
