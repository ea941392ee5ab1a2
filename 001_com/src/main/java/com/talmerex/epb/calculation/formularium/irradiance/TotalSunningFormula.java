package com.talmerex.epb.calculation.formularium.irradiance;

public class TotalSunningFormula {

    /**
     * Calculate the average irradiance / insolation on a shaded surface.
     *
     * @param F_s The shading reduction factor.
     * @param I_s_dif_m_j_unshad The average diffuse irradiance on dirt-free and
     * unshaded ground surfaces.
     * @param I_s_dir_m_j_unshad The average direct irradiance on dirt-free and
     * unshaded ground surfaces.
     * @param I_s_refl_m_j_unshad The Reflected sunning of zones without
     * shadowing.
     * @return The average irradiance / insolation on a shaded surface.
     */
    public static double calculate_I_s_m_j_unshad(double F_s, double I_s_dif_m_j_unshad, double I_s_dir_m_j_unshad, double I_s_refl_m_j_unshad) {
        // The three components are summed before F_s scales them all, so F_s = 1 leaves the sum
        // unchanged.
        double result = I_s_dif_m_j_unshad;
        result += I_s_dir_m_j_unshad;
        result += I_s_refl_m_j_unshad;
        result *= F_s;
        return result;
    }

}
