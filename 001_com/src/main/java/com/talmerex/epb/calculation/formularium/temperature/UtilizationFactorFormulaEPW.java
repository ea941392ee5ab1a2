package com.talmerex.epb.calculation.formularium.temperature;

public class UtilizationFactorFormulaEPW extends UtilizationFactorFormula {

    // Formule 155
    public static double calculate_tau_seci_m // tau_heat_seci_m // Seems to be used only for heat
    (
        double C_seci,
        double H_T_seci_m,
        double H_V_seci
    )
    {
        double result;
        // No 3.6 divisor here, unlike formula 168. Zero conductances give Infinity or NaN.
        result = C_seci/(H_T_seci_m+H_V_seci);
        return result;
    }

    // Formule 156
    public static double calculate_C_seci // Seems to be used by both heat and cool
    (
        double V_seci,
        double constructionTypeFactor
    )
    {
        double result;
        // Example: V_seci 300 with factor 2 gives 600.
        result = V_seci*constructionTypeFactor;
        return result;
    }

}
