/*
 * Turns a system's monthly net humidification need into final energy and totals it. Call
 * calculateFinalHumidification once per month, then finalizeHumidification once to copy the
 * running sum into the yearly value. applyGenerationReduction overwrites n_gen_hum in place, so it
 * must run before the monthly calls to affect them, and each further call reduces the value again.
 */
package com.talmerex.epb.humidification;

import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.humidification.HumidificationSystemResults;
import com.talmerex.epb.calc.math.equations.FinalEnergyEquations;

public class HumidificationFinalizer
{
	public static void calculateFinalHumidification(int month, HumidificationSystem system){
		
		HumidificationSystemResults results = system.getResults();
		
		//f_as, f_as_heat
		double f_as = 1.0;
		// Stays 0.0 unless the parent volume has a TSE system and this system is connected to it.
		double f_as_heat = 0.0;
		if(system.getParentVolume().getTSESystem() != null)
			if(system.isConnectedToTSE())f_as_heat = system.getParentVolume().getTSESystem().getTSESystemResults().get_f_as_heat_m(month);
		
		double n_gen = results.get_n_gen_hum();
		double Q_hum_final = FinalEnergyEquations.finalEnergy(f_as, f_as_heat, results.get_Q_hum_net_j_m(month), n_gen);
		

		results.set_Q_hum_final_j_m_pref(month, Q_hum_final);
		results.add_Q_hum_final_j_pref_sum(Q_hum_final);
		
	
	}
	
	public static void finalizeHumidification(HumidificationSystem system){
		HumidificationSystemResults results = system.getResults();
		results.set_Q_hum_final_j_pref(results.get_Q_hum_final_j_pref_sum());
	}
	
	
	public static void applyGenerationReduction(HumidificationSystem system){
		
		HumidificationSystemResults results = system.getResults();
		
		double n_gen = FinalEnergyEquations.reducedEfficiency(results.get_n_gen_hum(), system.getGenerationEfficiencyReductionFactor()) ;
		results.set_n_gen_hum(n_gen);
		
	}
    
}
