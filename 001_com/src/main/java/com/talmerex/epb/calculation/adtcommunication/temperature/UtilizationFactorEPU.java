/*
 * Adds the EPU steps behind the utilization factors. These are: monthly time constants from C_seci
 * and the heating or cooling H_T and H_V, the a_heat and b parameters derived from those time
 * constants, the cooling factor from lambda and b, and a table lookup of a floor's effective
 * thermal capacity. Each step reads earlier monthly results and stores one value, so for cooling
 * the order is tau, then b, then lambda, then the factor.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.FloorConstruction;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.adt.results.FloorConstructionResult;
import com.talmerex.epb.calculation.formularium.temperature.UtilizationFactorFormula;
import com.talmerex.epb.calculation.formularium.temperature.UtilizationFactorFormulaEPU;
import com.talmerex.epb.data.tables.EffectiveThermalCapacityTable;

public class UtilizationFactorEPU extends UtilizationFactor {

	public static void calculate_etha_util_cool_seci_m(int month, EnergySectorEPU energySector){
		
		EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
		// Needs lambda from calculate_lambda_seci_m and b from calculate_b for this month. It uses
		// the same formula as the heating factor, with lambda and b in the places of gamma and
		// a_heat.
		double lambda_seci_m = energySectorResults.get_lambda_seci_m(month);
		double b = energySectorResults.get_b(month);
		double result = UtilizationFactorFormula.calculate_etha_util_heat_seci_m(lambda_seci_m, b);
		energySectorResults.set_etha_util_cool_seci_m(month, result);
		
	}
	
	public static void calculate_lambda_seci_m(int month, EnergySectorEPU energySector) {
		
		EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
		double Q_L_cool_seci_m = energySectorResults.get_Q_L_cool_seci_m(month);
		double Q_g_cool_seci_m = energySectorResults.get_Q_g_cool_seci_m(month);
		double result = UtilizationFactorFormulaEPU.calculate_lambda_seci_m(Q_L_cool_seci_m, Q_g_cool_seci_m);
		energySectorResults.set_lambda_seci_m(month, result);
		
	}
	
	public static void calculate_b(int month, EnergySectorEPU energySector){
		
		EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
		// The fixed cooling constants 1.83 and 83.0 go through calculate_a_heat_epu, the same
		// formula method that calculate_a_heat uses with 0.8 and 70.0. tau_cool must already be
		// stored for this month by calculate_tau_cool_seci_m.
		double b_0_cool = 1.83;
		double tau_cool_seci_m = energySectorResults.get_tau_cool_seci_m(month);
		double tau_0_cool = 83.0;
		double result = UtilizationFactorFormulaEPU.calculate_a_heat_epu(b_0_cool, tau_cool_seci_m, tau_0_cool);
		energySectorResults.set_b(month, result);
		
	}
	
	public static void calculate_tau_heat_seci_m(int month, EnergySectorEPU energySector) {
		
		EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
		// The heating and cooling time constants share C_seci but use their own monthly H_T and
		// H_V, so each needs the matching H_T step for that month to run first.
		double C_seci = energySectorResults.get_C_seci();
		double H_T_seci_m = energySectorResults.get_H_T_heat_seci_m(month);
		double H_V_seci_m = energySectorResults.get_H_V_heat_seci_m(month);
		double result = UtilizationFactorFormulaEPU.calculate_tau_seci_m(C_seci, H_T_seci_m, H_V_seci_m);
		energySectorResults.set_tau_heat_seci_m(month, result);
		
	}
	
	public static void calculate_tau_cool_seci_m(int month, EnergySectorEPU energySector) {
		
		EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
		double C_seci = energySector.getResultsEPU().get_C_seci();
		double H_T_seci_m = energySectorResults.get_H_T_cool_seci_m(month);
		double H_V_seci_m = energySectorResults.get_H_V_cool_seci_m(month);
		double result = UtilizationFactorFormulaEPU.calculate_tau_seci_m(C_seci, H_T_seci_m, H_V_seci_m);
		energySectorResults.set_tau_cool_seci_m(month, result);
		
	}
	
	public static void calculate_D_j(FloorConstruction floorConstruction) {
		
		//Get the thermal capacity of the floorConstruction.
		FloorConstructionResult floorConstructionResult = floorConstruction.getResults();

		//Get the ID's of the Surface and ceiling constructions.
		int surfaceOption = floorConstruction.getSurfaceSetting().getSettingID();
		int ceilingOption = floorConstruction.getCeilingSetting().getSettingID();
		
		//Look up the effective thermal capacity for the surface/ceiling combination.
		double result = EffectiveThermalCapacityTable.getThermalCapacity(surfaceOption, ceilingOption);
		floorConstructionResult.setEffectiveThermalCapacity(result);
		
	}
	
	public static void calculate_a_heat(int month, EnergySector energySector) {
		
		EnergySectorResults energySectorResults = energySector.getResultsES();
		// a_heat is stored per month and read by calculate_etha_util_heat_seci_m. This method
		// takes any EnergySector, not only EPU, and needs tau_heat for the month to be stored
		// first.
		double a_0_heat = 0.8;
		double tau_heat_seci_m = energySectorResults.get_tau_heat_seci_m(month);
		double tau_0_heat = 70.0;
		double result = UtilizationFactorFormula.calculate_a_heat_epu(a_0_heat, tau_heat_seci_m, tau_0_heat);
		energySectorResults.set_a_heat(month, result);
		
	}
	
}
