/*
 * Cost helpers. The f_euro methods turn an input price into a per-energy price factor by dividing
 * it by a fixed per-fuel divisor. The remaining methods multiply such factors by energy and sum
 * the results into totals for each building type. Electric quantities get the same 3.6 scaling
 * used by the CO2 helpers.
 */
package com.talmerex.epb.calculation.formularium.cost;

public class COST_Formul {

	public static double calculate_f_euro_butane(double f_input) {
		return f_input / 49.437;
	}

	public static double calculate_f_euro_coals(double f_input) {
		return f_input / 32.657;
	}

	public static double calculate_f_euro_electricity(double f_input) {
		// Electricity, natural gas, PV and WKK all share the divisor 3.6, which mirrors the 3.6
		// multipliers in the cost terms below.
		return f_input / 3.6;
	}

	public static double calculate_f_euro_gasOil(double f_input) {
		return f_input / 38.107;
	}

	public static double calculate_f_euro_LPG(double f_input) {
		return f_input / 27.350;
	}

	public static double calculate_f_euro_naturalGas(double f_input) {
		return f_input / 3.6;
	}

	public static double calculate_f_euro_propane(double f_input) {
		return f_input / 26.292;
	}

	public static double calculate_f_euro_PV(double f_input) {
		return f_input / 3.6;
	}

	public static double calculate_f_euro_WKK(double f_input) {
		return f_input / 3.6;
	}

	public static double calculate_f_euro_wood(double f_input) {
		// Wood, external heat supply and pref_not_pref divide by 1, so the input is returned
		// unchanged.
		return f_input / 1;
	}
	
	//extheatsupply
	public static double calculate_f_euro_extheatsupply(double f_input) {
		return f_input / 1;
	}
	
	public static double calculate_f_euro_pref_not_pref(double f_input) {
		return f_input / 1;
	}

	// Cost Total
	public static double calculate_cost_tot_epw(double cost_heat, double cost_cool, double cost_aux, double cost_water,
			double cost_pv, double cost_wkk) {
		// The cost_pv term comes in negative from calculate_cost_pv and reduces the sum.
		return cost_water + cost_heat + cost_aux + cost_cool + cost_pv + cost_wkk;
	}

	// Cost Total
	public static double calculate_cost_tot_epu(double cost_heat, double cost_cool, double cost_aux, double cost_light,
			double cost_pv, double cost_wkk) {
		return cost_light + cost_heat + cost_aux + cost_cool + cost_pv + cost_wkk;
	}

	// Cost Kuhlung
	public static double calculate_cost_cool_epw(double f_euro_elec, double Q_cool_final) {
		// No 3.6 factor is applied here, in contrast to the lighting and aux costs.
		return f_euro_elec * Q_cool_final;
	}

	// Cost PV
	public static double calculate_cost_pv(double f_euro_pv, double result) {
		// Negated so that PV yield is a saving; e.g. f=0.2, result=100 gives -72.
		return -1 * f_euro_pv * 3.6 * result;
	}

	// Cost Beleuchtung
	public static double calculate_cost_light_epu(double f_euro_elec, double W_light) {
		return f_euro_elec * 3.6 * W_light;
	}

	// Cost Aux
	public static double calculate_cost_aux(double f_euro_elec, double result) {
		return f_euro_elec * 3.6 * result;
	}
}
