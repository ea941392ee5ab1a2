/*
 * Two stateless helpers: one computes final energy from a preference factor, a share, the net
 * humidification demand and a generation efficiency, and the other gives the gap between two
 * efficiencies.
 */
package com.talmerex.epb.calc.math.equations;

public class FinalEnergyEquations {
    public static double finalEnergy(double f_heat_pref,
                           double f_as_heat_m,
                           double Q_hum_net_j_m,
                           double n_gen_heat_pref){
        // Gives 0 when f_as_heat_m is 1 and is unbounded when n_gen_heat_pref is 0; for example, 10,
        // 0.2, 5 and 4 give 10.
        return f_heat_pref  * (1 - f_as_heat_m) * Q_hum_net_j_m / n_gen_heat_pref;
    }
    /**
     * The result is not clamped, so it is negative whenever n_gen_red exceeds n_gen_hum.
     */
    public static double reducedEfficiency(double n_gen_hum,double n_gen_red) {
        return n_gen_hum - n_gen_red;
    }


}
