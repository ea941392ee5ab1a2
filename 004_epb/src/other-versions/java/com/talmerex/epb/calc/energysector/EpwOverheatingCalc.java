/*
 * Runs the overheating and cooling balance for an EPW sector. Monthly gains, losses and a
 * normalised excess are stored on the EPW results. The excess is also added to an annual sum, from
 * which an annual figure, a living-condition label and the utilisation factor p_seci are derived.
 * Monthly net cooling is scaled by p_seci, so p_seci must be set, by reset or by computation,
 * before computeCoolingNetMonthly. Excess cooling needs that month's cooling gains and utilisation
 * factor first.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.calc.formulas.energy.EnergyFormulas;
import com.talmerex.epb.calc.formulas.energy.HeatFlowSums;

public class EpwOverheatingCalc extends EnergySectorHeatBalance {

	/**
	 * Pairs the heating transmission loss with the overheating ventilation loss. Both must already
	 * be stored for the month.
	 */
	public static void updateOverheatLatentLoss(int month, EnergySectorEPW energySectorEPW) {
		EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();
		results.set_Q_L_overh_seci_m(month, HeatFlowSums.sumLosses(
				results.get_Q_T_heat_seci_m(month),
				results.get_Q_V_overh_seci_m(month)));
	}

	/**
	 * No value is passed in; the annual figure is worked out inside the results object.
	 */
	public static void computeNormalisedExcess(EnergySectorEPW energySectorEPW) {
		energySectorEPW.getResultsEPW().set_Q_excessnorm_seci_a();
	}

	/**
	 * Feeds the overheating utilisation factor, overheating gains and both overheating
	 * coefficients to the formula.
	 */
	public static void computeMonthlyNormalisedExcess(int month, EnergySectorEPW energySectorEPW) {

		EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();

		double etha_util_overh_seci_m = EnergyFormulas.normalisedExcess(
				results.get_etha_util_overh_seci_m(month),
				results.get_Q_g_overh_seci_m(month),
				results.get_H_T_overh_seci_m(month),
				results.get_H_V_overh_seci_m(month));

		// Besides being stored for the month, the value is added to a running sum, so calling this
		// twice for a month counts that month twice.
		results.set_Q_excessnorm_seci_m(month, etha_util_overh_seci_m);
		results.add_Q_excessnorm_seci_m_sum(etha_util_overh_seci_m);

	}

	public static void computeOverheatingGains(int month, EnergySectorEPW energySectorEPW) {
		EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();
		// Uses the heating internal gains plus the overheating solar gains.
		double Q_g_overh_seci_m = results.get_Q_i_heat_seci_m(month) + results.get_Q_s_overh_seci_m(month);
		results.set_Q_g_overh_seci_m(month, Q_g_overh_seci_m);
	}

	public static void computeCoolingNetMonthly(int month, EnergySectorEPW energySectorEPW) {
		EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();
		// Scales the month's stored excess cooling by p_seci, which must already hold either the
		// reset 1.0 or a computed value.
		double Q_cool_net_seci_m = EnergyFormulas.netCooling(
				results.get_Q_excess_cool_seci_m(month),
				results.get_p_seci());
		results.set_Q_cool_net_seci_m(month, Q_cool_net_seci_m);
	}

	public static void updateLivingCondition(EnergySectorEPW energySectorEPW) {
		EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();
		// Reads the annual normalised excess, so it only makes sense after
		// computeNormalisedExcess.
		String livingCondition = EnergyFormulas.livingCondition(results.get_Q_excessnorm_seci_a());
		results.setLivingCondition(livingCondition);
	}

	public static void resetUtilisationFactor(EnergySectorEPW energySectorEPW) {
		// Sets p_seci to 1.0, so computeCoolingNetMonthly passes excess cooling through unscaled
		// until computeUtilisationFactor overwrites it.
		energySectorEPW.getResultsEPW().set_p_seci(1.0);
	}

	public static void computeUtilisationFactor(EnergySectorEPW energySectorEPW) {
		EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();
		// Compares the annual normalised excess against the sector's threshold and maximum values.
		double p_seci = EnergyFormulas.utilisationFactor(
				results.get_Q_excessnorm_seci_a(),
				energySectorEPW.get_Q_excessnorm_tresh(),
				energySectorEPW.get_Q_excessnorm_max());
		results.set_p_seci(p_seci);
	}

	public static void computeCoolingGains(int month, EnergySectorEPW energySectorEPW) {
		EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();
		// As with overheating gains, the internal part is the heating internal gain.
		double Q_g_cool_seci_m = EnergyFormulas.coolingGains(
				results.get_Q_i_heat_seci_m(month),
				results.get_Q_s_cool_seci_m(month));
		results.set_Q_g_cool_seci_m(month, Q_g_cool_seci_m);
	}

	public static void computeCoolingLatentLoss(int month, EnergySectorEPW energySectorEPW) {
		EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();
		double Q_L_cool_seci_m = EnergyFormulas.coolingLosses(
				results.get_Q_T_cool_seci_m(month),
				results.get_Q_V_cool_seci_m(month));
		results.set_Q_L_cool_seci_m(month, Q_L_cool_seci_m);
	}

	public static void computeExcessCooling(int month, EnergySectorEPW energySectorEPW) {
		EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();
		// Needs the month's cooling gains and cooling utilisation factor stored before it runs.
		double Q_excess_cool_seci_m = EnergyFormulas.excessCooling(
				results.get_Q_g_cool_seci_m(month),
				results.get_etha_util_cool_seci_m(month));
		results.set_Q_excess_cool_seci_m(month, Q_excess_cool_seci_m);
	}


}
