/*
 * Computes the net humidification need of one system for months 0 to 11, then forms Q_hum_net_j
 * only after all twelve months are done.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.calculation.adtcommunication.humidification.NEDEPU;

public class NEDHumidificationCalculatorEPU {
	
	public void calculate(HumidificationSystem system) {
		for (int month = 0; month<12; month++) {
			calculate(month, system);
		}
		NEDEPU.calculate_Q_hum_net_j(system);
	}
	
	public void calculate(int month, HumidificationSystem system) {
		NEDEPU.calculate_Q_hum_net_j_m(month, system);
	}
	
}
