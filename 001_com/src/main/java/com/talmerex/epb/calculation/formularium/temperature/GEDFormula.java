package com.talmerex.epb.calculation.formularium.temperature;

public class GEDFormula {
    /**
     * According to NEN 7120_Taak2 formula 3 (p22)
     */
    public static double calculate_Q_gross_seci_m(double Q_net_seci_m, double n_sys) {
        return Q_net_seci_m/n_sys;
    }
}
