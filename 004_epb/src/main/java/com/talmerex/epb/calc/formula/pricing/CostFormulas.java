/*
 * Stateless price and cost conversions. The price methods divide an input by a fixed constant, or
 * by 3.6 for electricity, natural gas and PV. The cost methods multiply a price by 3.6 and a
 * quantity.
 */
package com.talmerex.epb.calc.formula.pricing;

public class CostFormulas {
    public static double butanePrice(double f_input) {
        // Divides by a fixed constant; for example, 98.874 gives 2.
        return f_input /49.437;
    }

    /**
     * Gives 1 when the input equals 32.657; gasOilPrice, lpgPrice and propanePrice follow the same
     * pattern with their own constants.
     */
    public static double coalsPrice(double f_input) {
        return f_input /32.657;
    }
    public static double electricityPrice(double f_input) {
        // electricityPrice, naturalGasPrice, pvPrice and n5new each divide by 3.6, reversing the
        // 3.6 scaling in lightCost, auxCost and coolCost.
        return f_input/3.6;
    }

    public static double gasOilPrice(double f_input) {
        return f_input /38.107;
    }
    public static double lpgPrice(double f_input) {
        return f_input /27.350;
    }

    public static double naturalGasPrice(double f_input) {
        return f_input/3.6;
    }

    public static double propanePrice(double f_input) {
        return f_input /36.292;
    }
    public static double pvPrice(double f_input) {
        return f_input/3.6;
    }
    public static double n5new(double x1) {
        return x1/3.6;
    }
    /**
     * Passes the input through unchanged.
     */
    public static double woodPrice(double f_input) {
        return f_input;
    }
    /**
     * Sum of all six arguments; order only affects floating-point rounding.
     */
    public static double totalCostEPW(double cost_heat, double cost_cool,double cost_aux, double cost_water, double cost_pv, double cost_wkk) {
        return cost_water + cost_heat + cost_aux + cost_cool + cost_pv + cost_wkk;
    }
    /**
     * Same sum as totalCostEPW, with cost_light in place of cost_water.
     */
    public static double totalCostEPU(double cost_heat, double cost_cool,double cost_aux, double cost_light, double cost_pv, double cost_wkk) {
        return cost_light + cost_heat + cost_aux + cost_cool + cost_pv + cost_wkk;
    }
    public static double coolCost(double f_euro_elec, double Q_cool_final) {
        // For example, 2 and 5 give 36, the same as lightCost and auxCost give for those
        // arguments.
        return 3.6 * f_euro_elec * Q_cool_final;
    }

    public static double pvCost(double f_euro_pv, double W_pv) {
        // Returns the negation of coolCost for the same two arguments.
        return (-1 * f_euro_pv  * 3.6 * W_pv);
    }

    public static double lightCost(double f_euro_elec,double W_light){
        // For example, 2 and 5 give 36.
        return f_euro_elec * 3.6 * W_light;
    }
    public static double auxCost(double f_euro_elec, double W_aux) {
        return f_euro_elec * 3.6 * W_aux;
    }
}
