/*
 * Computes monthly transmission amounts for EPU energy sectors. It uses the H_T values that the
 * inherited TransmissionLosses steps store, Belgian monthly mean outdoor temperatures and month
 * lengths.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calculation.formularium.temperature.TransmissionLossesFormula;
import com.talmerex.epb.calculation.formularium.temperature.TransmissionLossesFormulaEPU;
import com.talmerex.epb.data.Month;
import com.talmerex.epb.temp.Country;

public class TransmissionLossesEPU extends TransmissionLosses {
	
	public static void calculate_Q_T_heat_seci_m(int month, EnergySectorEPU energySector){
		
		EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
		double H_T_seci_m = energySectorResults.get_H_T_heat_seci_m(month);
		// The heating set point here is 19.0, while the EPW class uses 18.0. With a monthly mean
		// of 4.0, the two temperatures passed to the formula differ by 15.0.
		double theta_i_heat = 19.0;// heating desired indoor temperature
		double theta_e_m = Country.BELGIUM.getAvgTemperature(month);
		double t_m = Month.getMonth(month).getLength();
		double result = TransmissionLossesFormula
				.calculate_Q_T_heat_seci_m(H_T_seci_m, theta_i_heat, theta_e_m, t_m);
		energySectorResults.set_Q_T_heat_seci_m(month, result);
		
	}
	
	public static void calculate_Q_T_cool_seci_m(int month, EnergySectorEPU energySector) {
		
		EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
		// Reads the cooling H_T, so calculate_H_T_cool_seci_m must have run for this month. The
		// EPU cooling formula takes the 23.0 set point plus a fixed 2.0 offset.
		double H_T_seci_m = energySectorResults.get_H_T_cool_seci_m(month);
		double theta_i_cool = 23.0;
		double theta_e_m = Country.BELGIUM.getAvgTemperature(month);
		double DELTA_theta_e_m = 2.0;
		double t_m = Month.getMonth(month).getLength();
		double result = TransmissionLossesFormulaEPU
				.calculate_Q_T_cool_seci_m(H_T_seci_m, theta_i_cool, theta_e_m, DELTA_theta_e_m, t_m);
		energySectorResults.set_Q_T_cool_seci_m(month, result);
		
	}
	
}
