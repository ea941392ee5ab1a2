package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;

/**
 * Composite Heating primary energy consumption calculator for the EPW volume.
 *
 */
public class PEC_RH_C_EPW {

	/**
	 * On every call the delivered energy composite runs before the primary energy calculator. Both
	 * are created once for each instance.
	 */
	private EEC_RH_C_EPW eecHeatingCompositeEPW;
	private PECHeatingCalculatorEPW pecHeatingCalculatorEPW;
	
	public PEC_RH_C_EPW(){

		this.eecHeatingCompositeEPW = new EEC_RH_C_EPW();
		
		/*
		 * 2. EPW Heating primary energy consumption calculator.
		 */
		this.pecHeatingCalculatorEPW = new PECHeatingCalculatorEPW();
	}
	
	/**
	 * Public API of this class.
	 * @param epwvol the Energy performance Volume under calculation.
	 */
	public void calculate(EPWVolume epwvol){			
		
		/*
		 * 1. EPW Heating delivered. energy consumption calculator.
		 */
		this.eecHeatingCompositeEPW.calculate(epwvol);
		
		/*
		 * 2. EPW Heating primary energy consumption calculator.
		 */
		this.pecHeatingCalculatorEPW.calculate(epwvol);
		
		return;
	}
}
