/*
 * Stateless K-level helpers: mean U and compactness relative to the envelope area, a rounded K
 * level whose factor depends on the compactness range, and penalties that are either clamped or
 * shared with a neighbour.
 */
package com.talmerex.epb.engine.formula.volume;

public class KLevelFormula {
    /**
     * A_t_e of 0 gives an infinite or NaN result, as in compactness.
     */
    public static double meanU(double H_T_heating_kp,double A_t_e){return H_T_heating_kp/A_t_e;}

    public static double compactness(double volume_m3,double A_t_e){return volume_m3/A_t_e;}

    // Factor depends on the range of C; result rounded to a whole number.
    public static double kLevel(double U_m,double C){
        double K = 0;
        // The three branches join continuously: C of 1 gives 100 * U_m, and C of 4 gives 300 * U_m
        // / 6 = 50 * U_m.
        if (C <= 1){
            K = 100 * U_m;
        }
        if (1 < C & C < 4){
            // For example, U_m of 0.5 and C of 2 give 37.5, which is rounded to 38.
            K = 300 * U_m / (C + 2);
        }
        if (C >= 4){
            K = 50 * U_m;
        }
        // Math.round rounds halves up and returns a long, widened back to double; NaN C leaves K
        // at 0.
        return Math.round(K);
    }

    /**
     * Clamped at 0; for example, 10, 4 and 2 give 7.2.
     */
    public static double btK(double K,double K_claim,double A_T_E){return Math.max(0,0.6*(K-K_claim)*A_T_E);}

    public static double btKCommon(double adjacentBt_K,double A_t_e_this,double A_t_e_neighbour,double A_t_GD){
        // A_t_e_neighbour equal to A_t_GD gives an infinite or NaN result.
        return adjacentBt_K*(A_t_e_this/(A_t_e_neighbour-A_t_GD));
    }

}
