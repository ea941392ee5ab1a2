/*
 * Computes one month's cooling balance for an EPU energy sector, reading and writing monthly
 * values on the sector's EPU results object. Gains are the internal plus solar cooling gains, and
 * losses are the transmission plus ventilation cooling losses. The net load combines the two.
 * computeNetCoolingLoad only reads stored values, so the gains and loss methods must run for that
 * month first.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calc.formulas.energy.CoolingNetFormulas;
import com.talmerex.epb.calc.formulas.energy.HeatFlowSums;

public class EpuCoolingLoadCalc extends EnergySectorHeatBalance {

	/**
	 * Combines the active-cooling weight factor, the gains, the month's cooling utilisation factor
	 * and the losses. The utilisation factor is read from the results, so it must already be
	 * stored for this month.
	 */
	public static void computeNetCoolingLoad(int month, EnergySectorEPU energySectorEPU) {
		EnergySectorResultsEPU energySectorResultsEPU = energySectorEPU.getResultsEPU();
		double chi_active_cooling = energySectorEPU.getWeightFactorActiveCooling();
		double Q_g_cool_seci_m =  energySectorResultsEPU.get_Q_g_cool_seci_m(month);
		double Q_L_cool_seci_m = energySectorResultsEPU.get_Q_L_cool_seci_m(month);
		energySectorResultsEPU.set_Q_cool_net_seci_m(
				month,
				CoolingNetFormulas.netCooling(
						chi_active_cooling,
						Q_g_cool_seci_m,
						energySectorResultsEPU.get_etha_util_cool_seci_m(month),
						Q_L_cool_seci_m));
	}

	/**
	 * Sums the month's transmission and ventilation cooling losses into the total that
	 * computeNetCoolingLoad reads back.
	 */
	public static void computeLatentCoolingLoad(int month, EnergySectorEPU energySectorEPU) {
		EnergySectorResultsEPU energySectorResultsEPU = energySectorEPU.getResultsEPU();
		double Q_L_cool_seci_m = HeatFlowSums.sumLosses(
				energySectorResultsEPU.get_Q_T_cool_seci_m(month),
				energySectorResultsEPU.get_Q_V_cool_seci_m(month)
				);
		energySectorResultsEPU.set_Q_L_cool_seci_m(month,Q_L_cool_seci_m);
	}

	/**
	 * Internal and solar cooling gains for the month must both be stored before this runs.
	 */
	public static void computeCoolingGainsEPU(int month, EnergySectorEPU energySectorEPU) {
		EnergySectorResultsEPU results = energySectorEPU.getResultsEPU();
		double Q_g_cool_seci_m = HeatFlowSums.sumGains(
				results.get_Q_i_cool_seci_m(month),
				results.get_Q_s_cool_seci_m(month));
		results.set_Q_g_cool_seci_m(month, Q_g_cool_seci_m);
	}
}
