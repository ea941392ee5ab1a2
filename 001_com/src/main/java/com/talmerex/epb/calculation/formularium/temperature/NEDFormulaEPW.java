package com.talmerex.epb.calculation.formularium.temperature;

/**
 * According to NEN 7120_Taak2 7.3.3.2.8 p149-155
 * According to NEN 7120_Taak2 7.3.10.3.3
 * w regulates amount of heat gain depending on total energy demand for heat and cooling
 */
public class NEDFormulaEPW extends NEDFormula {

    /**
     * According to NEN 7120_Taak2 formula 143 (p153)
     */
    public static double calculate_Q_excessnorm_seci_m(double etha_util_overh_seci_m, double Q_g_overh_seci_m, double H_T_overh_seci_m, double H_V_overh_seci_m) {
        // Example: utilisation 0.8, gains 360 and H sum 20 give 3.6, and after scaling 1000.
        double result = (1 - etha_util_overh_seci_m) * Q_g_overh_seci_m;
        result /= H_T_overh_seci_m + H_V_overh_seci_m;
        // The scaling is applied after the division by the total H, so the order matters only for
        // rounding.
        result *= 1000.0 / 3.6;
        return result;
    }
    /**
     * According to NEN 7120_Taak2 formula 144 (p153)
     */
    public static double calculate_Q_g_overh_seci_m(double Q_i_seci_m, double Q_s_overh_seci_m) {
        return Q_i_seci_m + Q_s_overh_seci_m;
    }
    /**
     * According to NEN 7120_Taak2 formula 145 (p153)
     */
    public static double calculate_Q_cool_net_seci_m(double Q_excess_cool_seci_m, double p_seci) {
        // p_seci is expected in the range 0 to 1 from calculate_p_seci.
        return p_seci * Q_excess_cool_seci_m;
    }

    /**
     * According to NEN 7120_Taak2 formula 146 (p154)
     */
    public static double calculate_p_seci(double Q_excessnorm_seci_a, double Q_excessnorm_tresh, double Q_excessnorm_max) {
        // Example: annual 2000, threshold 1000 and max 3000 give 0.5.
        double result = Q_excessnorm_seci_a - Q_excessnorm_tresh;
        result /= Q_excessnorm_max - Q_excessnorm_tresh;
        // If max equals the threshold, the division gives ±Infinity, which the clamps map to 1 or
        // 0. A resulting NaN passes through both clamps unchanged.
        result = Math.min(result, 1);//makes sure it is max 1
        result = Math.max(0, result);//makes sure it is at least 0, to eleminate accidental possible negative results
        return result;
    }
    /**
     * According to NEN 7120_Taak2 formula 147 (p154)
     * In case of living and the accompanying results for the living conditions
     * the formula holds for type of function living and office
     *
     * If spaces are of type of function “large shop”  and otherwise none type of function residential functions nor office functions are of type of function
     * of “assembly function” the formula for the determination of the heat transfer coefficient by ventilation ( H versus excessive),of ventilation.
     */
    public static double calculate_H_V_overh_seci_m(double V_seci) {
        // This is linear in V_seci. The factor 1 leaves the result unchanged.
        return 0.34*V_seci*1;
    }
    /**
     * Type of function the following addition has to be taken into account: residential functions, office functions. 
     * This provides the possibility of overheating & underheating
     * In case of type of function study functions (towns, villages), healthcare functions or educational functions no value is determined for overheating
     * Other Type of functions do not need to be considered for overheating, only for underheating
     */
    public static boolean calculateLivingCondition(double Q_excessnorm_seci_a) {
        // The comparison is strict, so exactly 17500 returns false.
        return Q_excessnorm_seci_a > 17500;
    }

    /**
     * According to NEN 7120_Taak2 formula 141 (p151)
     */
    public static double calculate_Q_excess_cool_seci_m(double Q_g_cool_seci_m, double n_util_cool_seci_m) {
        // A utilisation of 1 gives 0 excess. A utilisation above 1 gives a negative excess.
        return (1-n_util_cool_seci_m)*Q_g_cool_seci_m;
    }
}
