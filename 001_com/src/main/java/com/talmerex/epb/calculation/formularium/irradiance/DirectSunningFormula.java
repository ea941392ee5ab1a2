package com.talmerex.epb.calculation.formularium.irradiance;

/**
 * Static formulas for direct irradiance.
 */
public class DirectSunningFormula {

    /**
     * Calculate the average direct irradiance on plane without shadowing.
     *
     * @param I_s_tot_m_hor The total irradiance on a horizontal ground surface.
     * @param I_s_dif_m_hor The average hourly diffuse irradiance in month m on
     * the tot horizontal ground surface.
     * @param Q_s_dir_char_j A parameter quantifying the average annual direct
     * irradiation power falling on the plane in direction j.
     * @param Q_s_dir_char_hor A parameter quantifying the average annual direct
     * irradiation power falling on the horizontal plane.
     * @return The average direct irradiance on plane without shadowing.
     */
    public static double calculate_I_s_dir_m_j_unshad(double I_s_tot_m_hor, double I_s_dif_m_hor, double Q_s_dir_char_j, double Q_s_dir_char_hor) {
        // The direct horizontal part (total minus diffuse) is scaled by the plane/horizontal
        // ratio. A zero Q_s_dir_char_hor yields Infinity or NaN.
        double result = I_s_tot_m_hor - I_s_dif_m_hor;
        result *= Q_s_dir_char_j / Q_s_dir_char_hor;
        return result;
    }

    /**
     * Calculate the monthly average daily profile of the direct (sun) power
     * falling annually on a surface of defined direction, without
     * shadow-casting obstacles.
     *
     * @param alpha_v The vertical angle, expressed in degrees.
     * @param alpha_h The relative angle from the horizontal, expressed in
     * degrees, of the protruding element in front of the window.
     * @param alpha_sr The lateral angle, expressed in degrees, of the
     * protruding element(s) on the right side of the window, measured from the
     * normal vector in the centre of the window.
     * @param alpha_sl The lateral angle, expressed in degrees, of the
     * protruding element(s) on the left side of the window, measured from the
     * normal vector in the centre of the window.
     * @param gamma_apos The array of apparent solar azimuths per hour (in
     * rads).
     * @param beta_apos The array of apparent solar altitudes per hour (in
     * rads).
     * @param beta The slope indicating the location of the sun relative to 
     * the horizontal at the hour a.
     * @param q_s_dir_n The array average annual radiation intensity falling on 
     * the normal of the sun’s rays at hour a.
     * @param cos_chi_s_j The cosine of the angle between the direction of the
     * sun’s rays and the normal to the surface j.
     * @return The monthly average daily profile of the direct (sun) power 
     * falling annually on a surface of defined direction, without shadow-casting
     * obstacles.
     */
    public static double calculate_Q_s_dir_char_j(double alpha_v, double alpha_h, double alpha_sr, double alpha_sl, double[] gamma_apos, double[] beta_apos, double[] beta, double[] q_s_dir_n, double[] cos_chi_s_j) {
        // Every array must hold at least 24 hourly entries. Obstruction angles are in degrees;
        // gamma_apos, beta_apos and beta are in radians.
        double result = 0d;
        double ninety_deg_in_rads = (Math.PI / 2);
        // Since 15 × 240 = 3600, each hourly term is effectively weighted by 3600. The
        // plane/horizontal ratio in calculate_I_s_dir_m_j_unshad cancels only while both methods
        // use the same two constants.
        double DELTA_omega = 15d;

        double alphaSum = alpha_h + alpha_v + alpha_sr + alpha_sl;

        for (int hour = 0; hour < 24; hour++) {
            boolean left = gamma_apos[hour] < Math.toRadians(alpha_sl) - ninety_deg_in_rads;
            boolean right = gamma_apos[hour] > ninety_deg_in_rads - Math.toRadians(alpha_sr);
            boolean vertical = beta_apos[hour] > ninety_deg_in_rads - Math.toRadians(alpha_v);
            boolean horizon = beta[hour] < Math.toRadians(alpha_h);

            // With no obstruction angles the four tests are ignored. Otherwise an hour counts only
            // if the sun clears all four limits; both branches add the same term.
            if (alphaSum == 0) {
                // Clamping at 0 drops hours where the sun is behind the plane (negative cosine).
                result += Math.max(0, q_s_dir_n[hour] * cos_chi_s_j[hour] * DELTA_omega);
            } else if (!right && !left && !vertical && !horizon) {
                result += Math.max(0, q_s_dir_n[hour] * cos_chi_s_j[hour] * DELTA_omega);
            }
        }
        result *= 240d;
        return result;
    }

    /**
     * Calculate the monthly average daily profile of the direct (sun) power
     * falling annually on a horizontal surface, without shadow-casting
     * obstacles.
     *
     * @param q_s_dir_n The array average annual radiation intensity falling on 
     * the normal of the sun’s rays at hour a.
     * @param cos_chi_hor The cosine of the angle between the direction of the
     * sun’s rays and the normal to the horizontal ground surface.
     * @return The monthly average daily profile of the direct (sun) power 
     * falling annually on a horizontal surface, without shadow-casting 
     * obstacles.
     */
    public static double calculate_Q_s_dir_char_hor(double[] q_s_dir_n, double[] cos_chi_hor) {
        double result = 0d;
        double DELTA_omega = 15d;

        // Same hourly sum as for plane j without obstruction tests; arrays need at least 24
        // entries.
        for (int hour = 0; hour < 24; hour++) {
            result += Math.max(0, q_s_dir_n[hour] * cos_chi_hor[hour] * DELTA_omega);
        }
        result *= 240d;
        return result;
    }

}
