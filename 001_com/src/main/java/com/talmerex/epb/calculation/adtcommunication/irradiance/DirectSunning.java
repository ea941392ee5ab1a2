/*
 * Computes the monthly direct irradiance on a Sunnable in a woc and a wc variant, using the
 * application-wide results from Application.getInstance() shared by all sunnables. For each month,
 * calculate_Q_s_dir_char_hor stores one horizontal characteristic value in those shared results,
 * and calculate_Q_s_dir_char_j_woc or _wc stores the sunnable's own characteristic value from
 * per-month arrays and obstruction angles. The I_s_dir methods then combine both characteristic
 * values with Belgian monthly horizontal total and diffuse irradiance. So the horizontal step and
 * the matching char_j step must run for a month before that month's I_s_dir value.
 */
package com.talmerex.epb.calculation.adtcommunication.irradiance;

import com.talmerex.epb.adt.input.Application;
import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.SunnableResults;
import com.talmerex.epb.adt.results.ApplicationResults;
import com.talmerex.epb.calculation.formularium.irradiance.DirectSunningFormula;
import com.talmerex.epb.temp.Country;

public class DirectSunning {
	
	public static void calculate_I_s_dir_m_j_woc(int month, Sunnable sunnable){
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		ApplicationResults applicationResults = Application.getInstance().getResults();
		
		// Total and diffuse horizontal irradiance both come from the Country.BELGIUM monthly data
		// and are passed to the formula with the two characteristic values.
		double I_s_tot_m_hor = Country.BELGIUM.get_I_s_tot_m(month); //database
		double I_s_dif_m_hor = Country.BELGIUM.get_I_s_dif_m(month); 
		double Q_s_dir_char_j = sunnableResults.get_Q_s_dir_char_j_woc(month);
		// Read from the shared application results, so calculate_Q_s_dir_char_hor must already
		// have run for this month.
		double Q_s_dir_char_hor = applicationResults.get_Q_s_dir_char_hor(month);
		
		double result = DirectSunningFormula.calculate_I_s_dir_m_j_unshad(I_s_tot_m_hor, I_s_dif_m_hor, Q_s_dir_char_j, Q_s_dir_char_hor);
		
		sunnableResults.set_I_s_dir_m_j_woc(month, result);
	}

	public static void calculate_Q_s_dir_char_j_woc(int month, Sunnable sunnable){
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		ApplicationResults applicationResults = Application.getInstance().getResults();
		
		// The woc variant uses the sunnable's own obstruction angles.
		double alpha_v = sunnable.get_alpha_v();
		double alpha_h = sunnable.get_alpha_h();
		double alpha_r = sunnable.get_alpha_r();
		double alpha_l = sunnable.get_alpha_l();
		
		// The gamma_apos, beta_apos and cos_chi_s_j arrays are this sunnable's stored values for
		// the month, while beta and q_s_dir_n are shared through the application results.
		double[] gamma_apos = sunnableResults.get_gamma_apos(month);
		double[] beta_apos = sunnableResults.get_beta_apos(month);
		double[] beta = applicationResults.get_beta(month);
		double[] q_s_dir_n = applicationResults.get_q_s_dir_n(month);
		double[] cos_chi_s_j = sunnableResults.get_cos_chi_s_j(month);
		
		double result = DirectSunningFormula.calculate_Q_s_dir_char_j(alpha_v, alpha_h, alpha_r, alpha_l, gamma_apos, beta_apos, 
															   beta, q_s_dir_n, cos_chi_s_j);
		
		sunnableResults.set_Q_s_dir_char_j_woc(month, result);
	}
	
	public static void calculate_I_s_dir_m_j_wc(int month, Sunnable sunnable){
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		ApplicationResults applicationResults = Application.getInstance().getResults();
		
		double I_s_tot_m_hor = Country.BELGIUM.get_I_s_tot_m(month); // Data Base
		double I_s_dif_m_hor = Country.BELGIUM.get_I_s_dif_m(month);
		// Uses the wc characteristic value, which calculate_Q_s_dir_char_j_wc must have stored for
		// this month.
		double Q_s_dir_char_j = sunnableResults.get_Q_s_dir_char_j_wc(month);
		double Q_s_dir_char_hor = applicationResults.get_Q_s_dir_char_hor(month);
		
		double result = DirectSunningFormula.calculate_I_s_dir_m_j_unshad(I_s_tot_m_hor, I_s_dif_m_hor, Q_s_dir_char_j, Q_s_dir_char_hor);
		
		sunnableResults.set_I_s_dir_m_j_wc(month, result);
	}

	public static void calculate_Q_s_dir_char_j_wc(int month, Sunnable sunnable){
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		ApplicationResults applicationResults = Application.getInstance().getResults();
		
		// The wc variant swaps in the maximum angles stored in the results, but alpha_h still
		// comes from the sunnable itself.
		double alpha_v = sunnableResults.get_alpha_v_max();
		double alpha_h = sunnable.get_alpha_h();
		double alpha_r = sunnableResults.get_alpha_r_max();
		double alpha_sl = sunnableResults.get_alpha_l_max();
		
		double[] gamma_apos = sunnableResults.get_gamma_apos(month);
		double[] beta_apos = sunnableResults.get_beta_apos(month);
		double[] beta = applicationResults.get_beta(month);
		double[] q_s_dir_n = applicationResults.get_q_s_dir_n(month);
		double[] cos_chi_s_j = sunnableResults.get_cos_chi_s_j(month);
		
		double result = DirectSunningFormula.calculate_Q_s_dir_char_j(alpha_v, alpha_h, alpha_r, alpha_sl, gamma_apos, beta_apos, 
				   beta, q_s_dir_n, cos_chi_s_j);
		
		sunnableResults.set_Q_s_dir_char_j_wc(month, result);
	}

	/**
	 * Runs once per month for the whole application, not per sunnable, and must come before any
	 * I_s_dir calculation for that month since both variants read its result.
	 */
	public static void calculate_Q_s_dir_char_hor (int month){
		ApplicationResults applicationResults = Application.getInstance().getResults();
		
		double[] q_s_dir_n = applicationResults.get_q_s_dir_n(month);
		double[] cos_chi_s_hor = applicationResults.get_cos_chi_s_hor(month);
		
		double result = DirectSunningFormula.calculate_Q_s_dir_char_hor(q_s_dir_n, cos_chi_s_hor);
		
		applicationResults.set_Q_s_dir_char_hor(month, result);
	}
}
