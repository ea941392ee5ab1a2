/*
 * Computes a surface's monthly unshaded reflected irradiance from Belgium's monthly total
 * horizontal value and the surface's theta, then stores it in the surface's results, where
 * TotalSunning's heating methods read it back.
 */
package com.talmerex.epb.calculation.adtcommunication.irradiance;

import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.SunnableResults;
import com.talmerex.epb.calculation.formularium.irradiance.ReflectedSunningFormula;
import com.talmerex.epb.temp.Country;

public class ReflectedSunning {

	public static void calculate_I_s_refl_m_j_unshad(int month, Sunnable sunnable) {
		SunnableResults sunnableResults = sunnable.getSunnableResults();

		double I_s_tot_m_hor = Country.BELGIUM.get_I_s_tot_m(month);

		double theta_j = sunnable.get_theta();
		double result = ReflectedSunningFormula.calculate_I_s_refl_m_j_unshad(
				I_s_tot_m_hor, theta_j);

		sunnableResults.set_I_s_refl_m_j(month, result);

	}

}
