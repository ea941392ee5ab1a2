/*
 * Computes the monthly diffuse irradiance on a Sunnable in two variants, woc and wc, each stored
 * separately in its SunnableResults. The variants differ only in the obstruction angles fed to
 * c_n: woc takes the sunnable's own alpha_v, alpha_r and alpha_l, while wc takes the maximum
 * values already held in its results. c_n for a variant must be stored before that variant's
 * monthly diffuse value, which combines it with Belgian monthly horizontal diffuse data and a
 * correction factor.
 */
package com.talmerex.epb.calculation.adtcommunication.irradiance;

import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.SunnableResults;
import com.talmerex.epb.calculation.formularium.irradiance.DiffuseSunningFormula;
import com.talmerex.epb.temp.CorrectionFactorDiffuseSunRadiationCalculator;
import com.talmerex.epb.temp.Country;

public class DiffuseSunning {
	
	public static void calculate_I_s_dif_m_j_woc (int month, Sunnable window){
		SunnableResults sunnableResults = window.getSunnableResults();
		double I_s_dif_m = Country.BELGIUM.get_I_s_dif_m(month); // database
		// The formula gets the angle from get_theta while the correction calculator gets
		// get_theta_In_Degrees; these are different getters and must not be swapped.
		double theta_j = window.get_theta();
		double phi_j = window.get_phi_In_Degrees();
		double c_n = sunnableResults.get_c_n_woc();
		
		// A new calculator is made on each call; its factor depends only on the two angles passed
		// in.
		CorrectionFactorDiffuseSunRadiationCalculator correctionCalculator = new CorrectionFactorDiffuseSunRadiationCalculator();
		double c_m = correctionCalculator.getCorrectionFactor(window.get_theta_In_Degrees(), phi_j);
		
		double result = DiffuseSunningFormula.calculate_I_s_dif_m_j(I_s_dif_m, theta_j, c_m, c_n);
		
		sunnableResults.set_I_s_dif_m_j_woc(month, result);
	}
	
	public static void calculate_c_n_woc(Sunnable window){
		SunnableResults sunnableResults = window.getSunnableResults();
		double alpha_h = window.get_alpha_h();
		double alpha_v = window.get_alpha_v();
		double alpha_r = window.get_alpha_r();
		double alpha_l = window.get_alpha_l();
		double theta_j = window.get_theta_In_Degrees();
		
		// The shadowing-default flag goes straight to the formula along with the angles.
		boolean isHenceDefault = window.isShadowingDefault();
		
		double result = DiffuseSunningFormula.calculate_c_n(alpha_h, alpha_v, alpha_r, alpha_l, theta_j, isHenceDefault);
		
		sunnableResults.set_c_n_woc(result);
	}
	
	public static void calculate_I_s_dif_m_j_wc(int month, Sunnable window){
		SunnableResults sunnableResults = window.getSunnableResults();
		double I_s_dif_m = Country.BELGIUM.get_I_s_dif_m(month); // database
		double theta_j = window.get_theta();
		double phi_j = window.get_phi_In_Degrees();
		double c_n = sunnableResults.get_c_n_wc();
		
		CorrectionFactorDiffuseSunRadiationCalculator correctionCalculator = new CorrectionFactorDiffuseSunRadiationCalculator();
		double c_m = correctionCalculator.getCorrectionFactor(window.get_theta_In_Degrees(), phi_j);
		
		double result = DiffuseSunningFormula.calculate_I_s_dif_m_j(I_s_dif_m, theta_j, c_m, c_n);
		
		sunnableResults.set_I_s_dif_m_j_wc(month, result);
	}
	
	public static void calculate_c_n_wc(Sunnable sunnable){
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		double alpha_h = sunnable.get_alpha_h();
		// These maximum angles must already be stored in the results; alpha_h comes from the
		// sunnable in both variants.
		double alpha_v = sunnableResults.get_alpha_v_max();
		double alpha_r = sunnableResults.get_alpha_r_max();
		double alpha_l = sunnableResults.get_alpha_l_max();
		double theta_j = sunnable.get_theta_In_Degrees();
		boolean isHenceDefault = sunnable.isShadowingDefault();
		
		double result = DiffuseSunningFormula.calculate_c_n(alpha_h, alpha_v, alpha_r, alpha_l, theta_j, isHenceDefault);
		
		sunnableResults.set_c_n_wc(result);
	}
}
