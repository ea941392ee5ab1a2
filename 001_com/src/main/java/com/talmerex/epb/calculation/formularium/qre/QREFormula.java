package com.talmerex.epb.calculation.formularium.qre;

import com.talmerex.epb.data.primitives.FuelSetting;

import java.util.List;

/**
 * Static helpers that build the renewable-energy contribution. The monthly methods read indexes 0
 * to 11, so any non-empty monthly array they are given needs at least 12 entries, or an
 * ArrayIndexOutOfBoundsException is thrown.
 */
public class QREFormula {
    /**
     * According to NEN 7120_Taak2 formula 48 (p100)
     * @param q_re_heatpumps
     * @param e_re_pv
     * @param q_re_bio
     * @param q_re_sun
     * @param q_re_external
     * @param p_re_participation
     * @param a_ref
     * @return yearly primary energy contribution of renewable energy sources per reference area, 0 when a_ref is 0
     */
    public static double calculate_Q_re(double q_re_heatpumps, double e_re_pv, double q_re_bio,
                                         double q_re_sun, double q_re_external, double p_re_participation, double a_ref) {
        double result=0.0;
        // Only an a_ref of exactly 0 is caught, so the result is 0 instead of Infinity or NaN. A
        // negative a_ref is divided through as given.
        if(a_ref!=0){
            // Example: contributions summing to 5000 with a_ref 100 give 50.
            result = (q_re_heatpumps + e_re_pv + q_re_bio + q_re_sun + q_re_external + p_re_participation)/a_ref;
        }
        return result;
    }
    /**
     * According to NEN 7120_Taak2 formula 49 (p100)
     * @return yearly primary energy contribution from active systems of water, heat and humidity consumion (in MJ/yr)
     */
    public static double calculate_Q_re_as(double[] f_as, List<double[]> q_heat_gross_sec_i, List<double[]> q_hum_net_j) {
        // f_as and every array in both lists must hold at least 12 values. Empty lists add nothing
        // for that month.
        double result = 0.0;
        int months = 12;
        double result_heat_gross_seci_m = 0.0;
        double result_hum_net_j_m = 0.0;

        for (int i = 0; i < months; i++) {
            //Sum up field per sec for month i
            for(double[] q_heat_gross_sec_i_m : q_heat_gross_sec_i){
                // The factor f_as[i] is shared by every sec in month i.
                result_heat_gross_seci_m += f_as[i]*q_heat_gross_sec_i_m[i]/3.6;
            }
            //Sum up field per hum_j for month i
            for(double[] q_hum_net_j_m : q_hum_net_j){
                result_hum_net_j_m += f_as[i]*q_hum_net_j_m[i]/3.6;
            }
            //Add gross_seci and net_j for month i to the total
            result += result_heat_gross_seci_m + result_hum_net_j_m;
            // The monthly accumulators are reset after each month so that month i is added to the
            // total only once.
            result_heat_gross_seci_m = 0.0;
            result_hum_net_j_m = 0.0;
        }
        return result;
    }
    /**
     * According to NEN 7120_Taak2 formula 56 (p102)
     * @return yearly primary energy contribution of photovoltaic systems (in MJ)
     */
    public static double calculate_Q_re_pv_epu(double w_pv) {
        return w_pv*FuelSetting.PV_ELECTRICITY.getConversionFactorPE();
    }
    /**
     * According to NEN 7120_Taak2 formula 42 (p85)
     * @return yearly primary energy contribution of renewable energy by external delivery of heat or cool to a sec (in MJ)
     */
    public static double calculate_Q_re_external_sec_i(double f_p_heat_sec_i, double f_p_cool_sec_i, double w_dh_heat_sec_i, double w_dh_cool_sec_i, double[] q_heat_final_sec_i_pref, double[] q_cool_final_sec_i_pref) {
        // The monthly terms live outside the loop, so an empty heat or cool array leaves its term
        // at 0.0 for every month.
        double result = 0.0;
        double result_q_heat_final_sec_i_m_pref = 0.0;
        double result_q_cool_final_sec_i_m_pref = 0.0;
        int months = 12;
        //sum field per month i
        for (int i = 0; i < months; i++) {
            //q_heat_final_sec_i_pref to delivered with district heating
            if(q_heat_final_sec_i_pref.length>0){
                result_q_heat_final_sec_i_m_pref = f_p_heat_sec_i*w_dh_heat_sec_i*(q_heat_final_sec_i_pref[i]/3.6);
            }
            //q_cool_final_sec_i_pref to delivered with district cooling
            if(q_cool_final_sec_i_pref.length>0) {
                result_q_cool_final_sec_i_m_pref = f_p_cool_sec_i*w_dh_cool_sec_i*(q_cool_final_sec_i_pref[i]/3.6);
            }
            //add heat and cool from month i to total
            result+=result_q_heat_final_sec_i_m_pref+result_q_cool_final_sec_i_m_pref;
        }
        return result;
    }
    /**
     * According to NEN 7120_Taak2 formula 52 (p95)
     * @return yearly primary energy contribution of renewable energy by external delivery of hum to hum zone j (in MJ)
     */
    public static double calculate_Q_re_external_hum_j(double f_p_hum_j, double w_dh_hum_j, double[] q_hum_final_j_pref) {
        double result = 0.0;
        int months = 12;
        // An empty array returns 0 without reading anything. Otherwise all 12 months are summed.
        if(q_hum_final_j_pref.length>0){
            //sum up per month
            for (int i = 0; i < months; i++) {
                //hum can only be delivered wih district heating
                result += f_p_hum_j*w_dh_hum_j*(q_hum_final_j_pref[i]/3.6);
            }
        }
        return result;
    }
    /**
     * According to NEN 7120_Taak2 formula 44 (p88)
     * @return yearly primary energy contribution of renewable energy by delivery of heat to a sec provided by a heatpump (in MJ)
     */
    public static double calculate_Q_re_heatpump_sec_i(double spf, double[] f_as_heat_sec_i, double w_hp_heat_sec_i, double[] q_heat_gross_sec_i_m_pref) {
        double result = 0.0;
        int months = 12;
        // An empty array leaves the sum at 0. A non-empty array requires f_as_heat_sec_i to have
        // 12 entries as well.
        if(q_heat_gross_sec_i_m_pref.length>0){
            //sum up per month
            for (int i = 0; i < months; i++) {
                result += (1-f_as_heat_sec_i[i])*w_hp_heat_sec_i*q_heat_gross_sec_i_m_pref[i]/3.6;
            }
        }
        // An spf of 0 or less, including an SPF product with a zero factor, counts as no heat pump
        // contribution and also avoids dividing by zero. Example: spf 4 keeps 0.75 of the sum.
        if(spf>0) {
            return (1-(1/spf))*result;
        }else{
            return 0.0;
        }
    }
    /**
     * According to NEN 7120_Taak2 formula 53 (p97)
     * @return yearly primary energy contribution of renewable energy by delivery of hum by a heatpump to hum zone j (in MJ)
     */
    public static double calculate_Q_re_heatpump_hum_j(double spf, double[] f_as_hum_j, double w_hp_hum_j, double[] q_hum_net_j_m_pref) {
        double result = 0.0;
        int months = 12;
        if(q_hum_net_j_m_pref.length>0){
            //sum up per month
            for (int i = 0; i < months; i++) {
                result += (1-f_as_hum_j[i])*w_hp_hum_j*q_hum_net_j_m_pref[i]/3.6;
            }
        }
        // Same guard as for heat: an spf of 0 or less returns 0.0, and spf 2 keeps half of the
        // sum.
        if(spf>0) {
            return (1-(1/spf))*result;
        }else{
            return 0.0;
        }
    }

    /**
     * According to NEN 7120_Taak2 formula 44 (p92)
     * @return yearly primary energy contribution of renewable energy by delivery of heat or cool to a sec by a bio system (in MJ)
     */
    public static double calculate_Q_re_bio_sec_i(double f_p_heat, double f_p_cool, double w_bio_heat_sec_i, double w_bio_cool_sec_i,
            double[] q_heat_final_sec_i_pref, double[] q_cool_final_sec_i_pref) {
        // This follows the same layout as the external heat and cool method: an empty array
        // contributes 0.0 in every month.
        double result = 0.0;
        double result_q_heat_final_sec_i_m_pref = 0.0;
        double result_q_cool_final_sec_i_m_pref = 0.0;
        int months = 12;
        //sum field per month i
        for (int i = 0; i < months; i++) {
            //q_heat_final_sec_i_pref delivered by the bio system
            if(q_heat_final_sec_i_pref.length>0){
                result_q_heat_final_sec_i_m_pref = f_p_heat*w_bio_heat_sec_i*(q_heat_final_sec_i_pref[i]/3.6);
            }
            //q_cool_final_sec_i_pref delivered by the bio system
            if(q_cool_final_sec_i_pref.length>0) {
                result_q_cool_final_sec_i_m_pref = f_p_cool*w_bio_cool_sec_i*(q_cool_final_sec_i_pref[i]/3.6);
            }
            //add heat and cool from month i to total
            result+=result_q_heat_final_sec_i_m_pref+result_q_cool_final_sec_i_m_pref;
        }
        return result;
    }

    /**
     * According to NEN 7120_Taak2 formula 54 (p100)
     * @return yearly primary energy contribution of renewable energy by delivery of hum to hum zone j by a bio system (in MJ)
     */
    public static double calculate_Q_re_bio_hum_j(double f_p_hum, double w_bio_hum_j, double[] q_hum_final_j_pref) {
        double result = 0.0;
        int months = 12;
        // An empty array returns 0. Only the first 12 entries are summed.
        if(q_hum_final_j_pref.length>0){
            //sum up per month
            for (int i = 0; i < months; i++) {
                result += f_p_hum*w_bio_hum_j*(q_hum_final_j_pref[i]/3.6);
            }
        }
        return result;
    }
}
