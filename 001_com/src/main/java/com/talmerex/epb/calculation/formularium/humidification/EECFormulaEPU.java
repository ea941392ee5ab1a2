package com.talmerex.epb.calculation.formularium.humidification;

public class EECFormulaEPU {

    /**
     * Calculates final energy for humidification from the preferred heat supply.
     *
     * @param f_heat_pref: Fraction of humidification heat to be sourced with the preferred source.
     * @param f_as_heat_m: Heat correction coefficient.
     * @param Q_hum_net_j_m Net energy demand for humidification.
     * @param n_gen_heat_pref: Generation factor of the preferred heat supply.
     * @return final energy from the preferred heat supply.
     */
    public static double calculate_Q_final_j_m_pref(double f_heat_pref, double f_as_heat_m, double Q_hum_net_j_m, double n_gen_heat_pref) {
        // Only the share (1 - f_as_heat_m) of the preferred fraction counts. For example, 1 * (1 -
        // 0.2) * 1000 / 0.8 = 1000. A zero generation factor gives Infinity.
        double result = f_heat_pref * (1 - f_as_heat_m) * Q_hum_net_j_m / n_gen_heat_pref;

        return result;
    }

    /**
     * Subtraction of n_gen_red from n_gen_hum.
     *
     * @param n_gen_hum value for humidification
     * @param n_gen_red value to subtract
     * @return n_gen_hum_red value for humidification after subtraction
     */
    public static double calculate_n_gen_hum_red(double n_gen_hum, double n_gen_red) {
        // The result is not clamped and can be zero or negative.
        double result = n_gen_hum - n_gen_red;

        return result;
    }

}
