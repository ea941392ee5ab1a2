package com.talmerex.epb.calculation.formularium.temperature;

/**
 * According to NEN 7120_Taak2 7.3.10.4.2 (p119)
 */
public class InternalGainsFormulaEPW extends InternalGainsFormula {
    /**
     * According to NEN 7120_Taak2 formula 63 (p119)
     */
    public static double calculate_Q_i_seci_m(double V_sec, double V_seci, double t_m) {
        double result;
        // The boundary 192 belongs to the first branch. If V_sec is 0, the division gives Infinity
        // or NaN.
        if(V_sec<= 192){
            // Example: V_sec 100, V_seci 50 and t_m 1 give 109.5.
            result = (1.41 * V_sec + 78) * V_seci / V_sec * t_m;
        }else{
            result = (0.67*V_sec+220)*V_seci/V_sec*t_m;
        }
        return result;
    }
}
