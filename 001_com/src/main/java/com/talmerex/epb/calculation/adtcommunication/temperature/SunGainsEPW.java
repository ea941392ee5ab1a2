package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.adt.results.TransparantSCResults;
import com.talmerex.epb.calculation.formularium.temperature.SunGainsFormula;
import com.talmerex.epb.calculation.formularium.temperature.SunGainsFormulaEPW;
import com.talmerex.epb.data.tables.AverageUseFactorTable;

/**
 * EPW variant, which adds the overheating case: a_c, g_j and window gains for overh.
 */
public class SunGainsEPW extends SunGains{	

	/**
	 * a_c,j,m,hea,w in the time-step _m and boundary Window _j the active movable shading covering _a 
	 * 
	 * @param timestep 
	 * @param window is reference to the parameters A/B of awning and the state [0..1] from the user and it has a reference to its parent and the parent it's child
	 *
	 */
	public static void calculate_a_c(int timestep, TransparantSC window){
		
		// calculate_F_c must have run for this timestep first, because the match compares against
		// its stored results.
		TransparantSCResults TR_results = window.getTransparantSCResults();
		
		//get F_c_awning
		double F_c_awning_a = window.getAwning_A().get_F_c(); 
		double F_c_awning_b = window.getAwning_B().get_F_c();
		double F_c_awning_build = window.getTransparantSCResults().get_F_c_awning_build(timestep);
		int movabilityOption_a = window.getAwning_A().movability.getSettingID();
		int movabilityOption_b = window.getAwning_B().movability.getSettingID();
		int movabilityOption_c = window.getAwning_C().movability.getSettingID();
		
		//calculate related factors
		
		//HEATING
		double F_c_heat = TR_results.get_F_c_heat(timestep);		
		double result_heat=0;
		//EPW
		if(F_c_awning_a == F_c_heat){
			result_heat = AverageUseFactorTable.getAverageUseFactorEPWHeating(movabilityOption_a);
		}else if(F_c_awning_b == F_c_heat){
			result_heat = AverageUseFactorTable.getAverageUseFactorEPWHeating(movabilityOption_b);

		}else if(F_c_awning_build == F_c_heat){
			result_heat = AverageUseFactorTable.getAverageUseFactorEPWHeating(movabilityOption_c);

		}
		//set factor for heating
		TR_results.set_a_c_heat(result_heat);
		
		//COOlING
				double F_c_cool = TR_results.get_F_c_cool(timestep);		
				double result_cool=0;
				// The overheating factor is picked by the cooling match. If nothing matches, both
				// cool and overh stay 0.
				double result_overh=0;
				//EPW
				if(F_c_awning_a == F_c_cool){
					result_cool = AverageUseFactorTable.getAverageUseFactorEPWCooling(movabilityOption_a);
					result_overh = AverageUseFactorTable.getAverageUseFactorEPWOverHeating(movabilityOption_a);
				}else if(F_c_awning_b == F_c_cool){
					result_cool = AverageUseFactorTable.getAverageUseFactorEPWCooling(movabilityOption_b);
					result_overh = AverageUseFactorTable.getAverageUseFactorEPWOverHeating(movabilityOption_b);
				}else if(F_c_awning_build == F_c_cool){
					result_cool = AverageUseFactorTable.getAverageUseFactorEPWCooling(movabilityOption_c);
					result_overh = AverageUseFactorTable.getAverageUseFactorEPWOverHeating(movabilityOption_c);
				}
				//set factors for cooling and overheating
				TR_results.set_a_c_cool(result_cool);
				TR_results.set_a_c_overh(result_overh);
		
	}
	/**
	 * g_j,m,heating in the time-step _m and boundary Window _j
	 */
	public static void calculate_g_j (int timestep, TransparantSC window){
		// Despite the name, this is the heating g_j: it reads a_c_heat and F_c_heat and writes
		// g_j_heat.
		TransparantSCResults TR_results = window.getTransparantSCResults();
		//Parameters needed
		double a_c 	= TR_results.get_a_c_heat();
		double F_c	= TR_results.get_F_c_heat(timestep);	
		double g_g_l = window.getPerpendicularSunEntryFactor();
		
		// formula /EPW
		double result = SunGainsFormulaEPW.calculate_g_j(a_c, F_c, g_g_l);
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
		
		// formula /EPW
		double result = SunGainsFormulaEPW.calculate_g_j(a_c, F_c, g_g_l);
		//Save results
		TR_results.set_g_j_cool(timestep, result);
	
	}
	/**
	 * g_j,m,overh in the time-step _m and boundary Window _j
	 * 
	 */
	public static void calculate_g_j_overh (int timestep, TransparantSC window){
		// Pairs the overheating a_c with the cooling F_c of this timestep. calculate_F_c and
		// calculate_a_c must run before it.
		TransparantSCResults TR_results = window.getTransparantSCResults();
		//Parameters needed
		double a_c 	= TR_results.get_a_c_overh();
		double F_c	= TR_results.get_F_c_cool(timestep);	
		double g_g_l = window.getPerpendicularSunEntryFactor();
		
		// formula /EPW
		double result = SunGainsFormulaEPW.calculate_g_j(a_c, F_c, g_g_l);
		//Save results
		TR_results.set_g_j_overh(timestep, result);
	
	}

	
	////////////////////////////////////////////////////////////////
	// ENERGYSECTOR
	///////////////////////////////////////////////////////////////////////////
	public static void calculate_Q_s_overh_seci_m(int timestep, EnergySectorEPW energySector ){
		
		EnergySectorResultsEPW EPWresults = energySector.getResultsEPW();
		//Create parameter delta Q_s,m,w
		
		double Q_s_overh_w_m		= EPWresults.get_Q_s_overh_w_m(timestep);
		// Overheating has no ps part, so 0 goes into the sum formula. For example, w 300 and U 50
		// give the same result as heat with ps = 0.
		double Q_s_overh_ps_m	= 0;
		double Q_s_overh_seci_U_m	= EPWresults.get_Q_s_overh_U_m(timestep);
		double result 			= SunGainsFormula.calculate_Q_s_heat_seci_m(Q_s_overh_w_m, Q_s_overh_ps_m, Q_s_overh_seci_U_m);
		
		EPWresults.set_Q_s_overh_seci_m(timestep , result);

	}
	public static void calculate_Q_s_overh_w_m(int timestep, EnergySectorEPW energySector ) {
		
		// Complete only after calculate_Q_s_overh_w_m_j has run for every window of the sector at
		// this timestep.
		double result 		 =  energySector.getResultsEPW().get_Q_s_overh_w_m_sum(timestep);
		energySector.getResultsEPW().set_Q_s_overh_w_m(timestep, result);
	
	}
	
	 /**
	 * Solar gains for overheating of window j in time-step m
	 * @param timestep
	 * @param window
	 */
	public static void calculate_Q_s_overh_w_m_j(int timestep, TransparantSC window){
		// Needs g_j_overh for this timestep. The parent sector must be an EnergySectorEPW, or the
		// cast below throws ClassCastException.
		TransparantSCResults TR_results = window.getTransparantSCResults();
		
		//the following parameters should be known
		double 	g_j 	= TR_results.get_g_j_overh(timestep);
		double	A_g_j 	= window.get_A_g_j();
		double 	n_j 	= window.get_n_j();
		double 	I_s_m_j_unshad	= window.get_I_s_m_j_shad_overh(timestep);
		//formula 136 calculation
		double result  	= SunGainsFormula.calculate_Q_s_cool_w_m_j(g_j, A_g_j, n_j, I_s_m_j_unshad);
		//Save results
		TR_results.set_Q_s_overh_w_m_j(timestep, result);
		//And aggregated "upwards"
		((EnergySectorEPW) window.getParentFacade().getParentEnergySector()).getResultsEPW().add_Q_s_overh_w_m_sum(timestep, result);
		
	}

}
