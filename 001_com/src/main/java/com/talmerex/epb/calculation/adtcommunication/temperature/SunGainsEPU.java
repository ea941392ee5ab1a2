/*
 * Works out, per window and time step, the average use factor a_c and then the solar factor g_j
 * for heating and cooling, using the EPU tables and formulas. calculate_a_c reads the combined F_c
 * values stored by the inherited calculate_F_c, so that must run first for the same time step. The
 * g_j methods then read a_c back from the window results.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.results.TransparantSCResults;
import com.talmerex.epb.calculation.formularium.temperature.SunGainsFormulaEPU;
import com.talmerex.epb.data.tables.AverageUseFactorTable;

public class SunGainsEPU extends SunGains{	

	public static void calculate_a_c(int timestep, TransparantSC window){
		TransparantSCResults TR_results = window.getTransparantSCResults();
		
		//get F_c_awning
		double F_c_awning_a = window.getAwning_A().get_F_c(); 
		double F_c_awning_b = window.getAwning_B().get_F_c();
		double F_c_awning_build = window.getTransparantSCResults().get_F_c_awning_build(timestep);
		int movabilityOption_a = window.getAwning_A().movability.getSettingID();
		int movabilityOption_b = window.getAwning_B().movability.getSettingID();
		// Covering C's movability is used when the combined factor matches the building factor
		// F_c_awning_build.
		int movabilityOption_c = window.getAwning_C().movability.getSettingID();
		
		//calculate related factors
		
		//HEATING
		double F_c_heat = TR_results.get_F_c_heat(timestep);		
		// Stays 0 when the heating F_c equals none of the three covering factors. The checks use
		// exact double equality, and A is tested before B and before the building factor.
		double result_heat=0;
		//EPU
		if(F_c_awning_a == F_c_heat){
			result_heat = AverageUseFactorTable.getAverageUseFactorEPUHeating(movabilityOption_a);
		}else if(F_c_awning_b == F_c_heat){
			result_heat = AverageUseFactorTable.getAverageUseFactorEPUHeating(movabilityOption_b);

		}else if(F_c_awning_build == F_c_heat){
			result_heat = AverageUseFactorTable.getAverageUseFactorEPUHeating(movabilityOption_c);

		}
		//set factor for heating
		TR_results.set_a_c_heat(result_heat);
		
		//COOlING
				double F_c_cool = TR_results.get_F_c_cool(timestep);		
				// The cooling choice follows the same order, so it can pick a different covering
				// than heating did.
				double result_cool=0;
				//EPU
				if(F_c_awning_a == F_c_cool){
					// Besides movability, the cooling table also takes whether the facade uses
					// active cooling and whether the awning is permanently used.
					result_cool = AverageUseFactorTable.getAverageUseFactorEPUCooling(movabilityOption_a, window.getParentFacade().isActiveCoolingUsed(), window.getAwning_A().isPermanentlyUsed());
				}else if(F_c_awning_b == F_c_cool){
					result_cool = AverageUseFactorTable.getAverageUseFactorEPUCooling(movabilityOption_b, window.getParentFacade().isActiveCoolingUsed(), window.getAwning_B().isPermanentlyUsed());
				}else if(F_c_awning_build == F_c_cool){
					// There is no awning object for the building factor, so permanent use is
					// passed as false.
					result_cool = AverageUseFactorTable.getAverageUseFactorEPUCooling(movabilityOption_c, window.getParentFacade().isActiveCoolingUsed(), false);

				}
				//set factor for cooling
				TR_results.set_a_c_cool(result_cool);
		
	}

	/**
	 * g_j,m,heating in the time-step _m and boundary Window _j
	 */
	public static void calculate_g_j_heat (int timestep, TransparantSC window){
		// a_c is stored without a time step, so this reads whatever the latest calculate_a_c call
		// left.
		TransparantSCResults TR_results = window.getTransparantSCResults();
		//Parameters needed
		double a_c 	= TR_results.get_a_c_heat();
		double F_c	= TR_results.get_F_c_heat(timestep);	
		double g_g_l = window.getPerpendicularSunEntryFactor();
		
		// formula /EPU
		double result = SunGainsFormulaEPU.calculate_g_j(a_c, F_c, g_g_l);
		//Save results
		TR_results.set_g_j_heat(timestep, result);
		
	}
	/**
	 * g_j,m,cooling in the time-step _m and boundary Window _j
	 */
	public static void calculate_g_j_cool (int timestep, TransparantSC window){
		TransparantSCResults TR_results = window.getTransparantSCResults();
		//Parameters needed
		double a_c 	= TR_results.get_a_c_cool();
		double F_c	= TR_results.get_F_c_cool(timestep);	
		double g_g_l = window.getPerpendicularSunEntryFactor();
		
		// formula /EPU
		double result = SunGainsFormulaEPU.calculate_g_j(a_c, F_c, g_g_l);
		//Save results
		TR_results.set_g_j_cool(timestep, result);
	
	}

}
