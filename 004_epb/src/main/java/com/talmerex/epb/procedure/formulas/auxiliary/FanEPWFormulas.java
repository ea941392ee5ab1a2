/*
 * Static energy formulas for fans: each method combines its double inputs arithmetically, with no
 * shared state and no input checks, so any call order works and zero or NaN inputs flow straight
 * into the result.
 */
package com.talmerex.epb.procedure.formulas.auxiliary;

public class FanEPWFormulas {
    /**
     * Divides by 3.6 after the product; for example, factorM 3.6 and phiFansVentSum 10 give 10.
     */
    public static double calculateVentilationFanEnergy(double factorM,double phiFansVentSum){
        return (factorM  * phiFansVentSum)/3.6;
    }

    public static double j1new(double x1,double x2){
        return x1 * x2;
    }

    public static double calculateHeatingFanEnergy(double factorMj,double fHeat,double phiFansHeat,double fVentM,double phiFansVent){
        // Both products are summed before scaling by factorMj/3.6; for example, 3.6, 1, 2, 3 and 4
        // give 14.
        return (fHeat  * phiFansHeat + fVentM * phiFansVent) * factorMj/3.6;
    }

    // Ratio capped at 1.
    public static double calculateHeatingFraction(double P_instal_j,double Q_heat_gross_m,double factorMj){
        // For example, 2, 1500 and 1 give 0.75; P_instal_j or factorMj of 0 gives infinity, capped
        // to 1, unless Q_heat_gross_m is also 0, which gives NaN.
        return Math.min(1,Q_heat_gross_m/(1000 * P_instal_j * factorMj));
    }

}
