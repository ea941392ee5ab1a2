/*
 * Three stateless products for demand and capacity; none of them clamps or checks its inputs.
 */
package com.talmerex.epb.calc.math.equations;

public class DemandEquations {
    /**
     * Multiplies all three inputs by a fixed factor of 2.5; for example, 2, 3 and 4 give 60.
     */
    public static double netHumidification(double r_hum, double X_h_m, double V_supply_j_design){
        return (2.5 * r_hum) * X_h_m * (V_supply_j_design);
    }

    public static double floorCapacity(double D_j,double A_f_seci_j){
        return A_f_seci_j * D_j;
    }

    public static double sectorCapacity(double A_f_seci){
        // For example, an area of 2 gives 110.
        return 55.0 * A_f_seci;
    }
}
