/*
 * Fills a sunnable surface's irradiance results for month indices 0 to 11. For each month it
 * computes c_n coefficients and 24 incidence-angle values, then direct, diffuse and reflected
 * irradiance, then shading factors, and finally totals. Windows of type TransparantSC also get
 * cooling and overheating factors and totals.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.calculation.adtcommunication.irradiance.DiffuseSunning;
import com.talmerex.epb.calculation.adtcommunication.irradiance.DirectSunning;
import com.talmerex.epb.calculation.adtcommunication.irradiance.ReflectedSunning;
import com.talmerex.epb.calculation.adtcommunication.irradiance.TotalSunning;

public class SunningWindowCalculator {
	
	public static void calculate(Sunnable sunnable){
		for(int i = 0; i < 12; i++){
			calculate(i, sunnable);
		}
	}
	
	public static void calculate(int i, Sunnable sunnable){
		// These two take no month index, yet they run in each of the twelve passes.
		DiffuseSunning.calculate_c_n_woc(sunnable);
		DiffuseSunning.calculate_c_n_wc(sunnable);
		for(int j = 0; j < 24; j++){
			IncidenceAngleWindowCalculator.calculate(i, j, sunnable);
		}
		DirectSunning.calculate_Q_s_dir_char_hor(i);
		DirectSunning.calculate_Q_s_dir_char_j_woc(i, sunnable);
		DirectSunning.calculate_Q_s_dir_char_j_wc(i, sunnable);
		DirectSunning.calculate_I_s_dir_m_j_woc(i, sunnable);
		DirectSunning.calculate_I_s_dir_m_j_wc(i, sunnable);
		DiffuseSunning.calculate_I_s_dif_m_j_woc(i, sunnable);
		DiffuseSunning.calculate_I_s_dif_m_j_wc(i, sunnable);
		ReflectedSunning.calculate_I_s_refl_m_j_unshad(i, sunnable);
		// Set before the totals below; for example, defaulted shadowing gives F_s_heat 0.6, and
		// otherwise it is 1.0.
		if(sunnable.isShadowingDefault()){
			sunnable.getSunnableResults().set_F_s_heat(0.6);
		}else{
			sunnable.getSunnableResults().set_F_s_heat(1.0);
		}
		if(sunnable instanceof TransparantSC){
			TransparantSC window = (TransparantSC)sunnable;
			
			if(window.isShadowingDefault()){
				window.getTransparantSCResults().set_F_s_cool(0.8);
				window.getTransparantSCResults().set_F_s_overh(0.8);
			}else{
				window.getTransparantSCResults().set_F_s_cool(1.0);
				window.getTransparantSCResults().set_F_s_overh(1.0);
			}
			TotalSunning.calculate_I_s_woc_cool_m_j(i, window);
			TotalSunning.calculate_I_s_woc_overh_m_j(i, window);
			TotalSunning.calculate_I_s_wc_cool_m_j(i, window);
			TotalSunning.calculate_I_s_wc_overh_m_j(i, window);
		}
		// Heating totals run for every sunnable, after the window-only block.
		TotalSunning.calculate_I_s_woc_heat_m_j(i,sunnable);
		TotalSunning.calculate_I_s_wc_heat_m_j(i,sunnable);
	}
	
}
