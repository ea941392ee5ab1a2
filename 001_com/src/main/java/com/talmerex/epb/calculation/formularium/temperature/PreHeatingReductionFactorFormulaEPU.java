/*
 * Derives the preheating reduction factor from mechanical supply and extract flows. Callers first
 * build V_in and V_out from mechanical flow plus duct leakage. They build e_hr from r_p times
 * n_test, halved for cooling. These feed the controlled flow and the infiltration, which in turn
 * feed the heating or cooling reduction factor. All methods are static and stateless, so the
 * caller keeps that order.
 */
package com.talmerex.epb.calculation.formularium.temperature;

public class PreHeatingReductionFactorFormulaEPU {
    // 3.4.3	Warmteterugwinning en voorverwarming	70
    // Formule 109
    public static double calculate_V_controled_p
    (
                                                        double V_in_p,
                                                        double V_out_p,
                                                        double e_hr_p
    )
    {
        double result;
        // Recovery applies only to the balanced part of the flow, the smaller of supply and
        // extract; e.g. V_in 100, V_out 80 and e 0.8 give 100 - 64 = 36.
        result = V_in_p-e_hr_p*Math.min(V_in_p, V_out_p);
        return result;
    }

    // Formule 110
    public static double calculate_V_infilt_p
    (
                                                        double V_out_p,
                                                        double V_in_p
    )
    {
        double result;
        // Negative when supply exceeds extract; the reduction factors clip that case to zero
        // through Math.max.
        result = V_out_p-V_in_p;
        return result;
    }

    // Formule 121
    public static double calculate_r_preh_heat_zonez
    (
                                                        double V_controled_heat,
                                                        double V_infilt,
                                                        double V_in,
                                                        double V_out
    )
    {
        double result;
        // Continuing the example, infiltration -20 counts as 0, so r is 36/100 = 0.36. With V_out
        // 120 instead, V_controled is 20 and r is (20+20)/120 ≈ 0.33. If both flows are zero the
        // result is NaN.
        result = (V_controled_heat+Math.max(0, V_infilt))/Math.max(V_in, V_out);
        return result;
    }

    // Formule 122
    public static double calculate_r_preh_cool_zonez
    (
                                                        double V_controled_cool,
                                                        double V_infilt,
                                                        double V_in,
                                                        double V_out
    )
    {
        double result;
        // Same arithmetic as the heating factor; only the controlled flow passed in differs.
        result = (V_controled_cool+Math.max(0, V_infilt))/Math.max(V_in, V_out);
        return result;
    }

    // Formule 235
    public static double calculate_e_heat_hr_p
    (
                                                        double r_p,
                                                        double n_test_p
    )
    {
        double result;
        result = r_p*n_test_p;
        return result;
    }

    // Formule 236
    public static double calculate_e_cool_hr_p
    (
                                                        double e_heat_hr_p
    )
    {
        double result;
        // Cooling recovery efficiency is half the heating one, so 0.8 for heating gives 0.4 here.
        result = 0.5*e_heat_hr_p;
        return result;
    }

    // Formule 233
    public static double calculate_V_out_p
    (
                                                        double V_mech_extr_p,
                                                        double V_leak_extrduct_p
    )
    {
        double result;
        result = V_mech_extr_p+V_leak_extrduct_p;
        return result;
    }

    // Formule 234
    public static double calculate_V_in_p
    (
                                                        double V_mech_supply_p,
                                                        double V_leak_supplyduct_p
    )
    {
        double result;
        result = V_mech_supply_p+V_leak_supplyduct_p;
        return result;
    }
}
