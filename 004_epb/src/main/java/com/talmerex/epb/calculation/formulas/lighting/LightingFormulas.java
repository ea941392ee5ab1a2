package com.talmerex.epb.calculation.formulas.lighting;

public class LightingFormulas {
    public static double totalLightingEnergy(double W_light_sec,double W_light_rm_ctrl) {
        return W_light_sec + W_light_rm_ctrl ;
    }


    // Share capped at 1, scaled by P_norm_rmr.
    public static double lightingPowerFromIlluminance(double L_rmr,double P_norm_rmr, double L_tresh, double f_reduc) {
        // L_rmr of 0 gives NaN or infinity, which Math.min passes through. For example, L_rmr =
        // 100, L_tresh = 20 and f_reduc = 0.5 give a share of 0.6.
        return (Math.min( (L_tresh + (f_reduc * (L_rmr - L_tresh))) /L_rmr , 1) * P_norm_rmr);

    }

    // 8760 is the number of hours in a year.
    public static double h3new(double x1,double x2, double x3, double x4,double x5, double x6) {
        // Hours outside x3 * (x4 + x5) are weighted by x6; for example, x3 = 2000 and x4 + x5 = 1
        // leave 6760 hours. If x3 * (x4 + x5) exceeds 8760, that term turns negative.
        return (((x2*x3*(x4+x5)) + x6*(8760-(x3*(x4+x5)))) * x1/1000);
    }

    public static double artificialAreaLightingEnergy(double P_light_rmr,double A_f_rmr_artifarea, double A_f_rmr,  double f_switch,double f_mod_artif, double t_day, double t_night) {
        // A_f_rmr of 0 gives an infinite or NaN result.
        return (((A_f_rmr_artifarea/A_f_rmr)*P_light_rmr)*(t_day +t_night)*(f_mod_artif* f_switch));
    }
    public static double daylitAreaLightingEnergy(double P_light_rmr,double A_f_rmr_daylarea, double A_f_rmr, double f_switch,double f_mod_dayl, double t_day, double f_mod_artif, double t_night) {

        return (A_f_rmr_daylarea/A_f_rmr)*P_light_rmr*f_switch*(f_mod_dayl*t_day +(f_mod_artif*t_night));
    }

    public static double lightingEnergyFromArea(double A_f_rmr,double p_light_def, double t_day, double t_night) {

        return  A_f_rmr * p_light_def * (t_day + t_night);
    }

    public static double spaceLightingEnergy(double W_light_rmr_artifarea,double W_light_rmr_daylarea, double W_light_rmr_ctrl) {
        return W_light_rmr_artifarea + W_light_rmr_daylarea + W_light_rmr_ctrl;
    }

    public static double artificialArea(double A_f_rmr,double A_f_rmr_daylarea) {
        return (A_f_rmr - A_f_rmr_daylarea) ;

    }

    public static double lightingPowerFromNominal(double P_nom_rmr) {
        return P_nom_rmr ;
    }


    public static double fittingLightOutput(double N2_k,double N4_k, double N5_k, double PHIS_k) {
        // The weight on N2_k is N4_k, and the remaining share (1 - N4_k) is fixed at 0.5; N4_k of 1
        // gives N2_k * N5_k * 0.85 * PHIS_k.
        return  ( (1 - N4_k)*0.5+(N2_k*N4_k)) * ( N5_k *0.85 * PHIS_k ) ;
    }

    public static double spaceIlluminance(double L_arm_rmr, double A_f_rmr) {
        return (L_arm_rmr/A_f_rmr) ;
    }


    public static double switchFactorManual(double A_s) {
        // Exactly 30 already returns 1.0, which matches the point where the linear ramps reach 1.
        if (A_s < 30.0) return 0.85;
        return 1.0 ;
    }

    public static double switchFactorDimmed(double A_s) {
        if (A_s < 30.0) return 0.9;
        return 1.0 ;
    }

    public static double switchFactor(double A_s) {
        // Rises linearly from 0.9 at A_s = 8 to 1 at A_s = 30 and is flat outside that range; for
        // example, A_s of 19 gives 0.95.
        return Math.max(0.9, Math.min(1, 0.9 +   0.1* (A_s-8)/22));
    }

    public static double switchFactorPresence(double A_s) {
        if (A_s < 30.0) return 0.8;
        return 1.0 ;
    }

    public static double switchFactorAutoOff(double A_s) {
        if (A_s < 30.0) return 0.7;
        return 1.0 ;
    }

    public static double daylightModFactor(double A_m) {
        // Same ramp as switchFactor, starting from 0.6; for example, A_m of 19 gives 0.8.
        return Math.max(0.6, Math.min(1 ,0.6+ 0.4* (A_m-8)/22));
    }


    public static double artificialModFactor(double A_m) {
        // Same ramp, starting from 0.8; for example, A_m of 19 gives 0.9.
        return Math.max(0.8,Math.min(1,0.8+0.2*(A_m-8)/22));

    }

    public static double primaryEnergy(double W_light,double f_p) {
        return f_p * 3.6 * W_light ;

    }

}
