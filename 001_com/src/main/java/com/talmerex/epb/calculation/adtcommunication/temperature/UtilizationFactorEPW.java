/*
 * Computes the monthly utilization-factor quantities for an EPW energy sector, one quantity per
 * static method. Each method reads earlier values from the sector's results object, passes them to
 * a formula class and writes the result back without returning anything. The methods form a chain
 * that callers must follow. calculate_C_seci runs first, then the per-month tau for heating,
 * cooling or overheating, then a, then gamma, and finally etha_util, which reads both a and gamma
 * for the same month.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.calculation.formularium.temperature.UtilizationFactorFormula;
import com.talmerex.epb.calculation.formularium.temperature.UtilizationFactorFormulaEPW;

public class UtilizationFactorEPW extends UtilizationFactor {

	/**
	 * Combines the overheating gain/loss ratio and parameter a for this month.
	 * calculate_gamma_overh_seci_m and calculate_a_overh must already have stored their values for
	 * the same month, otherwise unset or stale values are read.
	 */
	public static void calculate_etha_util_overh_seci_m(int month, EnergySectorEPW energySector) {
		EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();

		double gamma_seci_m = energySectorResults.get_gamma_overh_seci_m(month);
		double a = energySectorResults.get_a_overh(month);

		double result = UtilizationFactorFormula.calculate_etha_util_seci_m(
				gamma_seci_m,
				a);

		energySectorResults.set_etha_util_overh_seci_m(month, result);
	}

	/**
	 * The ratio is built from the overheating gains and losses for the month, so both Q values
	 * must be stored before this runs.
	 */
	public static void calculate_gamma_overh_seci_m(int month, EnergySectorEPW energySector) {
		EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();

		double Q_g_overh_seci_m = energySectorResults.get_Q_g_overh_seci_m(month);
		double Q_L_overh_seci_m = energySectorResults.get_Q_L_overh_seci_m(month);

		double result = UtilizationFactorFormula.calculate_gamma_seci_m(
				Q_g_overh_seci_m,
				Q_L_overh_seci_m);

		energySectorResults.set_gamma_overh_seci_m(month, result);
	}

    /**
     * The heating and cooling variants use calculate_a_epw, but overheating applies its own
     * formula to tau_overh, which calculate_tau_overh_seci_m must have stored for this month.
     */
    public static void calculate_a_overh(int month, EnergySectorEPW energySector) {
		EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();

		double tau_overh_seci_m = energySectorResults.get_tau_overh_seci_m(month);

		double result = UtilizationFactorFormula.calculate_a_overh(tau_overh_seci_m);

		energySectorResults.set_a_overh(month, result);
	}

    /**
     * Builds the time constant from sector capacity C_seci and the month's heating transmission
     * and ventilation coefficients. calculate_C_seci must run first because C_seci is read back
     * from the results, not recomputed here.
     */
    public static void calculate_tau_heat_seci_m(int month, EnergySectorEPW energySector) {
		EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();

		double C_seci = energySectorResults.get_C_seci();
		double H_T_seci_m = energySectorResults.get_H_T_heat_seci_m(month);
		double H_V_seci_m = energySectorResults.get_H_V_heat_seci_m(month);

		double result = UtilizationFactorFormulaEPW.calculate_tau_seci_m(C_seci, H_T_seci_m, H_V_seci_m);

		energySectorResults.set_tau_heat_seci_m(month, result);
	}

    /**
     * Uses the same formula as the heating time constant with the overheating coefficients, so the
     * three tau values differ only through H_T and H_V.
     */
    public static void calculate_tau_overh_seci_m(int month, EnergySectorEPW energySector) {
		EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();

		double C_seci = energySectorResults.get_C_seci();
		double H_T_overh_seci_m = energySectorResults.get_H_T_overh_seci_m(month);
		double H_V_overh_seci_m = energySectorResults.get_H_V_overh_seci_m(month);

		double result = UtilizationFactorFormulaEPW.calculate_tau_seci_m(C_seci, H_T_overh_seci_m, H_V_overh_seci_m);

		energySectorResults.set_tau_overh_seci_m(month, result);
	}

	/**
	 * Not month-dependent: it is computed once per sector from its volume and its construction
	 * type's thermal capacity factor, and every tau method reads it afterwards.
	 */
	public static void calculate_C_seci(EnergySectorEPW energySector) {
		EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();

		double V_seci = energySector.getVolumeInCubicMeters();
		double constructionTypeFactor = energySector.getConstructionType().getThermalCapacityFactor();

		double result = UtilizationFactorFormulaEPW.calculate_C_seci(V_seci, constructionTypeFactor);

		energySectorResults.set_C_seci(result);
	}

	/**
	 * Accepts the general EnergySector type and works through getResultsES rather than
	 * getResultsEPW, so tau_heat for the month must already be in those results.
	 */
	public static void calculate_a_heat(int month, EnergySector energySector) {
		EnergySectorResults energySectorResults = energySector.getResultsES();

		double tau_heat_seci_m = energySectorResults.get_tau_heat_seci_m(month);

		double result = UtilizationFactorFormula.calculate_a_epw(tau_heat_seci_m);

		energySectorResults.set_a_heat(month, result);
	}

	public static void calculate_tau_cool_seci_m(int month, EnergySectorEPW energySector) {
		EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();

		double C_seci = energySectorResults.get_C_seci();
		double H_T_seci_m = energySectorResults.get_H_T_cool_seci_m(month);
		double H_V_seci_m = energySectorResults.get_H_V_cool_seci_m(month);

		double result = UtilizationFactorFormulaEPW.calculate_tau_seci_m(C_seci, H_T_seci_m, H_V_seci_m);

		energySectorResults.set_tau_cool_seci_m(month, result);
	}

    /**
     * Reads tau_cool through the general results view and applies the same calculate_a_epw formula
     * as the heating variant.
     */
    public static void calculate_a_cool(int month, EnergySectorEPW energySector) {
		EnergySectorResults energySectorResults = energySector.getResultsES();

		double tau_cool_seci_m = energySectorResults.get_tau_cool_seci_m(month);

		double result = UtilizationFactorFormula.calculate_a_epw(tau_cool_seci_m);

		energySectorResults.set_a_cool(month, result);
	}

    /**
     * The month's cooling gains and losses must be stored before this ratio is computed.
     */
    public static void calculate_gamma_cool_seci_m(int month, EnergySectorEPW energySector) {
		EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();

		double Q_g_cool_seci_m = energySectorResults.get_Q_g_cool_seci_m(month);
		double Q_L_cool_seci_m = energySectorResults.get_Q_L_cool_seci_m(month);

		double result = UtilizationFactorFormula.calculate_gamma_seci_m(
				Q_g_cool_seci_m,
				Q_L_cool_seci_m);

		energySectorResults.set_gamma_cool_seci_m(month, result);
	}

	/**
	 * Arguments go in the order gamma, then a, as in the overheating variant, even though the
	 * locals are read a first.
	 */
	public static void calculate_etha_util_cool_seci_m(int month, EnergySectorEPW energySector) {
		EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();

		double a_cool = energySectorResults.get_a_cool(month);
		double gamma_cool = energySectorResults.get_gamma_cool_seci_m(month);

		double result = UtilizationFactorFormula.calculate_etha_util_seci_m(gamma_cool, a_cool);

		energySectorResults.set_etha_util_cool_seci_m(month, result);
	}
}
