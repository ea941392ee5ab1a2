/*
 * Evaluates overheating risk for an EPW energy sector over 12 monthly passes. Each pass first
 * evaluates the living condition. It then computes p_seci with the formula chosen by whether
 * active cooling is used.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.NEDEPW;

/**
 * Calculates the OverHeating Risk.
 *
 */
public class RiskOverheatingCalculator {

	/**
	 * Public API of RiskOverheatingCalculator.
	 */
	public void calculate(EnergySectorEPW energysector){
		
		for(int m = 0 ; m < 12 ; m++){
		
			this.calculate(m, energysector);
		}
	}
	
	/**
	 * Private method of RiskOverheatingCalculator.
	 */
	private void calculate(int month, EnergySectorEPW energysector){
		
		NEDEPW.calculateLivingCondition(energysector);
		
		/*
		 * 0. Calculate p_seci.
		 */
		if(energysector.isActiveCoolingUsed()){

		
			// This branch runs only when the sector reports active cooling; otherwise the
			// no-cooling formula below applies.
			NEDEPW.calculate_p_seci_coolingused(energysector);
		}
		else{
			
			NEDEPW.calculate_p_seci_nocoolingused(energysector);
		}
	}
}
