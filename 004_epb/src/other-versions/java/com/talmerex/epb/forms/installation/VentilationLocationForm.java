/*
 * Abstract base for ventilation location forms that registers their shared aspects. A system type,
 * a heat gaining system link and a bypass are persistent with no starting value. Two continued
 * evaluation flags are persistent and start false. The preheating switch HEATGAINING alone is
 * non-persistent, starting false.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;

public abstract class VentilationLocationForm extends Form 
{
	/**
	 * System type
	 */
	public static final String KIND = "type";
	
	/**
	 * Do we want to use Preheating? true/false
	 */
	public static final String HEATGAINING = "setPreHeating";
	
	/**
	 * Preheating connection
	 */
	public static final String HEATGAINING_SYSTEM = "heatgainingsystem";
	
	/**
	 * Send Preheating to Inlet 
	 */
	public static final String CNT_EVAL_INLET = "setContinuedEvaluationSupply";
	
	/**
	 * Send Preheating to Exhaust
	 */
	public static final String CNT_EVAL_OUTLET = "setContinuedEvaluationExhaust";
	
	/**
	 * Bypass
	 */
	public static final String BYPASS = "bypass";
	
	public VentilationLocationForm( Object name, Form parent)
	{
		super(name, parent);
		
		addPersistentAspect( KIND, null );
		
		addPersistentAspect( HEATGAINING_SYSTEM, null );
		
		addPersistentAspect( CNT_EVAL_INLET, Boolean.FALSE );
		addPersistentAspect( CNT_EVAL_OUTLET, Boolean.FALSE );
		
		addPersistentAspect( BYPASS, null  );
		
		addNonPersistentAspect( HEATGAINING, Boolean.FALSE );
	}
}
