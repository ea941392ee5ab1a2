package com.talmerex.epb.calculation.formularium.irradiance;

import com.talmerex.utilities.math.MathUtility;

/**
 * Static formulas for diffuse irradiance.
 */
public class DiffuseSunningFormula {

    /**
     * Calculate the average diffuse irradiance on plane j.
     *
     * @param I_s_dif_m_hor The average hourly diffuse irradiance in month m on 
     * the tot horizontal ground surface.
     * @param theta_j The angle from the horizontal of the plane for which 
     * irradiation is calculated.
     * @param c_m The broken sky factor for the month m.
     * @param c_n The correction factor for shadingby near objects.
     * @return The average diffuse irradiance on plane j.
     */
    public static double calculate_I_s_dif_m_j(double I_s_dif_m_hor, double theta_j, double c_m, double c_n) {
        // Here theta_j is in radians, unlike in calculate_c_n. Horizontal (0) keeps the full value
        // and vertical (π/2) keeps half.
        double result = I_s_dif_m_hor * ((1 + Math.cos(theta_j)) / 2) * c_m * c_n;

        return result;
    }

    /**
     * Calculate the correction factor for shading by near objects. Caution: all
     * parameters in degrees!
     *
     * @param alpha_h The relative angle from the horizontal, expressed in
     * degrees, of the protruding element in front of the window.
     * @param alpha_v The vertical angle, expressed in degrees.
     * @param alpha_sr The lateral angle, expressed in degrees, of the
     * protruding element(s) on the right side of the window, measured from the
     * normal vector in the centre of the window.
     * @param alpha_sl The lateral angle, expressed in degrees, of the
     * protruding element(s) on the left side of the window, measured from the
     * normal vector in the centre of the window.
     * @param theta_j The angle from the horizontal of the plane for which 
     * irradiation is calculated.
     * @param shadowingDefault When true, no shading is applied and the
     * correction factor is 1.
     * @return The correction factor for shading by near objects.
     */
    public static double calculate_c_n(double alpha_h, double alpha_v, double alpha_sr, double alpha_sl, double theta_j, boolean shadowingDefault) {
        double result = 0d;
        // Only an exact zero sum counts as unobstructed, so angles that cancel out (for example
        // +10 and −10) also land here.
        if (shadowingDefault || (alpha_h + alpha_v + alpha_sr + alpha_sl) == 0d) {
            result = 1;
        } else {
            // This branch takes theta_j in degrees. A theta_j of 180 makes the final divisor zero.
            result = 180d - theta_j;
            result = result / 90d;
            result *= (1 - Math.sin(Math.toRadians(alpha_h)));
            result -= (1 - Math.cos(Math.toRadians(alpha_v)));
            result *= (180 - alpha_sl - alpha_sr);
            // For example, theta_j = 90 and alpha_h = 30 with the other angles 0 give 1 × 0.5 − 0
            // = 0.5, then × 180 / 180 = 0.5.
            result /= (2 * (180 - theta_j));
        }

        return MathUtility.atLeastZero(result);
    }


}
