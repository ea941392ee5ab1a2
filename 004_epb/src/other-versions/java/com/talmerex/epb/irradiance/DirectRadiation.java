/*
 * Computes a sunnable's monthly direct irradiance in woc and wc variants. Each variant first gets
 * a characteristic direct value from obstruction angles, the sunnable's apparent sun angles and
 * the shared altitude, direct normal irradiance and incidence cosine. directIrradiance then
 * combines the month's total and diffuse values from ClimateData.BELGIUM with that characteristic
 * value and the horizontal one held in the Application singleton's results. So
 * computeCharacteristicDirectHorizontal and the variant's characteristic method must run before
 * the matching irradiance method.
 */
package com.talmerex.epb.irradiance;

import com.talmerex.epb.adt.input.Application;
import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.SunnableResults;
import com.talmerex.epb.adt.results.ApplicationResults;
import com.talmerex.epb.calculation.formulas.solar.DirectFormulas;
import com.talmerex.epb.calculation2.ClimateData;

public class DirectRadiation {
	public static void computeDirectIrradianceWoc(int monthIndex, Sunnable sunnable){
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		// Taken from the Application singleton rather than passed in, so the month's horizontal
		// value must already be stored there.
		ApplicationResults contextResults = Application.getInstance().getResults();
		
		sunnableResults.set_I_s_dir_m_j_woc(monthIndex, 
				DirectFormulas.directIrradiance(
						ClimateData.BELGIUM.getTotalRadiationByIndex(monthIndex), 
						ClimateData.BELGIUM.getDiffuseRadiationByIndex(monthIndex), 
						sunnableResults.get_Q_s_dir_char_j_woc(monthIndex), 
						contextResults.get_Q_s_dir_char_hor(monthIndex)
		));
	}
	public static void computeCharacteristicDirectWoc(int monthIndex, Sunnable sunnable){
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		ApplicationResults contextResults = Application.getInstance().getResults();
		
		// Every input here is read with month-only getters, so the sun-position values must be in
		// place for this month before the call; this variant uses the sunnable's own obstruction
		// angles.
		sunnableResults.set_Q_s_dir_char_j_woc(monthIndex, 
				DirectFormulas.characteristicDirect(
						sunnable.get_alpha_v(),
						sunnable.get_alpha_h(),
						sunnable.get_alpha_r(),
						sunnable.get_alpha_l(),
						sunnableResults.get_gamma_apos(monthIndex),
						sunnableResults.get_beta_apos(monthIndex),
						contextResults.get_beta(monthIndex),
						contextResults.get_q_s_dir_n(monthIndex),
						sunnableResults.get_cos_chi_s_j(monthIndex)
		));
	}
	public static void computeDirectIrradianceWc(int monthIndex, Sunnable sunnable){
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		ApplicationResults contextResults = Application.getInstance().getResults();
		
		// Same as the woc variant except that it reads the wc characteristic value, so
		// computeCharacteristicDirectWc must run first.
		sunnableResults.set_I_s_dir_m_j_wc(monthIndex, 
				DirectFormulas.directIrradiance(
						ClimateData.BELGIUM.getTotalRadiationByIndex(monthIndex), 
						ClimateData.BELGIUM.getDiffuseRadiationByIndex(monthIndex), 
						sunnableResults.get_Q_s_dir_char_j_wc(monthIndex), 
						contextResults.get_Q_s_dir_char_hor(monthIndex)
		));
	}
	public static void computeCharacteristicDirectWc(int monthIndex, Sunnable sunnable){
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		ApplicationResults contextResults = Application.getInstance().getResults();
		
		// uses the maximum obstruction angles instead of the sunnable's own ones
		sunnableResults.set_Q_s_dir_char_j_wc(monthIndex, 
				DirectFormulas.characteristicDirect(
						sunnableResults.get_alpha_v_max(),
						sunnable.get_alpha_h(),
						sunnableResults.get_alpha_r_max(),
						sunnableResults.get_alpha_l_max(),
						sunnableResults.get_gamma_apos(monthIndex),
						sunnableResults.get_beta_apos(monthIndex),
						contextResults.get_beta(monthIndex),
						contextResults.get_q_s_dir_n(monthIndex),
						sunnableResults.get_cos_chi_s_j(monthIndex)
		));
	}
	/**
	 * Horizontal reference shared by every sunnable: it is stored once per month in the
	 * application results and read by both directIrradiance variants.
	 */
	public static void computeCharacteristicDirectHorizontal(int monthIndex){
		ApplicationResults contextResults = Application.getInstance().getResults();
		
		contextResults.set_Q_s_dir_char_hor(monthIndex, 
				DirectFormulas.characteristicDirectHorizontal(
						contextResults.get_q_s_dir_n(monthIndex),
						contextResults.get_cos_chi_s_hor(monthIndex)
		));
	}
}
