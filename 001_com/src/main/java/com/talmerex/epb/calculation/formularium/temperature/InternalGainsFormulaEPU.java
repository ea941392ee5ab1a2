/*
 * Monthly internal heat gains for a sec: a gain rate PHI is summed from occupancy, appliance load
 * per floor area, lighting and fans, then multiplied by the month length to give energy.
 */
package com.talmerex.epb.calculation.formularium.temperature;

public class InternalGainsFormulaEPU extends InternalGainsFormula {
    /**
     * According to NEN 7120_Taak2 formula 63 (p119)
     */

    public static double calculate_Q_i_seci_m(double PHI_i_seci_m, double t_m) {
        return PHI_i_seci_m*t_m;
    }
    /**
     * According to NEN 7120_Taak2 formula 66 (p121)
     */

    public static double calculate_PHI_i_heat_seci_m(double f_real_seci, double f_pres_seci, double n_design_seci, double q_i_app, double A_f_seci, double r_light_seci, double W_light_seci, double r_fans_heat_seci, double W_fans_seci_m, double t_m) {

        // Same sum as the cooling variant but scaled by 0.8, so a sum of 10000 gives 8000; the fan
        // term divides by t_m, so t_m must be nonzero.
        return (0.8)*(f_real_seci*f_pres_seci*n_design_seci*100+q_i_app*A_f_seci+r_light_seci*W_light_seci/8.76+r_fans_heat_seci*W_fans_seci_m*(3.6/t_m));
    }
    /**
     * According to NEN 7120_Taak2 formula 67 (p121)
     */
    public static double calculate_PHI_i_cool_seci_m(double f_real_seci, double f_pres_seci, double n_design_seci, double q_i_app, double A_f_seci, double r_light_seci, double W_light_seci, double r_fans_cool_seci, double W_fans_seci_m, double t_m) {
        return f_real_seci*f_pres_seci*n_design_seci*100+q_i_app*A_f_seci+r_light_seci*W_light_seci/8.76+r_fans_cool_seci*W_fans_seci_m*(3.6/t_m);
    }
}
