package com.talmerex.epb.calculation.formularium.temperature;

/**
 * Pure arithmetic solar gain formulas with no input checks. The EPU and EPW subclasses inherit
 * them unchanged.
 */
public class SunGainsFormula {

    // 3.4.1	Zoninstraling	45
    // Formule 90
    public static double calculate_Q_s_heat_seci_m // Also used on EPU
            (
                                                         double Q_s_heat_w_m,
                                                         double Q_s_heat_ps_m,
                                                         double Q_s_heat_seci_U_m
    ) {
        double result;
        // All three terms must belong to the same month and be in the same unit.
        result = Q_s_heat_w_m + Q_s_heat_ps_m + Q_s_heat_seci_U_m; //J
        return result;
    }

    // Formule 91
    public static double calculate_Q_s_w_m // Also used on EPU
            (
                                                 double[] Q_s_w_m_j
    ) {
        double result = 0;
        final int amountJ = Q_s_w_m_j.length; //Expects 12 months as an array
        // The array length is not checked. An empty array gives 0, and a null array throws
        // NullPointerException.
        for (int j = 0; j < amountJ; j++) {
            result = result + Q_s_w_m_j[j]; //J
        }
        return result; //J
    }

    // Formule 95
    public static double calculate_Q_s_heat_ps_m // Also used on EPU
            (
                                                         double[] Q_s_heat_ps_m_k
    ) {
        double result = 0;
        final int amountK = Q_s_heat_ps_m_k.length; //Expects 12 months as an array. These months are per site (AOR)
        // Sums whatever length is passed; an empty array gives 0.
        for (int k = 0; k < amountK; k++) {
            result = result + Q_s_heat_ps_m_k[k]; //J
        }
        return result; //J
    }

    // Formule 103
    public static double calculate_Q_s_heat_seci_U_m_l // Also used on EPU.
    //Here the parameter l is meaning the same thing as in formula 100. Liked between perimental
    // (neighbouring) conditions
            (
                                                         double[] Q_s_heat_seci_U_m_l
    ) {
        double result = 0;
        final int amountL = Q_s_heat_seci_U_m_l.length; //Expects 12 months as an array, ONLY if there are connected spaces below unconditioned attics
        // When there are no connected spaces, an empty array is expected and the result is 0.
        for (int l = 0; l < amountL; l++) {
            result = result + Q_s_heat_seci_U_m_l[l]; //J
        }
        return result; //J
    }

    // Formule 99 // Also used on EPU
    public static double calculate_Q_s_heat_w_m_j
    (
                                                        double g_j,
                                                        double A_g_j,
                                                        double n_j,
                                                        double I_s_m_j_unshad

    ) {
        final double C_F_F = 0.95; // Voor niet vaste schermen
        double result;
        // Product of five factors. Example: 0.95 * 0.6 * 2 * 1000 * 1 = 1140.
        result = C_F_F; //[-]
        result = result * g_j; //[-]
        result = result * A_g_j; //m²
        result = result * I_s_m_j_unshad; // J
        result = result * n_j; //[-]
        return result; //J
    }

    // Formule 111 // Also used on EPU
    public static double calculate_Q_s_cool_w_m_j
    (
                                                        double g_j,
                                                        double A_g_j,
                                                        double n_j,
                                                        double I_s_m_j_unshad
    ) {
        double result;
        // Cooling reuses formula 99 unchanged, so any change there alters both heating and cooling
        // gains.
        result = calculate_Q_s_heat_w_m_j(g_j, A_g_j, n_j, I_s_m_j_unshad); //J
        return result; //J
    }

    // Formule 8.20	// 8. g-waarde van de zoninstralingsopeningen	223
    public static double calculate_g_j
            (
                                                 double a_c,
                                                 double F_c,
                                                 double g_g_l
    ) {
        final double C_F_w = 0.9; //[-]
        double result;
        // The fraction a_c is scaled by F_c and the rest (1 - a_c) stays unshaded. Example: a_c
        // 0.5, F_c 0.4 gives (0.2 + 0.5) * 0.9 = 0.63 times g_g_l.
        result = a_c * F_c;
        result = result + (1 - a_c); //[-]
        result = result * C_F_w; //[-]
        result = result * g_g_l; //[-]
        return result; //[-]
    }

    // Formule 8.21	// 8. g-waarde van de zoninstralingsopeningen	223
    // No check on the g-value itself if it is between 0 and 1.
    public static double calculate_F_c_planar
    (
                                                        double g_g_C_l,
                                                        double g_g_l
    ) {
        // A g_g_l of zero gives Infinity or NaN.
        double result = g_g_C_l / g_g_l; //[-]
        //g_g_v; g_g_h should also be between 0 and 1 if F_C_planar can be used.
        return result; //[-]
    }

    // Formule 8.22	// 8. g-waarde van de zoninstralingsopeningen	223
    public static double calculate_F_c_nonplanar
    (
                                                        double I_s_m_j_shad_wC,
                                                        double I_s_m_j_shad_woC
    ) {
        double result;
        // A zero irradiance without the screen gives Infinity or NaN.
        result = I_s_m_j_shad_wC / I_s_m_j_shad_woC; //[-]
        return result; //[-]
    }

// 8.3	U-waarde en zoninstralingsoppervlakten...	224
// Only if implemented to use incident radiation onto opaque surfaces.

    // Formule 8.23
    public static double calculate_Q_s_U_m // Also used on EPU
            (
                                                 double b,
                                                 double Q_s_m_AOR, // For heat calculation, not for cool calculation
                                                 double Q_s_m_AOR_ES
    ) {
        double result;
        // b weights the part of AOR gains above the ES share. b = 1 leaves only Q_s_m_AOR_ES; b =
        // 0 gives Q_s_m_AOR.
        result = (1 - b) * (Q_s_m_AOR - Q_s_m_AOR_ES) + Q_s_m_AOR_ES;
        return result; //[-]
    }

    // Formule 8.24
    public static double calculate_Q_s_m_AOR_ES // Also used on EPU // Used for both heat and cool calculation
            (
                                                         double g_j,
                                                         double A_g_j,
                                                         double I_s_m_j_shad, // For heat calculation, not for cool calculation
                                                         double g_j_opp,
                                                         double A_opp,
                                                         double A_g_opp
    ) {
        final double C_d = 0.95; //[-]
        double result;
        // C_d enters twice, so 0.95 * 0.95 = 0.9025.
        result = C_d * C_d * g_j * A_g_j * I_s_m_j_shad; //[-]
        // An A_opp of zero gives Infinity or NaN.
        result = result * g_j_opp * (A_g_opp / A_opp);
        return result; //[-]
    }

// 8.4	Opbrengst zonwering 0 awning	225
// F-value

    // Formule 8.25
    public static double calculate_F_c_awning_build
            (
                                                            double i_m_j_shad_wc,
                                                            double i_m_j_shad_woc
    ) {
        double result;
        result = i_m_j_shad_wc / i_m_j_shad_woc; //[-]
        return result; //[-]
    }

    // Formule 8.26
    public static double calculate_F_c_heat(double F_c_awning_a, double F_c_awning_b, double F_c_awning_build) //TODO: Check if max is always used for the specified input values
    {
        double result;
        // Negative inputs mean no value, and the largest wins. Only when all three are negative
        // does the default 1 apply. A NaN input makes Math.max return NaN, which is passed
        // through.
        result = Math.max(F_c_awning_a, F_c_awning_b);
        result = Math.max(result, F_c_awning_build); //[-]
        if (result < 0) {
            result = 1;
        } //If no input is given then default value is used. TODO: Check if this is correct
        return result; //[-]
    }

    // Formule 8.27
    public static double calculate_F_c_cool(double F_c_awning_a, double F_c_awning_b, double F_c_awning_build) //TODO: Check if min is always used for the specified input values
    {
        double result = Double.POSITIVE_INFINITY; //[-] // TODO: Check if necessary
        // Negative and NaN inputs fail the test and are skipped, so the smallest non-negative
        // value wins.
        if (F_c_awning_a >= 0 & F_c_awning_a < result) {
            result = F_c_awning_a;
        }

        if (F_c_awning_b >= 0 & F_c_awning_b < result) {
            result = F_c_awning_b;
        }

        if (F_c_awning_build >= 0 & F_c_awning_build < result) {
            result = F_c_awning_build;
        }

        // Infinity remains only when no input passed its test.
        if (result == Double.POSITIVE_INFINITY) {
            result = 1;
        } //If no input is given then default value is used.
        return result; //[-]
    }
}
