/*
 * Static cooling formulas for a sec: the preferred generator's power share (beta) is mapped to a
 * stepped preferred fraction, which then splits gross cooling demand into a preferred and a
 * non-preferred part, each divided by its own efficiency.
 */
package com.talmerex.epb.calculation.formularium.temperature;

public class EECFormulaEPU extends EECFormula{

    /**
     * According to NEN 7120_Taak2 formula 24 (p58)
     */
    public static double calculate_Q_cool_final_seci_m_pref(double f_cool_pref, double gen_cool_pref, double Q_cool_gross_seci_m) {
        return (f_cool_pref*Q_cool_gross_seci_m)/gen_cool_pref;
    }

    /**
     * According to NEN 7120_Taak2 formula 46 (p59)
     */
    public static double calculate_Q_heat_net_seci_m_npref(double f_cool_pref, double eta_cool_npref, double q_cool_gross_seci_m) {
        // The non-preferred generator covers the share left over, 1 - f_cool_pref.
        double result = (1-f_cool_pref)*q_cool_gross_seci_m;
        result/=eta_cool_npref;
        return result;
    }
    /**
     * According to NEN 7120_Taak2 formula 26 (p58)
     */
    public static double calculate_f_cool_pref(double beta_gen_cool){
        double result=0.0;
        // Bands are half-open; for example beta 0.25 gives 0.5, while beta below 0, above 1 or NaN
        // keeps 0.0.
        if(beta_gen_cool >=0 & beta_gen_cool<0.1){
            result = 0.1;
        }
        if(beta_gen_cool >=0.1 & beta_gen_cool<0.2){
            result = 0.2;
        }
        if(beta_gen_cool >=0.2 & beta_gen_cool<0.3){
            result = 0.5;
        }
        if(beta_gen_cool >=0.3 & beta_gen_cool<0.5){
            result = 0.8;
        }
        if(beta_gen_cool >=0.5 & beta_gen_cool<=1){
            result = 1.0;
        }
        return result;
    }
    /**
     * According to NEN 7120_Taak2 formula 27 (p58)
     */
    public static double calculate_beta_gen_cool(double P_gen_cool_pref, double P_gen_cool_npref){
        double result = P_gen_cool_pref;
        // If both powers are zero this is 0/0, i.e. NaN, which calculate_f_cool_pref turns into
        // 0.0.
        result /= (P_gen_cool_pref+P_gen_cool_npref);
        return result;
    }
}
