package com.talmerex.epb.calculation.formularium.fines;

import com.talmerex.utilities.math.MathUtility;

public class UMaxFinesFormula {

    /**
     * Boete max windows
     */
    public static double calculateUMaxFine_Bt_totalwindow(double U_g_i, double U_w_max, double A_g_claim) {
        // This uses the same fine rule as glazing, applied to the window maximum.
        return calculateUmaxFine(U_g_i, U_w_max, A_g_claim);
    }

    /**
     * Calculates fine for glazing.
     *
     * @param U_g_i Current U value for Ug.
     * @param U_g_max Max U value for Ug.
     * @param A_g_claim claimed glazing area
     * @return fine for glazing
     */
    public static double calculateUMaxFine_Bt_window(double U_g_i, double U_g_max, double A_g_claim) {
        return calculateUmaxFine(U_g_i, U_g_max, A_g_claim);

    }

    /**
     * Berekent de boete roof.
     *
     * @param U, gehanteerde waarde
     * @param U_max, max waarde
     * @param A, oppervlak gehanteerde waarde
     * @return boete U max
     */
    public static double calculateUMaxFine_Bt_roof(double U, double U_max, double A) {
        return calculateUmaxFine(U, U_max, A);
    }

    /**
     * Boete wall
     *
     * @param U, gehanteerde waarde
     * @param U_max, max waarde
     * @param A, oppervlak gehanteerde waarde
     * @return boete U max
     */
    public static double calculateUMaxFine_Bt_wall(double U, double U_max, double A) {
        return calculateUmaxFine(U, U_max, A);
    }

    /**
     * Boete wall ground. Nb note different for R value.
     *
     * @param R, gehanteerde waarde
     * @param R_min, min waarde
     * @param A, oppervlak gehanteerde waarde
     * @return boete U min
     */
    public static double calculateUMaxFine_Bt_wallground(double R, double R_min, double A) {
        // R-based fines compare 1/R against 1/R_min, so an R below R_min gives a positive fine.
        return calculateRminFine(R, R_min, A);
    }

    /**
     * Boete wall basement. Nb note different for R value.
     *
     * @param R, gehanteerde waarde.
     * @param R_min, min waarde
     * @param A, oppervlak gehanteerde waarde
     * @return boete U min
     */
    public static double calculateUMaxFine_Bt_wallbasement(double R, double R_min, double A) {
        return calculateRminFine(R, R_min, A);
    }

    /**
     * Boete floor outside
     *
     * @param U, gehanteerde waarde
     * @param U_max, max waarde
     * @param A, oppervlak gehanteerde waarde
     * @return boete U max
     */
    public static double calculateUMaxFine_Bt_flooroutside(double U, double U_max, double A) {
        return calculateUmaxFine(U, U_max, A);
    }

    /**
     * Boete vloer op grond. Nb, double: boete wordt berekend met Umax en Rmin, de laagste van beide
     * wordt aangehouden
     *
     * @param U, gehanteerde waarde
     * @param U_max, max waarde
     * @param A, oppervlak gehanteerde waarde
     * @return boete U max
     */
    public static double calculateUMaxFineUmax_Bt_floorground(double U, double U_max, double A) {
        return calculateUmaxFine(U, U_max, A);
    }

    /**
     * Boete vloer op grond. Nb, double: boete wordt berekend met Umax en Rmin, de laagste van beide
     * wordt aangehouden
     *
     * @param R, gehanteerde waarde
     * @param R_min, min waarde
     * @param A, oppervlak gehanteerde waarde
     * @return boete R min
     */
    public static double calculateUMaxFineRmin_Bt_floorground(double R, double R_min, double A) {
        return calculateRminFine(R, R_min, A);
    }

    public static double calculateUMaxFine_Bt_floorground(double Bt_U, double Bt_R) {
        // The lower of the U-based and R-based floor fines is kept.
        return Math.min(Bt_U, Bt_R);
    }

    /**
     * Boete deur
     *
     * @param U, gehanteerde waarde
     * @param U_max, max waarde
     * @param A, oppervlak gehanteerde waarde
     * @return boete U max
     */
    public static double calculateUMaxFine_Bt_door(double U, double U_max, double A) {
        return calculateUmaxFine(U, U_max, A);
    }

    /**
     * Boete separation 2
     *
     * @param U, gehanteerde waarde
     * @param U_max, max waarde
     * @param A, oppervlak gehanteerde waarde
     * @return boete U max
     */
    public static double calculateUMaxFine_Bt_seperation2(double U, double U_max, double A) {
        return calculateUmaxFine(U, U_max, A);
    }

    /**
     * Boete separation 3
     *
     * @param U, gehanteerde waarde
     * @param U_max, max waarde
     * @param A, oppervlak gehanteerde waarde
     * @return boete U max
     */
    public static double calculateUMaxFine_Bt_separation3(double U, double U_max, double A) {
        return calculateUmaxFine(U, U_max, A);
    }

    /*
    Average U value of the windows; 0 when there is no window area.
     */
    public static double calculate_U_w_avg(double H_total_w, double A_total_w) {
        // The exact-zero check avoids 0/0 = NaN. A tiny non-zero area still divides.
        if (A_total_w == 0) {
            return 0;
        }
        // A negative H_total_w gives an average of 0.
        return MathUtility.atLeastZero(H_total_w / A_total_w);
    }

    public static double calculate_Bt_w(double U_w_avg, double U_w_max, double A_total_w) {
        return calculateUmaxFine(U_w_avg, U_w_max, A_total_w);
    }

    public static double calculate_A_2percentage_claim(double A_T_claim) {
        // For example, a claim of 150 m² gives 3 m².
        double result = A_T_claim * 0.02;

        return result;
    }

    public static double calculate_A_T_non_free_2pc(double A_total_w, double A_T_claim) {
        // This goes negative when the window area is below the 2 % share, because nothing clamps
        // it.
        return A_total_w - calculate_A_2percentage_claim(A_T_claim);
    }

    /**
     * treshold for U.
     *
     * @param U, current value
     * @param U_max, max value set
     * @return uTreshold
     */
    public static double calculate_U_treshold(double U, double U_max) {
        // A positive result means U lies above U_max.
        double result = U - U_max;

        return result;
    }

    public static double calculate_R_treshold(double R, double R_max) {
        // R values are turned into U-like values before subtracting. For example, R 2 and R_max 4
        // give 0.5 - 0.25 = 0.25. An R of zero gives Infinity.
        double result = ((1 / R) - (1 / R_max));
        return result;
    }

    public static double calculate_UR_treshold(double U, double U_max, double R, double R_max) {
        // Of the two excesses, the smaller one is kept.
        double result = Math.min(calculate_U_treshold(U, U_max), calculate_R_treshold(R, R_max));
        return result;
    }

    /**
     * Calculates the total claim area for walls.
     *
     *
     * @param A, Total claim area for one construction.
     * @param n, number of constructions that are being claimed.
     * @return A_T_claim, the total claim area of all constructions
     */
    public static double calculate_A_T_claim_wall(double A, double n) {
        double result = A * n;
        return result;
    }

    /**
     * Calculates the total claim area for windows.
     *
     * @param A, Total claim area for one window.
     * @param n, number of windows that are being claimed.
     * @param A_g, The glazing on average per window. If no glazing, it should equal a value of 0.
     * @return A_T_claim, the total claim area of all windows.
     */
    public static double calculate_A_T_claim_window(double A, double n, double A_g) {
        // This equals n * (A + A_g). For example, A 1.2, A_g 0.8 and n 3 give 6.
        double result = (A * n) + (A_g * n);
        return result;
    }

    /**
     * Calculates the total claim fine for windows: window fine + window composition shared fine.
     */
    public static double calculate_Bt_w_total(double Bt_w, double Bt_w_cp_fraction) {
        return MathUtility.round(Bt_w + Bt_w_cp_fraction, 2);
    }

    public static double calculate_Bt_w_cp_fraction(double Bt_w_cp, double n_volumes) {
        // Each share is rounded on its own, so the shares need not add back up: 100 / 3 gives
        // 33.33, and three shares give 99.99. An n_volumes of zero gives Infinity or NaN.
        return MathUtility.round(Bt_w_cp / n_volumes, 2);
    }

    /**
     * Multiplication of linear heat leak coefficient b (in W/mK) and U value current assembly (in
     * W/m2K).
     *
     *
     * @param b, Linear heat leak coefficient in W/(m*K)
     * @param U, Thermal transmittance coefficient in W/(m2*K).
     * @return Product of both input values
     */
    public static double calculate_bU(double b, double U) {
        double result = b * U;

        return result;
    }

    /**
     * Berekent de uiteindelijke boete voor juncties
     *
     * @param U, de bU waarde van het placeholder materiaal in de juncties
     * @param U_max, de maximaal vastgestelde bU
     * @param A, oppervlak
     * @return de formule voor de boete bij bU
     */
    public static double calculateUMaxFine_Bt_gb_cw(double U, double U_max, double A) {
        // The factor 60 is applied to the bU excess in the same way as to a U excess.
        return calculateUmaxFine(U, U_max, A);
    }

    /**
     * Berekent de boete
     *
     * @param U, gehanteerde waarde
     * @param U_max, max waarde voor de opgave
     * @param A, oppervlak gehanteerde waarde
     * @return afgekapte waarde voor boete
     */
    private static double calculateUmaxFine(double U, double U_max, double A) {
        // input
        double uValue = MathUtility.round(U, 2);
        double uMax = MathUtility.round(U_max, 2);
        double surface = MathUtility.round(A, 2);

        // Inputs are rounded to 2 decimals first, so a U of 0.244 counts as 0.24. For example, 60
        // * (0.35 - 0.24) * 10 = 66.00.
        return MathUtility.round(MathUtility.atLeastZero(60 * (uValue - uMax) * surface), 2);
    }

    private static double calculateRminFine(double R, double R_min, double A) {
        // input
        double rValue = MathUtility.round(R, 2);
        double rMin = MathUtility.round(R_min, 2);

        double surface = MathUtility.round(A, 2);

        // R is rounded before it is inverted. For example, R 2.5, R_min 3.5 and A 10 give 60 *
        // (0.4 - 0.2857) * 10 = 68.57. An R of zero turns into Infinity.
        return MathUtility.round(calculateFine(1 / rValue, 1 / rMin, surface), 2);

    }

    private static double calculateFine(double uValue, double uMax, double surface) {
        // The result is not rounded here; the caller rounds it.
        return MathUtility.atLeastZero(60 * (uValue - uMax) * surface);
    }

}
