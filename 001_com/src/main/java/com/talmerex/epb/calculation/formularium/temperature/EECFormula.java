package com.talmerex.epb.calculation.formularium.temperature;

public class EECFormula {
    /**
     * According to NEN 7120_Taak2 formula 10 (p38)
     */
    public static double calculate_Q_heat_final_seci_m_pref(double f_heat_pref, double f_as_heat_m, double Q_heat_gross_seci_m, double gen_heat_pref) {
        // If gen_heat_pref is 0, the result is Infinity or NaN. An f_as of 1 makes the result 0.
        return (f_heat_pref*(1-f_as_heat_m)*Q_heat_gross_seci_m)/gen_heat_pref;
    }

    /**
     * According to NEN 7120_Taak2 formula 10 (p39)
     */
    public static double calculate_Q_cool_final_seci_m(double q_cool_net_seci_m) {
        // Example: 81 gives 36.
        return (q_cool_net_seci_m/8.1)*3.6;
    }
}
