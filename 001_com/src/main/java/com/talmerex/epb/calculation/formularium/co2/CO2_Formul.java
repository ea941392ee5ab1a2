/*
 * CO2 emission helpers: per-use terms multiply an emission factor by energy, with 3.6 scaling for
 * electric quantities, and two totals sum the terms for each building type.
 */
package com.talmerex.epb.calculation.formularium.co2;

public class CO2_Formul {

	// Emission Total
	public static double calculate_emission_tot_epw(double emission_heat, double emission_cool, double emission_aux,
			double emission_water, double emission_pv, double emission_wkk) {
		// The pv term arrives negative from calculate_emission_pv, so adding it lowers the total.
		return emission_water + emission_heat + emission_aux + emission_cool + emission_pv + emission_wkk;
	}

	// Emission Total
	public static double calculate_emission_tot_epu(double emission_heat, double emission_cool, double emission_aux,
			double emission_light, double emission_pv, double emission_wkk) {
		return emission_light + emission_heat + emission_aux + emission_cool + emission_pv + emission_wkk;
	}

	// Emission Aux
	public static double calculate_emission_aux(double f_co2_elec, double result) {
		return f_co2_elec * 3.6 * result;
	}

	// Emission PV
	public static double calculate_emission_pv(double f_co2_pv, double result) {
		// The sign is flipped so that PV output counts as a credit in the totals.
		return -1 * f_co2_pv * 3.6 * result;
	}

	// Emission Kuhlung
	public static double calculate_emission_cool_epw(double f_co2_elec, double result) {
		// Unlike the aux and lighting terms, no 3.6 factor is applied here.
		return f_co2_elec * result;
	}

	// Emission Beleuchtung
	public static double calculate_cost_light_epu(double f_co2_elec, double W_light) {
		// Uses the same 3.6 scaling as calculate_emission_aux, applied to the lighting energy
		// W_light.
		return f_co2_elec * 3.6 * W_light;
	}
}
