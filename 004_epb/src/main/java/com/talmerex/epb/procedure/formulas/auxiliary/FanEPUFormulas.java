/*
 * Stateless fan and pump energy helpers. Power values become energy by multiplying by factorM or f
 * and dividing by 3.6. The annual pump energy equals the monthly one with factorM set to 3.6.
 * calculateFanFraction picks a fraction by comparing its two inputs.
 */
package com.talmerex.epb.procedure.formulas.auxiliary;

public class FanEPUFormulas {

    public static double calculateMonthlyPumpEnergy(double factorM,double A_f_heat_secs,double A_f_cool_secs,double f_ctrl_heat,double f_ctrl_cool){
        // For example, factorM of 1, areas of 100 and 50, and both control factors at 1 give 10.5.
        return 0.07 * factorM * (f_ctrl_heat * A_f_heat_secs + f_ctrl_cool * A_f_cool_secs);
    }

    public static double calculateDefaultFanEnergy(double P_def_seci,double f_fans_seci_m,double factorM){
        // Gives the same result as calculateFanEnergy.
        return 0.0 + P_def_seci * f_fans_seci_m * (factorM/3.6);
    }

    // Picks f_vent_heat, f_calc_seci_m or 1 depending on how f_calc_seci_m compares with
    // f_vent_heat and with 1.
    public static double calculateFanFraction(double f_vent_heat,double f_calc_seci_m){
        // Stays 0 only if f_calc_seci_m is NaN, since every comparison below is then false.
        double fraction = 0;
        // When f_vent_heat > 1 and f_calc_seci_m < 1, f_vent_heat is returned uncapped, because the
        // later checks do not apply.
        if (f_calc_seci_m <= f_vent_heat){
            // For example, with f_vent_heat of 0.3, an f_calc_seci_m of 0.2 gives 0.3, 0.5 gives
            // 0.5 and 1.2 gives 1.
            fraction = f_vent_heat;

        }
        if (f_vent_heat < f_calc_seci_m & f_calc_seci_m < 1){
            fraction = f_calc_seci_m;
        }
        // Checked last so that it overrides the f_vent_heat branch when both hold.
        if (f_calc_seci_m >= 1){
            fraction =1;
        }
        return  fraction;
    }

    public static double calculateFanEnergy(double P_fans_seci_m,double f_fans_seci_m,double factorM){
        // For example, 3.6, 0.5 and 2 give 1.
        return P_fans_seci_m * f_fans_seci_m * (factorM/3.6);
    }
    public static double calculateAnnualPumpEnergy(double f_ctrl_heat,double A_f_heat_secs,double f_ctrl_cool,double A_f_cool_secs){
        // Equal to calculateMonthlyPumpEnergy with factorM set to 3.6.
        return ((A_f_heat_secs * f_ctrl_heat) + (f_ctrl_cool * A_f_cool_secs)) * 0.07  * 3.6;
    }

    /**
     * Equals calculateFanPowerShare with vSecJ as vJSei, multiplied by fSecFJ and by f / 3.6.
     */
    public static double calculateFanEnergyShare(double fCtrlJ, double pInstalJ, double vSecJ, double vJ, double fSecFJ, double f){
        // vJ of 0 gives an infinite or NaN result.
        return (0.0 + 0.8 * fCtrlJ * pInstalJ) * (vSecJ / vJ) * fSecFJ * (f / 3.6);

    }
    public static double calculateDefaultFanPower(double cSys,double vSupplyDesign){
        return cSys * vSupplyDesign;


    }
    /**
     * No guard on the denominator; if it is 0, the result is infinite or NaN. When setpointExt
     * equals setpointInternal, it reduces to -f1 * rFansj * pFansSeiM * factorCI.
     */
    public static double calculateFanCalcFraction(double f1, double qSoutm, double qTInm, double vdotSeim, double rPreh, double vSupplySeD, double setpointExt, double setpointInternal, double factorCI,
                               double fenvm, double alpha, double nSeD, double hseD, double AF, double rEeff, double wScci, double rFansj, double pFansSeiM){
        return (f1 * qSoutm - qTInm - 0.34 * vdotSeim * (setpointExt - setpointInternal) * factorCI + f1 * fenvm * alpha * nSeD * 100 * factorCI + f1 * hseD * AF * factorCI
                + f1 * rEeff * wScci * factorCI / 8.76) / (0.34 * rPreh * vSupplySeD * (setpointExt - setpointInternal) * factorCI - f1 * rFansj * pFansSeiM * factorCI);

    }

    public static double calculateFanPowerShare(double fCtrlJ, double pInstalJ, double vJSei, double vJ){
        // A vJ of 0 gives an infinite or NaN result; for example, 1, 10, 2 and 4 give 4.
        return 0.8 * fCtrlJ * pInstalJ * (vJSei / vJ);

    }


}
