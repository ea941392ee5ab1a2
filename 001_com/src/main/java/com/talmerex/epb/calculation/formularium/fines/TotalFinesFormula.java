/*
 * Adds six fine components into one total, with no rounding or clamping of inputs.
 */
package com.talmerex.epb.calculation.formularium.fines;

public class TotalFinesFormula {

    public static double calculate(double Bt_E, double Bt_V, double Bt_K, double Bt_overh, double Bt_U, double Bt_NED) {
        double result = Bt_E + Bt_V + Bt_K + Bt_overh + Bt_U + Bt_NED;

        return result;
    }

}
