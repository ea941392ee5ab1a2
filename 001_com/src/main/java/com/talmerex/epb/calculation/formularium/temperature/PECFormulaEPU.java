/*
 * Converts final energy to primary energy by multiplying by the factor f_p. It adds humidification
 * to the heating and cooling conversions inherited from PECFormulaEP, then sums heating and
 * humidification.
 */
package com.talmerex.epb.calculation.formularium.temperature;

public class PECFormulaEPU extends PECFormulaEP {

    // 4.3.1	Primaire energie voor ruimteverwarmen	126

    // Formule 204
    public static double calculate_E_p_heat_humi_m
    (
                                                        double f_p,
                                                        double Q_hum_final_j_m
    )
    {
        // Q_hum_final_j_m should be in Joules
        double result;
        result = f_p*Q_hum_final_j_m;
        return result;
    }

    // Formule 200
    public static double calculate_E_p_heat_m
    (
                                                        double E_p_heat_secs_m,
                                                        double E_p_heat_hums_m
    )
    {
        double result;
        // A plain sum with no clamping of either term; for example 500 plus 40 gives 540.
        result = E_p_heat_secs_m+E_p_heat_hums_m;
        return result;
    }
}
