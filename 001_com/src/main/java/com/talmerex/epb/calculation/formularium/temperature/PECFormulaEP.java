package com.talmerex.epb.calculation.formularium.temperature;

/**
 * Primary energy is final energy times f_p, so the result keeps the unit of the energy passed in.
 * For example, f_p 2.5 times 100 J gives 250 J.
 */
public class PECFormulaEP {

    // 4.3.1	Primaire energie voor ruimteverwarmen	126
    // Formule 203
    public static double calculate_E_p_heat_seci_m
    (
                                                        double f_p,
                                                        double Q_heat_final_seci_m
    )
    {
        // Q_heat_final_seci_m should be in Joules
        double result;
        result = f_p*Q_heat_final_seci_m;
        return result;
    }

    // 4.3.2	Primaire energie voor ruimteverkoelen	129

    // Formule 208
    public static double calculate_E_p_cool_seci_m
    (
                                                        double f_p,
                                                        double Q_cool_final_seci_m
    )
    {

        // Q_cool_final_seci_m should be in Joules
        double result;
        // Same scaling as heating, so f_p and the unit rule apply unchanged.
        result = f_p*Q_cool_final_seci_m;
        return result;
    }
}
