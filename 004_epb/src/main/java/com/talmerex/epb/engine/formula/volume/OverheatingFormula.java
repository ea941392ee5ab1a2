/*
 * Single overheating penalty: the excess of Q_excessnorm_seci_a over its maximum, scaled by volume
 * and by 0.48/1000, then clamped at 0.
 */
package com.talmerex.epb.engine.formula.volume;

public class OverheatingFormula {
    public static double btOverheating(double volume_m3, double Q_excessnorm_seci_a, double Q_excessnorm_max){
        // Zero whenever Q_excessnorm_max >= Q_excessnorm_seci_a with a positive volume_m3; for
        // example, 1000, 20 and 10 give 4.8.
        return Math.max(0,volume_m3*(Q_excessnorm_seci_a-Q_excessnorm_max)*0.48/1000) ;
    }

}
