/*
 * Combines a window component's already-computed diffuse, direct and reflected monthly irradiance
 * into a shaded total with one formula, shadedTotalIrradiance. It does this for heating, cooling
 * and overhang shading factors, each in wc and woc variants. Heating results are read from and
 * written to SunnableResults, while cooling and overhang use TransparantSCResults. Every input is
 * only read, so the diffuse, direct and reflected values and the shading factors must be computed
 * before these methods run.
 */
package com.talmerex.epb.irradiance;

import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.SunnableResults;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.results.TransparantSCResults;
import com.talmerex.epb.calculation.formulas.solar.HeatGainFormulas;

public class WindowComponentIrradiance {
	public static void computeHeatingWcIrradiance(int monthIndex, Sunnable sunnable){
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		// The reflected term has no wc/woc split: the same I_s_refl_m_j feeds both variants of
		// every case.
		sunnableResults.set_I_s_wc_heat_m_j(monthIndex, 
				HeatGainFormulas.shadedTotalIrradiance(
						sunnableResults.get_F_s_heat(), 
						sunnableResults.get_I_s_dif_m_j_wc(monthIndex), 
						sunnableResults.get_I_s_dir_m_j_wc(monthIndex), 
						sunnableResults.get_I_s_refl_m_j(monthIndex)
		));
	}
	
	public static void computeCoolingWcIrradiance(int monthIndex, TransparantSC transparantSC){
		TransparantSCResults transparantSCResults = transparantSC.getTransparantSCResults();
		// For example, a stored cooling factor of 0.8 reaches the formula as 0.88.
		transparantSCResults.set_I_s_wc_cool_m_j(monthIndex, 
				HeatGainFormulas.shadedTotalIrradiance(
						1.1 * transparantSCResults.get_F_s_cool(), // cooling shading factor increased by 10%
						transparantSCResults.get_I_s_dif_m_j_wc(monthIndex), 
						transparantSCResults.get_I_s_dir_m_j_wc(monthIndex), 
						transparantSCResults.get_I_s_refl_m_j(monthIndex)
		));
	}
	public static void computeOverhangWcIrradiance(int monthIndex, TransparantSC transparantSC){
		TransparantSCResults transparantSCResults = transparantSC.getTransparantSCResults();
		// Overhang uses its factor as stored, without the cooling multiplier.
		transparantSCResults.set_I_s_wc_overh_m_j(monthIndex, 
				HeatGainFormulas.shadedTotalIrradiance(
						transparantSCResults.get_F_s_overh(), 
						transparantSCResults.get_I_s_dif_m_j_wc(monthIndex), 
						transparantSCResults.get_I_s_dir_m_j_wc(monthIndex), 
						transparantSCResults.get_I_s_refl_m_j(monthIndex)
		));
	}
	public static void computeHeatingWocIrradiance(int monthIndex, Sunnable sunnable){
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		// Matches computeHeatingWcIrradiance except that it reads the woc diffuse and direct
		// values.
		sunnableResults.set_I_s_woc_heat_m_j(monthIndex, 
				HeatGainFormulas.shadedTotalIrradiance(
						sunnableResults.get_F_s_heat(), 
						sunnableResults.get_I_s_dif_m_j_woc(monthIndex), 
						sunnableResults.get_I_s_dir_m_j_woc(monthIndex), 
						sunnableResults.get_I_s_refl_m_j(monthIndex)
		));
	}
	
	public static void computeCoolingWocIrradiance(int monthIndex, TransparantSC transparantSC){
		TransparantSCResults transparantSCResults = transparantSC.getTransparantSCResults();
		// The same 1.1 multiplier as the wc cooling case: a factor of 0.5 reaches the formula as
		// 0.55.
		transparantSCResults.set_I_s_woc_cool_m_j(monthIndex, 
				HeatGainFormulas.shadedTotalIrradiance(
						1.1 * transparantSCResults.get_F_s_cool(), 
						transparantSCResults.get_I_s_dif_m_j_woc(monthIndex), 
						transparantSCResults.get_I_s_dir_m_j_woc(monthIndex), 
						transparantSCResults.get_I_s_refl_m_j(monthIndex)
		));
	}
	public static void computeOverhangWocIrradiance(int monthIndex, TransparantSC transparantSC){
		TransparantSCResults transparantSCResults = transparantSC.getTransparantSCResults();
		transparantSCResults.set_I_s_woc_overh_m_j(monthIndex, 
				HeatGainFormulas.shadedTotalIrradiance(
						transparantSCResults.get_F_s_overh(), 
						transparantSCResults.get_I_s_dif_m_j_woc(monthIndex), 
						transparantSCResults.get_I_s_dir_m_j_woc(monthIndex), 
						transparantSCResults.get_I_s_refl_m_j(monthIndex)
		));
	}
}
