/*
 * Provides the monthly heating ventilation loss: H_V times the inside-outside temperature
 * difference times the month length. Also gives the exfiltration flow from V_50 and area, shared
 * by the EPU and EPW subclasses.
 */
package com.talmerex.epb.calculation.formularium.temperature;

public class VentilationLossesFormula {



    // 3.3.2	Ventilatieverlies	68
    // Formule 106
    public static double calculate_Q_V_heat_seci_m
    (
                                                        double H_V_heat_seci_m,
                                                        double theta_i_heat,
                                                        double theta_e_m,
                                                        double t_m
    )
    {
        double result;
        result = H_V_heat_seci_m*(theta_i_heat-theta_e_m)*t_m;
        return result;
    }

    // Formule 145
    public static double calculate_V_in_exfilt_seci
    (
                                                           double V_50,
                                                           double A_T_E_seci
    )
    {
        double result;
        // For V_50 of 3 and area 200 this gives 0.04 × 3 × 200 = 24.
        result = 0.04*V_50*A_T_E_seci;
        return result;
    }
}
