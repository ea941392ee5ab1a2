package com.talmerex.epb.calculation.formularium.fines;

import com.talmerex.utilities.math.MathUtility;

public class VentilationFinesFormula {

    public static double calculate_Bt_vent_supply_min_rmr(double q_supply_rmr_min, double q_supply_rmr_design) {
        // A borders value of 1 puts the whole fine on one part.
        return calculate_Bt_vent_supply_min_rmr_proportion(q_supply_rmr_min, q_supply_rmr_design, 1);
    }

    public static double calculate_Bt_vent_supply_max_rmr(double q_supply_rmr_max, double q_supply_rmr_design) {
        return calculate_Bt_vent_supply_max_rmr_proportion(q_supply_rmr_max, q_supply_rmr_design, 1);
    }

    public static double calculate_Bt_vent_supply_min_rmr_proportion(double q_supply_rmr_min, double q_supply_rmr_design, int borders) {
        // round inputs
        double qMin = MathUtility.round(q_supply_rmr_min,3);
        double q = MathUtility.round(q_supply_rmr_design,3);

        // This charges 4 per unit of design supply below the minimum, split over borders. For
        // example, 4 * (75 - 60) / 2 = 30. A borders value of 0 gives Infinity, or NaN when there
        // is no shortfall.
        double result = Math.max(0, 4 * (qMin - q) / borders);
        return MathUtility.round(result, 2);
    }

    /**
     * Fine for supply above the maximum; currently always 0.
     *
     * @param q_supply_rmr_max
     * @param q_supply_rmr_design
     * @param borders
     * @return 0
     */
    public static double calculate_Bt_vent_supply_max_rmr_proportion(double q_supply_rmr_max, double q_supply_rmr_design, int borders) {
        return 0;
    }

    /**
     * Calculates combined exhaust at RMR: exhaust of the ducts plus design exhaust of the DOs.
     *
     * @param q_exhaust_ducts Exhaust of the ducts.
     * @param q_exhaust_design_DOs Design exhaust of the DOs.
     * @return Sum of both exhausts.
     */
    public static double calculate_q_exhaust_rmr_combi(double q_exhaust_ducts, double q_exhaust_design_DOs) {
        double result = q_exhaust_ducts+ q_exhaust_design_DOs;
        return result;
    }

    /**
     * Calculates fine for exhaust at RMR for RMR's.
     *
     * @param q_exhaust_rmr_min Minimum exhaust.
     * @param q_exhaust_rmr_combi Combined exhaust.
     * @return Boete exhaust at RMR in €.
     */
    public static double calculate_Bt_vent_exhaust_rmr(double q_exhaust_rmr_min, double q_exhaust_rmr_combi) {
        return calculate_Bt_vent_exhaust_rmr_proportion(q_exhaust_rmr_min, q_exhaust_rmr_combi, 1);
    }

    /**
     * Calculates fine for exhaust at RMR for RMR's. Is min value for exhaust, so no upper value.
     *
     * @param q_exhaust_rmr_min Minimum exhaust.
     * @param q_exhaust_rmr_combi Combined exhaust.
     * @param borders Number of parts the fine is divided over.
     * @return Boete exhaust at RMR in €.
     */
    public static double calculate_Bt_vent_exhaust_rmr_proportion(double q_exhaust_rmr_min, double q_exhaust_rmr_combi, int borders) {
        // round inputs
        double qMin = MathUtility.round(q_exhaust_rmr_min,3);
        double q = MathUtility.round(q_exhaust_rmr_combi,3);

        // This uses the same rule as the supply minimum: only a shortfall below the minimum is
        // fined.
        double result = Math.max(0, 4 * (qMin - q) / borders);
        return MathUtility.round(result, 2);
    }

    /**
     * Calculates total fine for exhaust/ RMR.
     *
     * @return sum of the exhaust and supply fines
     */
    public static double calculate_Bt_vent_rmr(double Bt_vent_exhaust_rmr, double Bt_vent_supply_min_rmr, double Bt_vent_supply_max_rmr) {
        // The max-supply term always arrives as 0 from
        // calculate_Bt_vent_supply_max_rmr_proportion.
        double result = Bt_vent_exhaust_rmr + Bt_vent_supply_min_rmr + Bt_vent_supply_max_rmr;

        return result;
    }

    /**
     * Calculates fine for difference at AOR.
     *
     * @param q_supply_aor_design
     * @param q_exhaust_aor_design
     *
     * @return Fine for exhaust exceeding supply.
     */
    public static double calculate_Bt_vent_aor(double q_supply_aor_design, double q_exhaust_aor_design) {
        // Unlike the RMR fines, the inputs are not rounded first. For example, 4 * (110 - 100) =
        // 40.
        double result = Math.max(0, 4 * (q_exhaust_aor_design- q_supply_aor_design));
        return MathUtility.round(result, 2);
    }

    /**
     * Divides penalty over the number of total subfiles.
     *
     * @param Bt_vent_gd_tot
     * @param n_subfiles
     * @return fine per subfile
     */
    public static double calculate_Bt_vent_gd_fraction(double Bt_vent_gd_tot, double n_subfiles) {
        // The share is not rounded here. An n_subfiles of zero gives Infinity or NaN.
        return Bt_vent_gd_tot / n_subfiles;
    }

    /**
     * Calculates the total ventilation fine.
     *
     * @param Bt_vent_rmr_tot Total value for function RMR.
     * @param Bt_vent_gd_fraction Share of the fine for the common parts.
     * @param Bt_vent_aor_tot Total value for AOR.
     * @return total ventilation fine
     */
    public static double calculate_Bt_vent(double Bt_vent_rmr_tot, double Bt_vent_gd_fraction, double Bt_vent_aor_tot) {
        double result = Bt_vent_rmr_tot + Bt_vent_gd_fraction + Bt_vent_aor_tot;
        // Only the total is rounded, and the inputs may carry more decimals.
        return MathUtility.round(result,2);
    }

}
