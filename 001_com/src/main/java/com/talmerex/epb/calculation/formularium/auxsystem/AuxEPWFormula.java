/*
 * Auxiliary fan energy helpers: monthly fan energy from weighted powers over t_m/3.6, and a
 * part-load factor capped at 1.
 */
package com.talmerex.epb.calculation.formularium.auxsystem;

public class AuxEPWFormula {

	public static double calculate_W_aux_fans_heat_m(double t_m, double f_heat, double phi_heat, double f_vent,
			double phi_vent) {
		return (f_heat * phi_heat + f_vent * phi_vent) * t_m / 3.6;
	}

	public static double calculate_W_aux_fans_vent_m_default(double t_m, double PHI_fans_vent) {
		return t_m * PHI_fans_vent / 3.6;
	}

	public static double calculate_f_heat_m_j(double p_nom_j, double q_heat_gross_heat_m, double t_m) {
		// Capped at 1; e.g. q=2,000,000, p_nom=10, t_m=100 gives 2,000,000/1,000,000 = 2, returned
		// as 1.
		return Math.min(1, q_heat_gross_heat_m / (1000 * p_nom_j * t_m));
	}

	public static double calculate_PHI_fans_vent(double sigma_v_seci, double phi_fans_vent) {
		return sigma_v_seci * phi_fans_vent;
	}

}
