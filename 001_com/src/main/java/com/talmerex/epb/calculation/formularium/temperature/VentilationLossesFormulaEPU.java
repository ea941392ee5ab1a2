/*
 * Adds an EPU ventilation coefficient, the cooling ventilation loss and a fixed cooling
 * exfiltration per area to the base ventilation formulas.
 */
package com.talmerex.epb.calculation.formularium.temperature;

public class VentilationLossesFormulaEPU extends VentilationLossesFormula{

    // 3.3.2	Ventilatieverlies	68
    // Formule 105
    public static double calculate_H_V_seci
    (
        double V_in_exfilt_seci,
        double r_preh_seci,
        double f_vent_heat_seci,
        double f_reduc_vent_seci,
        double V_supply_seci_design
    )
    {
        
        double result;
        // Preheating and the two reduction factors scale only the design supply flow. The
        // exfiltration flow is added unscaled, then the total is multiplied by 0.34.
        result = (r_preh_seci*f_reduc_vent_seci*f_vent_heat_seci*V_supply_seci_design)+V_in_exfilt_seci;
        result = result *0.34;
        return result;
    }


    // 3.7.1	Transmissieverliezen	94
    // Formule 163
    public static double calculate_Q_V_cool_seci_m
    (
        double H_V_cool_seci_m,
        double theta_i_cool,
        double theta_e_V_cool_m,
        double t_m
    )
    {
        double result;
        // Unlike the EPW cooling version, the outside temperature arrives already adjusted, so no
        // delta is added here.
        result = H_V_cool_seci_m * (theta_i_cool-theta_e_V_cool_m)*t_m;
        return result;
    }

    // Formule 166
    public static double calculate_V_in_exfilt_cool_seci
    (
        double A_T_E_seci
    )
    {
        double result;
        result = 0.48*A_T_E_seci;
        return result;
    }


}
