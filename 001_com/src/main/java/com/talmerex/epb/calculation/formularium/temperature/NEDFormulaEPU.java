package com.talmerex.epb.calculation.formularium.temperature;

/**
 * According to NEN 7120_Taak2 7.3.3.2.8 p149-155
 * Q_heat_net is replaced with Q_cool_net for EPU
 *
 * According to NEN 7120_Taak2 7.3.10.2
 * w regulates amount of heat gain depending on total energy demand for heat and cooling
 */
public class NEDFormulaEPU extends NEDFormula {


    /**
     * According to NEN 7120_Taak2 formula 141 (p151)
     */
    public static double calculate_Q_cool_net_seci_m(double w, double Q_g_cool_seci_m, double n_util_cool_seci_m, double Q_L_cool_seci_m) {
        // This scales by 1.10 and by w. A utilisation-weighted loss larger than the gains makes
        // the result negative.
        return 1.10*w*(Q_g_cool_seci_m-n_util_cool_seci_m*Q_L_cool_seci_m);
    }
}
