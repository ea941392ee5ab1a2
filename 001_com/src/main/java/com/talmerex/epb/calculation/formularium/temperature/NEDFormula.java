package com.talmerex.epb.calculation.formularium.temperature;

/**
 * According to NEN 7120_Taak2 7.3.3.2.1
 */
public class NEDFormula {
//region heating
    /**
     * According to NEN 7120_Taak2 formula 69 (p124)
     */
    public static double calculate_Q_heat_net_seci_m(double Q_L_heat_seci_m, double n_util_heat_seci_m, double Q_g_heat_seci_m, double gamma_heat_seci_m) {
        // Any gamma of 2.5 or more returns 0 whatever the losses are. Below that, the result is
        // not clamped and can be negative.
        if(gamma_heat_seci_m>=2.5){
            return 0;
        }else {
            return Q_L_heat_seci_m - n_util_heat_seci_m * Q_g_heat_seci_m;
        }
    }

    /**
     * According to NEN 7120_Taak2 formula 71 (p125)
     */
    public static double calculate_Q_L_seci_m(double Q_T_seci_m, double Q_V_seci_m) {
        // This is a plain sum of transmission and ventilation losses.
        return Q_T_seci_m + Q_V_seci_m;
    }
    /**
     * According to NEN 7120_Taak2 formula 72 (p125)
     */
    public static double calculate_Q_g_seci_m(double Q_i_seci_m, double Q_s_seci_m) {
        return Q_i_seci_m + Q_s_seci_m;
    }
    // endregion
}
