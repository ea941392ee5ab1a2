package com.talmerex.epb.calculation.formularium.irradiance;

public class ReflectedSunningFormula {

    /**
     * Calculate the Reflected sunning of zones without shadowing.
     *
     * @param I_s_tot_m_hor The total irradiance on a horizontal ground surface.
     * @param theta_j The angle between the horizontal and the slope
     * @return The Reflected sunning of zones without shadowing.
     */
    public static double calculate_I_s_refl_m_j_unshad(double I_s_tot_m_hor, double theta_j) {
        // Horizontal (0) gives no reflected part. Vertical (π/2) gives 0.5 × 0.2 = 0.1 of the
        // total horizontal irradiance.
        double result = 1 - Math.cos(theta_j);
        result /= 2;
        result *= (0.2 * I_s_tot_m_hor);
        return result;
    }

}
