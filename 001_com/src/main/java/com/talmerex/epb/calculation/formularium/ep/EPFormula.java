/*
 * Shared energy-performance steps. They turn a characteristic primary energy figure and its
 * reference into an E level, derive a penalty from the gap between E_char and its demand value,
 * and convert totals back by dividing by 3.6 and by area. Rounding uses MathUtility with the
 * precisions from FinePrecision.
 */
package com.talmerex.epb.calculation.formularium.ep;

import com.talmerex.epb.calculation.formularium.FinePrecision;
import com.talmerex.utilities.math.MathUtility;

public class EPFormula {

	/*
	 * E - Terms
	 */
	public static double calculate_E(double E_char_ann_prim_en_cons, double E_char_ann_prim_en_cons_ref) {
		// The ratio in percent is rounded up, so any fraction raises the level; e.g. 450/600 gives
		// 75, while 451/600 gives 75.17, returned as 76.
		double result = 100 * (E_char_ann_prim_en_cons / E_char_ann_prim_en_cons_ref);
		result = Math.ceil(result);
		return result;
	}

	public static double calculate_E_equiv(double E_char_ann_prim_en_cons_equiv, double E_char_ann_prim_en_cons_ref) {
		double result = 100 * (E_char_ann_prim_en_cons_equiv / E_char_ann_prim_en_cons_ref);
		result = Math.ceil(result);
		return result;
	}

	public static double calculate_E_p_cogen_m(double f_p, double W_cogen_m) {
		// The 3.6 factor converts the energy figure before applying the primary factor;
		// calculate_E_ann_prim_en_cons divides by the same 3.6.
		double result = f_p * 3.6 * W_cogen_m;
		return result;
	}
	
	public static double calculate_E_p_pv_m(double f_p, double W_pv_m) {
		double result = f_p * 3.6 * W_pv_m;
		return result;
	}
	
	/*
	 * B - Teil
	 */
	public static double calculate_Bt_E(double E_char, double E_char_demand) {
		/* Bt,E = {E_char - E_char,demand} x 0,24 */
		double eChar = MathUtility.round(E_char, 0);
		// Both values are rounded to 0 decimals before subtracting, and a negative gap gives 0.
		// For example, E_char=120 and demand=100 give 20*0.24 = 4.8, rounded to FINE (2) decimals.
		double eCharDemand = MathUtility.round(E_char_demand, 0);
		double result = Math.max(0, (eChar - eCharDemand) * 0.24);
		return MathUtility.round(result, FinePrecision.FINE);
	}

	/*
	 * Final - Energy Terms
	 */
	public static double calculate_E_ann_prim_en_cons(double E_char_ann_prim_en_cons) {
		return E_char_ann_prim_en_cons / 3.6;
	}

	public static double calculate_E_ann_prim_en_cons_equiv(double E_char_ann_prim_en_cons_equiv) {
		return E_char_ann_prim_en_cons_equiv / 3.6;
	}

	public static double calculate_E_ann_prim_en_cons_m2(double E_ann_prim_en_cons, double A_ref) {
		// A zero A_ref gives an infinite or NaN value.
		return E_ann_prim_en_cons / A_ref;
	}

}
