/*
 * Characteristic primary energy formulas for EPW, driven by the volume V_epw. They compute a
 * reference from volume and envelope area, net PV and cogeneration against consumption for the
 * actual and equivalent values, and scale a rounded reference by a threshold percentage. A_ref is
 * derived from the volume alone.
 */
package com.talmerex.epb.calculation.formularium.ep;

import com.talmerex.epb.calculation.formularium.FinePrecision;
import com.talmerex.utilities.math.MathUtility;

public class EPWFormula {

	/*
	 * E_char - Terms
	 */
	public static double calculate_E_char_ann_prim_en_cons_ref(double a1, double A_T_E, double a2, double V_epw, double a3) {
		// The factor falls from 0.7 at V_epw=0 toward 0.2 as V_epw grows. For example, V_epw=500
		// gives about 0.384, which times 1.5*500 is about 288 before multiplying by a3.
		double result = 0.5 * Math.exp(-V_epw / 500) + 0.2;
		result *= 1.5 * V_epw;
		result *= a3;
		// This equals V_epw once V_epw is at least 192; below that it is the average of V_epw and
		// 192, e.g. 100 gives 146.
		result += a2 * Math.max(V_epw, (V_epw + 192) / 2);
		result += a1 * A_T_E;
		return result;
	}

	public static double calculate_E_char_ann_prim_en_cons(double E_p_heat, double E_p_water, double E_p_cool, double E_p_aux, double E_p_pv, double E_p_cogen) {
		return E_p_heat + E_p_water + E_p_cool + E_p_aux - E_p_cogen - E_p_pv;
	}

	public static double calculate_E_char_ann_prim_en_cons_demand(double eCharRef, double E_treshold) {
		// E_char,ann,prim,en,cons,demand <-- round:
	    // E_char,ann,prim,en,cons,Ref;0) * E_treshold / 100
		return MathUtility.round(eCharRef, FinePrecision.E_CHAR) * E_treshold / 100;

	}

	public static double calculate_E_char_ann_prim_en_cons_equiv(double E_p_heat, double E_p_water, double E_p_cool, double E_p_aux, double E_p_pv, double E_p_cogen) {
		// Computed the same way as calculate_E_char_ann_prim_en_cons.
		return E_p_heat + E_p_water + E_p_cool + E_p_aux - E_p_cogen - E_p_pv;
	}

	public static double calculate_A_ref(double V_epw) {
		// For example, V_epw=580 gives A_ref=200.
		return V_epw / 2.9;
	}
}
