/*
 * Static helpers for auxiliary energy: they spread an annual figure over a month, compute monthly
 * primary energy for fans, pumps and pilot flames, and total pilot-flame energy.
 */
package com.talmerex.epb.calculation.formularium.auxsystem;

public class AuxEPFormula {

	public static double calculate_W_aux_heat_m(double Q_heat_gross_m, double Q_heat_gross_a, double W_aux_heat) {
		// The annual W_aux_heat is scaled by this month's share of annual gross heat; a zero
		// Q_heat_gross_a gives an infinite or NaN result.
		double result = Q_heat_gross_m / Q_heat_gross_a * W_aux_heat;
		return result;
	}

	public static double calculate_E_p_aux_m(double f_p_elec, double f_p_pilot, double W_fans_m, double W_pumps_m,
			double Q_pilot_m) {
		// The 3.6 factor applies only to the electric fan and pump terms; the pilot term is added
		// without it.
		double result = f_p_elec * 3.6 * (W_fans_m + W_pumps_m);
		result += f_p_pilot * Q_pilot_m;
		return result;
	}

	public static double calculate_Q_pilot_total(double Q_pilot_j, double n_pilot_j) {
		double result = Q_pilot_j * n_pilot_j;
		return result;
	}

}
