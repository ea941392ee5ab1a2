/*
 * Builds the EPW ventilation coefficient from exfiltration, dedicated and extra flows. Also
 * computes the dedicated flow itself and the cooling ventilation loss.
 */
package com.talmerex.epb.calculation.formularium.temperature;

public class VentilationLossesFormulaEPW extends VentilationLossesFormula
{

    // 3.3.2	Ventilatieverlies	67
    // Formule 104
    public static double calculate_H_V_seci_m
    (
        double V_in_exfilt_seci,
        double r_preh_seci,
        double V_dedic_seci,
        double V_over_seci
    )
    {

        double result;
        // Only the dedicated flow is scaled by r_preh; exfiltration and V_over enter as given.
        result = V_in_exfilt_seci+r_preh_seci*V_dedic_seci+V_over_seci;
        result = result * 0.34;
        return result;
    }

    // Formule 112
    public static double calculate_V_dedic_seci
    (
        double V_epw,
        double m_seci,
        double V_seci,
        double f_reduc_vent_seci
    )
    {
        double result;
        // The leading factor falls from 0.7 at V_epw 0 toward 0.2 as V_epw grows; at 500 it is
        // about 0.38.
        result = (0.2 + 0.5*Math.exp(-V_epw/500))*f_reduc_vent_seci*m_seci*V_seci;
        return result;
    }

    // Formule 162
    public static double calculate_Q_V_cool_seci_m
    (
        double H_V_cool_seci_m,
        double theta_i_cool,
        double theta_e_m,
        double DELTA_theta_e_m,
        double t_m
    )
    {
        double result;
        result = H_V_cool_seci_m * (theta_i_cool-(theta_e_m+DELTA_theta_e_m))*t_m;
        return result;
    }
}
