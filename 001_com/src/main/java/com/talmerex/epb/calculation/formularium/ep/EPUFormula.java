/*
 * Characteristic primary energy formulas for EPU. The reference value is a weighted sum of floor
 * area, envelope area, supply flows and L_ref. The actual and equivalent values net PV and
 * cogeneration against consumption. The demand value scales the rounded reference by a threshold
 * percentage.
 */
package com.talmerex.epb.calculation.formularium.ep;

import com.talmerex.epb.calculation.formularium.FinePrecision;
import com.talmerex.utilities.math.MathUtility;

public class EPUFormula {

	/*
	 * E_char - Terms
	 */
	public static double calculate_E_char_ann_prim_en_cons_ref(double b_1, double A_f, double b_2, double A_T_E, double b_3, double V_supply_min, double b_4, double V_supply, double b_5, double L_ref) {
		// The b_4 term covers only supply above the minimum; a V_supply below V_supply_min makes
		// it negative.
		double result = b_1 * A_f;
		result += b_2 * A_T_E;
		result += b_3 * V_supply_min;
		result += b_4 * (V_supply - V_supply_min);
		result += b_5 * L_ref;
		return result;
	}

	public static double calculate_E_char_ann_prim_en_cons(double E_p_light, double E_p_heat, double E_p_cool, double E_p_aux, double E_p_pv, double E_p_cogen, double E_p_humidification) {
		double result;
		// PV and cogeneration are subtracted as credits; humidification is counted with the other
		// consumers.
		result = E_p_light + E_p_heat + E_p_humidification + E_p_cool + E_p_aux - E_p_pv - E_p_cogen;
		return result;
	}

	public static double calculate_E_char_ann_prim_en_cons_demand(double eCharRef, double E_treshold) {
		// The reference is rounded with E_CHAR precision 0 before scaling; e.g. ref=1234 and
		// threshold=80 give 987.2.
		return MathUtility.round(eCharRef, FinePrecision.E_CHAR) * E_treshold / 100;

	}

	public static double calculate_E_char_ann_prim_en_cons_equiv(double E_p_light, double E_p_heat, double E_p_cool, double E_p_aux, double E_p_pv, double E_p_cogen, double E_p_humidification) {
		// Computed the same way as calculate_E_char_ann_prim_en_cons.
		double result = E_p_light + E_p_heat + E_p_humidification + E_p_cool + E_p_aux - E_p_pv - E_p_cogen;
		return result;

	}

	public static double calculate_E_ann_prim_en_cons_m2(double E_char_ann_prim_en_cons, double A_ref) {
		return E_char_ann_prim_en_cons / A_ref;

	}
}
