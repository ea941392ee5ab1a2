package com.talmerex.epb.calculation.formularium.humidification;

public class NEDFormulaEPU {

    public static double calculate_Q_hum_net_j_m(double r_hum, double X_h_m, double V_supply_j_design) {
        // This is a plain product with the fixed factor 2.5. Any zero input gives zero demand.
        double result = 2.5 * r_hum * X_h_m * V_supply_j_design;
        return result;
    }

    /**
     * Product of D_j and the floor area of floor j.
     *
     * @param D_j
     * @param A_f_seci_j
     * @return product of both input values
     */
    public static double calculate_C_seci_floorj(double D_j, double A_f_seci_j) {
        double result = D_j * A_f_seci_j;

        return result;
    }

    public static double calculate_C_seci_default(double A_f_seci) {
        // A fixed 55 per unit of floor area stands in for the per-floor D_j.
        double result= 55 * A_f_seci;

        return result;
    }

}
