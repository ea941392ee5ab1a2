package com.talmerex.epb.calculation.formularium.installation.pv;

/**
 * Static formulas for photovoltaic production.
 */
public class PV_EP_formula {

    /**
     * Calculate the electricity produced by the photovoltaic installation.
     *
     * @param n_j The number of photrovoltaic collectors installed for the
     * calculation zone in direction j.
     * @param P_pv_j The peak power of the photovoltaic installation.
     * @param RF_pv_j The performance ratio of the photovoltaic installation in
     * direction j.
     * @param c_pv_m_j The complete self-shading correction factor for direction
     * j and month m.
     * @param I_s_m_j_shad The monthly average value of the solar irradiance
     * falling on the photovoltaic installation taking into account any shading
     * from near objects (from the building itself or from outside) in direction
     * j.
     * @return The electricity produced by the photovoltaic installation.
     */
    public static double calculate_W_pv_m_j(int n_j, double P_pv_j, double RF_pv_j, double c_pv_m_j, double I_s_m_j_shad) {
        // n_j is widened to double before multiplying. For example, 10 × 0.3 × 0.8 × 1 × 360000 /
        // 3600 = 240.
        double result = n_j * P_pv_j;
        result *= RF_pv_j;
        result *= c_pv_m_j;
        result *= I_s_m_j_shad;
        result /= 3600d;
        return result;
    }

    /**
     * Calculate the complete self-shading correction factor.
     *
     * @param I_s_m_j_shad The monthly average value of the solar irradiance
     * falling on the photovoltaic installation taking into account any shading
     * from near objects (from the building itself or from outside) in direction
     * j.
     * @param I_s_m_j_horshad The monthly average value of the solar irradiance
     * falling on the photovoltaic installation taking into account any shading
     * from near objects (from the building itself or from outside) in horizontal
     * direction j.
     * @return The complete self-shading correction factor.
     */
    public static double calculate_c_pv_m_j(double I_s_m_j_shad, double I_s_m_j_horshad) {
        // A ratio of 1 gives factor 1. Ratios below about 0.206 (0.26/1.26) clamp to 0. A zero
        // horizontal irradiance yields Infinity or NaN, and Math.max does not remove NaN.
        return Math.max(0, 1.26 * I_s_m_j_shad / I_s_m_j_horshad - 0.26);
    }

}
