/*
 * Computes monthly transmission amounts for EPW energy sectors in three cases: heating, cooling
 * and overheating. Each case reads a monthly H_T stored earlier and writes its result back for
 * that month. The overheating H_T is built from the cooling-side inputs but kept in its own slot,
 * and its Q goes through the heating formula.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.calculation.formularium.temperature.TransmissionLossesFormula;
import com.talmerex.epb.calculation.formularium.temperature.TransmissionLossesFormulaEPW;
import com.talmerex.epb.data.Month;
import com.talmerex.epb.temp.Country;

public class TransmissionLossesEPW extends TransmissionLosses {

	public static void calculate_Q_T_heat_seci_m(int month, EnergySectorEPW energySector){
		
		EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();
		double H_T_seci_m = energySectorResults.get_H_T_heat_seci_m(month);
		// The 18.0 set point is one degree below the EPU heating value.
		double theta_i_heat = 18.0;// heating desired indoor temperature
		double theta_e_m = Country.BELGIUM.getAvgTemperature(month);
		double t_m = Month.getMonth(month).getLength();
		double result = TransmissionLossesFormula
				.calculate_Q_T_heat_seci_m(H_T_seci_m, theta_i_heat, theta_e_m, t_m);
		energySectorResults.set_Q_T_heat_seci_m(month, result);
		
	}
	
	public static void calculate_H_T_overh_seci_m(int month, EnergySectorEPW energySector){
		
		// Uses the same inputs as calculate_H_T_cool_seci_m, including H_u_cooling_seci and the
		// cooling junction option. The result is stored as H_T_overh, so the cooling H_T slot
		// stays untouched.
		EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();
		double L_D_seci = energySectorResults.get_L_D_seci();
		double L_S_seci_m = 0.0;
		double H_U_seci_m = energySectorResults.get_H_u_cooling_seci();
		double HT_Junctions_seci = energySector.getHtJunctions();
		int fOptionJunctionsCool = energySector.getfOptionsJunctionsCool();
		double result = TransmissionLossesFormula.calculate_H_T_seci_m(L_D_seci, L_S_seci_m, H_U_seci_m, HT_Junctions_seci, fOptionJunctionsCool);
		energySectorResults.set_H_T_overh_seci_m(month, result);
		
	}
	
	public static void calculate_Q_T_overh_seci_m(int month, EnergySectorEPW energySector){
		
		EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();
		// Needs calculate_H_T_overh_seci_m for this month first. It uses the 18.0 heating set
		// point and keeps its own monthly slot, apart from calculate_Q_T_heat_seci_m's.
		double H_T_overh_seci_m = energySectorResults.get_H_T_overh_seci_m(month);
		double theta_e_m = Country.BELGIUM.getAvgTemperature(month);
		double theta_i_heat = 18.0;// heating desired indoor temperature
		double t_m = Month.getMonth(month).getLength();
		double result = TransmissionLossesFormula
				.calculate_Q_T_heat_seci_m(H_T_overh_seci_m, theta_i_heat, theta_e_m, t_m);
		energySectorResults.set_Q_T_overh_seci_m(month, result);
		
	}
	
	public static void calculate_Q_T_cool_seci_m(int month, EnergySectorEPW energySector){
		
		EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();
		// Needs calculate_H_T_cool_seci_m for this month. The EPW cooling formula gets 23.0 and
		// the fixed 2.0 offset, so with a monthly mean of 15.0 the set point sits 8.0 above it.
		double H_T_cool_seci_m = energySectorResults.get_H_T_cool_seci_m(month);
		double theta_i_cool = 23.0;
		double theta_e_m = Country.BELGIUM.getAvgTemperature(month);
		double DELTA_theta_e_m = 2.0;
		double t_m = Month.getMonth(month).getLength();
		double result = TransmissionLossesFormulaEPW
				.calculate_Q_T_cool_seci_m(H_T_cool_seci_m, theta_i_cool, theta_e_m, DELTA_theta_e_m, t_m);
		energySectorResults.set_Q_T_cool_seci_m(month, result);
		
	}
}
