package com.talmerex.epb.calculation.formularium.fines;

import com.talmerex.utilities.math.MathUtility;

public class KValueFinesFormula {

    public static double calculate_U_m_kp(double H_T_heating_kp, double A_T_kp) {
        // A_T_kp of zero does not throw here: the double division gives Infinity, or NaN if
        // H_T_heating_kp is also zero.
        double result = H_T_heating_kp / A_T_kp;

        return result;
    }

    /**
     * @param V_kp Volume in dwelling (kamer)plan.
     * @param A_T_kp Buitenbegrenzend oppervlak kamerplan.
     * @return compactness of the kamerplan
     */
    public static double calculate_C_kp(double V_kp, double A_T_kp) {
        double result = V_kp / A_T_kp;

        return result;
    }

    public static double calculate_K_kp(double U_m_kp, double C_kp) {
        double result = 0;

        // The three branches join without gaps: at C_kp = 1 the middle formula gives 300U/3 =
        // 100U, and at C_kp = 4 it gives 300U/6 = 50U. A NaN C_kp matches no branch, so the result
        // stays 0.
        if (C_kp <= 1) {
            result = 100 * U_m_kp;
        }

        if (((1 < C_kp) & (C_kp < 4))) {
            result = 300 * U_m_kp / (C_kp + 2);
        }

        if (C_kp >= 4) {
            result = 50 * U_m_kp;
        }

        // Math.round rounds halves up and returns a long, which widens back to double. For
        // example, 52.5 becomes 53.
        return Math.round(result);
    }

    /**
     * @param K_kp To check this Kamerplan
     * @param K_claim Claim K value.
     * @param A_T_kp Buitenbegrenzend oppervlak kamerplan
     * @return fine for the whole kamerplan
     */
    public static double calculate_Bt_k_tot(double K_kp, double K_claim, double A_T_kp) {
        // With no common parts the proportional surface reduces to A_T_kp * A_T_kp / A_T_kp, which
        // is just A_T_kp.
        return calculate_Bt_k_sub(K_kp, K_claim, A_T_kp, A_T_kp, 0);
    }

    public static double calculate_Bt_k_sub(double K_kp, double K_claim, double A_T_sub, double A_T_kp, double A_T_GD) {

        // round inputs
        double kValue = MathUtility.round(K_kp, 0);

        double kClaim = MathUtility.round(K_claim, 0);
        double surfaceKVolume = MathUtility.round(A_T_kp, 2);
        double surfaceCommonParts = MathUtility.round(A_T_GD, 2);
        double surfaceSubFile = MathUtility.round(A_T_sub, 2);

        // This charges 0.6 per K point above the claim per m², and never goes below 0. For
        // example, K 45, claim 40 and surface 100 give 0.6 * 5 * 100 = 300.
        double result = Math.max(0, 0.6 * (kValue - kClaim) * calculateProportionalSurface(surfaceKVolume, surfaceCommonParts, surfaceSubFile));
        return MathUtility.round(result, 2);
    }

    // share of the surface of the sub file, scaled to the surface without the common parts
    private static double calculateProportionalSurface(double surfaceKVolume, double surfaceCommonParts, double surfaceSubFile) {
        // The common-parts area is spread over the sub files in proportion to their area. For
        // example, 100 * 40 / (100 - 20) = 50. The divisor is zero when the common parts equal the
        // whole surface.
        return surfaceKVolume * surfaceSubFile / (surfaceKVolume - surfaceCommonParts); 
    }

}
