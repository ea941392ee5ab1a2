/*
 * Formulas for monthly and annual auxiliary electricity of pumps and fans, each a stateless static
 * function of its arguments. calculate_f_calc_seci_m produces a ratio that
 * calculate_f_fans_seci_m_auto clamps into a running fraction. That fraction matches the
 * f_fans_seci_m parameter of the three fan-energy methods, which pair it with a power from
 * calculate_P_def_seci or calculate_P_fans_seci_m.
 */
package com.talmerex.epb.calculation.formularium.auxsystem;

public class AuxEPUFormula {

	public static double calculate_W_pumps_m(double t_m, double sum_A_f_seci, double sum_A_f_secj, double f_ctrl_heat,
			double f_ctrl_cool) {
		// The result is 0.07 per unit of t_m, times floor area weighted by the heating and cooling
		// control factors. The annual variant below uses a fixed 3.6 in place of t_m.
		double result = 0.07 * t_m;
		result *= f_ctrl_heat * sum_A_f_seci + f_ctrl_cool * sum_A_f_secj;
		return result;
	}

	public static double calculate_W_fans_seci_m_default(double P_def_seci, double f_fans_seci_m, double t_m) {
		double result = 0;
		// Power times running fraction times t_m/3.6; e.g. P=100, f=0.5, t_m=720 gives 100*0.5*200
		// = 10000.
		result += P_def_seci * f_fans_seci_m * (t_m / 3.6);
		return result;
	}

	public static double calculate_P_def_seci(double C_sys, double V_supply_seci_design) {
		double result = C_sys * V_supply_seci_design;
		return result;
	}

	public static double calculate_W_fans_j_m(double f_ctrl_j, double P_instal_j, double V_seci_j, double V_j,
			double f_fans_seci_m, double t_m) {
		double result = 0;
		// The steps are applied in order: the 0.8 derating, this zone's share V_seci_j/V_j of the
		// fan's flow, the running fraction, then t_m/3.6. The result equals
		// calculate_P_fans_seci_m times f_fans_seci_m times t_m/3.6.
		result += 0.8 * f_ctrl_j * P_instal_j;
		result *= V_seci_j / V_j;
		result *= f_fans_seci_m;
		result *= t_m / 3.6;
		return result;
	}

	public static double calculate_f_fans_seci_m_auto(double f_vent_heat, double f_calc_seci_m) {
		double result = 0;

		// The checks run in sequence and later ones override earlier ones. With f_vent_heat=0.3,
		// f_calc=0.2 gives 0.3, 0.5 gives 0.5 and 1.4 gives 1. With f_vent_heat=1.5 and
		// f_calc=1.2, the first check's 1.5 is replaced by 1. A NaN f_calc matches nothing and
		// returns 0.
		if ((f_calc_seci_m <= f_vent_heat))
			result = f_vent_heat;

		if ((f_vent_heat < f_calc_seci_m) & (f_calc_seci_m < 1))
			result = f_calc_seci_m;

		if ((1 <= f_calc_seci_m))
			result = 1;

		return result;
	}

	public static double calculate_W_pumps_a(double f_ctrl_heat, double A_f_seci, double f_ctrl_cool, double A_f_secj) {
		double result = (f_ctrl_heat * A_f_seci + f_ctrl_cool * A_f_secj) * 0.07 * 3.6;
		return result;
	}

	public static double calculate_P_fans_seci_m(double f_ctrl_j, double P_instal_j, double V_seci_j, double V_j) {
		double result = 0.8 * f_ctrl_j * P_instal_j * (V_seci_j / V_j);
		return result;
	}

	public static double calculate_f_calc_seci_m(double lambda, double Q_S_cool_seci_m, double Q_T_cool_seci_m,
			double V_in_exf_cool_seci_m, double r_preh_cool_seci_m, double V_supply_seci_m, double theta_i_cool,
			double theta_e_V_cool_m, double t_m, double f_real_seci, double f_press_seci, double n_design_seci,
			double q_i_app, double A_f_seci, double r_light_seci, double W_light_seci, double r_fans_cool_seci,
			double P_fans_seci) {
		double numerator = lambda * Q_S_cool_seci_m;
		numerator -= Q_T_cool_seci_m;
		numerator -= 0.34 * V_in_exf_cool_seci_m * (theta_i_cool - theta_e_V_cool_m) * t_m;
		numerator += lambda * f_real_seci * f_press_seci * n_design_seci * 100 * t_m;
		numerator += lambda * q_i_app * A_f_seci * t_m;
		numerator += lambda * r_light_seci * W_light_seci * t_m / 8.76;
		// The denominator is the supply-air term minus the lambda-weighted fan term. If it is
		// zero, the infinite result maps to 1 in calculate_f_fans_seci_m_auto, and a NaN result
		// maps to 0.
		double denominator = 0.34 * r_preh_cool_seci_m * V_supply_seci_m * (theta_i_cool - theta_e_V_cool_m) * t_m;
		denominator -= lambda * r_fans_cool_seci * P_fans_seci * t_m;
		double result = numerator / denominator;
		return result;
	}

	public static double calculate_W_fans_seci_m(double P_fans_seci_m, double f_fans_seci_m, double t_m) {
		double result = P_fans_seci_m * f_fans_seci_m * (t_m / 3.6);
		return result;
	}
}
