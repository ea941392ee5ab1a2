/*
 * Computes the final cooling energy of one EPW energy sector for each of the twelve months,
 * indexed 0 to 11.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.EECEPW;

// Q_cool_final_seci_m
public class EECCoolingCalculatorEPW {
	 
    public void calculate(EnergySectorEPW energysector){
	
	for (int month = 0; month < 12; month++) {
	    calculate(month, energysector);
	}
    }

    public void calculate(int month, EnergySectorEPW energysector) {
	EECEPW.calculate_Q_cool_final_seci_m(month, energysector);
    }
}
