/*
 * Runs the humidification chain for one system: generation efficiency and NED first, then the
 * final energy for each month 0 to 11, then the yearly total.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.calculation.adtcommunication.humidification.EECEPU;

public class EECHumidificationCalculatorEPU {
    public void calculate(HumidificationSystem system) {
	// New sub-calculators are created on every call.
	GenerationEfficiencyHumidificationCalculatorEPU genEffCalc = new GenerationEfficiencyHumidificationCalculatorEPU(); 
	NEDHumidificationCalculatorEPU nedCalc = new NEDHumidificationCalculatorEPU();
	
	genEffCalc.calculate(system);
	nedCalc.calculate(system);
	
	for (int month = 0; month < 12; month++) {
	    calculate(month, system);
	}
	
	// The yearly value is computed only after all twelve monthly values.
	EECEPU.calculate_Q_hum_final_j_pref(system);
    }

    private void calculate(int month, HumidificationSystem system) {
	EECEPU.calculate_Q_hum_final_j_m_pref(month, system);
    }
}
