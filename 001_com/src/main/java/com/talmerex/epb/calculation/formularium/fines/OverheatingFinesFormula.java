package com.talmerex.epb.calculation.formularium.fines;

import com.talmerex.utilities.math.MathUtility;

public class OverheatingFinesFormula {

    /**
     * Boete voor oververhitting, boete per subwoning.
     * 
     * Min value of the results is 0!.
     *
     *
     * @param V_seci
     *      Volume Spaces Except Circulation [m³].
     * @param Q_excessnorm_seci_a
     *      Average excess value [Kh].
     * @param Q_excessnorm_seci_max
     *      Maximum excess value [Kh].
     * @return Bt_overh_seci
     *      Fine 
     */
    public static double calculate_Bt_overh_seci(double V_seci, double Q_excessnorm_seci_a, double Q_excessnorm_seci_max) {
        // input
        double iValue = MathUtility.round(Q_excessnorm_seci_a, 0);
        // Both excess values are rounded to whole Kh before they are subtracted.
        double iMax = MathUtility.round(Q_excessnorm_seci_max, 0);
        double volume = MathUtility.round(V_seci, 3);

        // Only the average excess above the maximum is fined. For example, 500 * (1200 - 1000) *
        // 0.48 / 1000 = 48.
        double result = Math.max(0, volume * (iValue - iMax) * 0.48 / 1000);
        return MathUtility.round(result, 2);
    }

}
