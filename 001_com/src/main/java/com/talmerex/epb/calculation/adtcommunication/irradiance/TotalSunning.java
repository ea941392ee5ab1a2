/*
 * Combines stored diffuse, direct and reflected monthly irradiance with a factor F_s into one
 * total, using the same TotalSunningFormula call in every method. The variants differ only in
 * where they read and write: heating uses a Sunnable's SunnableResults, while cooling and
 * overheating use a window's TransparantSCResults. The wc and woc variants read different diffuse
 * and direct values but the same reflected one. The reflected and diffuse/direct values must
 * therefore be stored for the month first.
 */
package com.talmerex.epb.calculation.adtcommunication.irradiance;

import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.SunnableResults;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.results.TransparantSCResults;
import com.talmerex.epb.calculation.formularium.irradiance.TotalSunningFormula;

public class TotalSunning {

	public static void calculate_I_s_wc_heat_m_j(int month, Sunnable sunnable) {
		SunnableResults sunnableResults = sunnable.getSunnableResults();

		// F_s_heat is not indexed by month, so one factor applies to every month of this surface.
		double F_s = sunnableResults.get_F_s_heat();
		double I_s_dif_m_j = sunnableResults.get_I_s_dif_m_j_wc(month);
		double I_s_dir_m_j = sunnableResults.get_I_s_dir_m_j_wc(month);
		double I_s_refl_m_j = sunnableResults.get_I_s_refl_m_j(month);

		double result = TotalSunningFormula.calculate_I_s_m_j_unshad(F_s,
				I_s_dif_m_j, I_s_dir_m_j, I_s_refl_m_j);

		sunnableResults.set_I_s_wc_heat_m_j(month, result);

	}

	public static void calculate_I_s_wc_cool_m_j(int month,
			TransparantSC window) {
		TransparantSCResults windowResults = window.getTransparantSCResults();

		// The cooling factor is raised by 10 percent before use, e.g. a stored 0.8 becomes 0.88;
		// the overheating variants use their factor unscaled.
		double F_s = windowResults.get_F_s_cool() * 1.1;
		double I_s_dif_m_j = windowResults.get_I_s_dif_m_j_wc(month);
		double I_s_dir_m_j = windowResults.get_I_s_dir_m_j_wc(month);
		double I_s_refl_m_j = windowResults.get_I_s_refl_m_j(month);

		double result = TotalSunningFormula.calculate_I_s_m_j_unshad(F_s,
				I_s_dif_m_j, I_s_dir_m_j, I_s_refl_m_j);

		windowResults.set_I_s_wc_cool_m_j(month, result);

	}

	public static void calculate_I_s_wc_overh_m_j(int month,
			TransparantSC window) {
		TransparantSCResults windowResults = window.getTransparantSCResults();

		double F_s = windowResults.get_F_s_overh();
		double I_s_dif_m_j = windowResults.get_I_s_dif_m_j_wc(month);
		double I_s_dir_m_j = windowResults.get_I_s_dir_m_j_wc(month);
		double I_s_refl_m_j = windowResults.get_I_s_refl_m_j(month);

		double result = TotalSunningFormula.calculate_I_s_m_j_unshad(F_s,
				I_s_dif_m_j, I_s_dir_m_j, I_s_refl_m_j);

		windowResults.set_I_s_wc_overh_m_j(month, result);

	}

	/**
	 * This matches the wc heating step but reads the woc diffuse and direct values and stores into
	 * the woc heating slot; the parameter is a Sunnable despite its name.
	 */
	public static void calculate_I_s_woc_heat_m_j(int month, Sunnable window) {
		SunnableResults sunnableResults = window.getSunnableResults();

		double F_s = sunnableResults.get_F_s_heat();
		double I_s_dif_m_j = sunnableResults.get_I_s_dif_m_j_woc(month);
		double I_s_dir_m_j = sunnableResults.get_I_s_dir_m_j_woc(month);
		double I_s_refl_m_j = sunnableResults.get_I_s_refl_m_j(month);

		double result = TotalSunningFormula.calculate_I_s_m_j_unshad(F_s,
				I_s_dif_m_j, I_s_dir_m_j, I_s_refl_m_j);

		sunnableResults.set_I_s_woc_heat_m_j(month, result);

	}

	public static void calculate_I_s_woc_cool_m_j(int month,
			TransparantSC window) {

		TransparantSCResults windowResults = window.getTransparantSCResults();

		// This applies the same 1.1 scaling as the wc cooling step, so both cooling totals use an
		// identical factor for a given window.
		double F_s = windowResults.get_F_s_cool() * 1.1;
		double I_s_dif_m_j_unshad = windowResults.get_I_s_dif_m_j_woc(month);
		double I_s_dir_m_j_unshad = windowResults.get_I_s_dir_m_j_woc(month);
		double I_s_refl_m_j_unshad = windowResults.get_I_s_refl_m_j(month);

		double result = TotalSunningFormula.calculate_I_s_m_j_unshad(F_s,
				I_s_dif_m_j_unshad, I_s_dir_m_j_unshad, I_s_refl_m_j_unshad);

		windowResults.set_I_s_woc_cool_m_j(month, result);

	}

	public static void calculate_I_s_woc_overh_m_j(int month,
			TransparantSC window) {

		TransparantSCResults windowResults = window.getTransparantSCResults();

		// The factor is unscaled, matching calculate_I_s_wc_overh_m_j; only the woc inputs and the
		// output slot differ.
		double F_s = windowResults.get_F_s_overh();
		double I_s_dif_m_j_unshad = windowResults.get_I_s_dif_m_j_woc(month);
		double I_s_dir_m_j_unshad = windowResults.get_I_s_dir_m_j_woc(month);
		double I_s_refl_m_j_unshad = windowResults.get_I_s_refl_m_j(month);

		double result = TotalSunningFormula.calculate_I_s_m_j_unshad(F_s,
				I_s_dif_m_j_unshad, I_s_dir_m_j_unshad, I_s_refl_m_j_unshad);

		windowResults.set_I_s_woc_overh_m_j(month, result);

	}
}
