/*
 * Adds the cooling loss-to-gain ratio and an EPU time constant to the inherited utilization
 * formulas. The time constant uses a capacity summed per floor area.
 */
package com.talmerex.epb.calculation.formularium.temperature;

public class UtilizationFactorFormulaEPU extends UtilizationFactorFormula {

    // 3.7.1	Nuttige rendementsfactor voor ruimteverkoelen	95
    // Formule 167
    public static double calculate_lambda_seci_m
    (
       double Q_L_cool_seci_m,
       double Q_g_cool_seci_m
    )
    {
        double result;
        result = Q_L_cool_seci_m/Q_g_cool_seci_m;
        return result;
    }

    // Formule 168
    public static double calculate_tau_seci_m
    (
        double C_seci,
        double H_T_seci_m,
        double H_V_seci
    )
    {
        double result;
        // The 3.6 divisor sets this apart from UtilizationFactorFormulaEPW's version, which
        // divides by H_T plus H_V alone.
        result = C_seci/(3.6*(H_T_seci_m+H_V_seci));
        return result;
    }

    // Formule 169
    public static double calculate_C_seci
    (
       double[] D1,
       double[] A_f_seci
    )
    {
        double result = 0;
        final int amountJ = D1.length;
        // The loop follows D1, so A_f_seci must be at least as long; empty arrays give 0.
        for(int j = 0; j < amountJ; j++)
        {
            result = result+D1[j]*A_f_seci[j];
        }
        return result;
    }

}
