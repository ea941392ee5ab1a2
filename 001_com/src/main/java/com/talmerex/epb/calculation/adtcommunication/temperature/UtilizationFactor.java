/*
 * Computes the monthly heating utilization factor for an energy sector.
 * calculate_gamma_heat_seci_m stores gamma from Q_g and Q_L, and calculate_etha_util_heat_seci_m
 * then combines it with a_heat for the same month.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.calculation.formularium.temperature.UtilizationFactorFormula;

public class UtilizationFactor {
	
	public static void calculate_etha_util_heat_seci_m(int month, EnergySector energySector){

		EnergySectorResults energySectorResults = energySector.getResultsES();
		// gamma must be stored for this month by calculate_gamma_heat_seci_m, and a_heat by
		// calculate_a_heat in UtilizationFactorEPU, before this runs.
		double gamma_seci_m = energySectorResults.get_gamma_heat_seci_m(month);
		double a_heat = energySectorResults.get_a_heat(month);
		double result = UtilizationFactorFormula.calculate_etha_util_heat_seci_m(gamma_seci_m, a_heat);
		
		energySectorResults.set_etha_util_heat_seci_m(month, result);
	}

	public static void calculate_gamma_heat_seci_m(int month, EnergySector energySector){
		
		EnergySectorResults energySectorResults = energySector.getResultsES();
		double Q_g_heat_seci_m = energySectorResults.get_Q_g_heat_seci_m(month);
		double Q_L_heat_seci_m = energySectorResults.get_Q_L_heat_seci_m(month);
		double result = UtilizationFactorFormula.calculate_gamma_seci_m(Q_g_heat_seci_m, Q_L_heat_seci_m);
		energySectorResults.set_gamma_heat_seci_m(month, result);
		
	}
	
}
