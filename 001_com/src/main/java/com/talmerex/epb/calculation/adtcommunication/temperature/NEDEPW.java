/*
 * Works out one energy sector's monthly and annual net-energy-demand values, mostly by handing
 * them to formula classes. Each method reads its inputs from the sector's EPW results object and
 * writes its outcome back to that same object, so the order of calls is fixed by what each step
 * reads. Gains and losses come first, then the per-month excess values, which also feed a running
 * sum. The annual excess is formed after that, and it drives the living-condition flag and, when
 * no cooling is used, p_seci. Q_cool_net reads p_seci, so one of the two p_seci methods must run
 * before it.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.calculation.formularium.temperature.NEDFormula;
import com.talmerex.epb.calculation.formularium.temperature.NEDFormulaEPW;

public class NEDEPW extends NED{
    
    /**
     * Transmission and ventilation both come from the overheating getters; both months must
     * already be filled in the results.
     */
    public static void calculate_Q_L_overh_seci_m(int month, EnergySectorEPW energySector){
        EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();
        
        double Q_T_overh_seci_m = energySectorResults.get_Q_T_overh_seci_m(month);
        double Q_V_overh_seci_m = energySectorResults.get_Q_V_overh_seci_m(month);
        
        double result = NEDFormula.calculate_Q_L_seci_m(Q_T_overh_seci_m, Q_V_overh_seci_m);
        energySectorResults.set_Q_L_overh_seci_m(month, result);
    }

    /**
     * Takes no month, because set_Q_excessnorm_seci_a is called without arguments and so works
     * only from what the results object already holds. It therefore belongs after
     * calculate_Q_excessnorm_seci_m has run for every month.
     */
    public static void calculate_Q_excessnorm_seci_a(EnergySectorEPW energySectorEPW){
        EnergySectorResultsEPW energySectorResultsEPW = energySectorEPW.getResultsEPW();
        energySectorResultsEPW.set_Q_excessnorm_seci_a();
    }

    /**
     * All four inputs must already be stored for this month. Q_g_overh_seci_m comes from
     * calculate_Q_g_overh_seci_m, and the utilisation factor and both H values are filled outside
     * this class.
     */
    public static void calculate_Q_excessnorm_seci_m(int month, EnergySectorEPW energySectorEPW){
        EnergySectorResultsEPW energySectorResultsEPW = energySectorEPW.getResultsEPW();

        double etha_util_overh_seci_m = energySectorResultsEPW.get_etha_util_overh_seci_m(month);
        double Q_g_overh_seci_m = energySectorResultsEPW.get_Q_g_overh_seci_m(month);
        double H_T_overh_seci_m = energySectorResultsEPW.get_H_T_overh_seci_m(month);
        double H_V_overh_seci_m = energySectorResultsEPW.get_H_V_overh_seci_m(month);

        double result = NEDFormulaEPW.calculate_Q_excessnorm_seci_m(etha_util_overh_seci_m, Q_g_overh_seci_m, H_T_overh_seci_m, H_V_overh_seci_m);

        // The monthly value is kept per month and also added to a running sum held in the same
        // results object, so each month should be processed once.
        energySectorResultsEPW.set_Q_excessnorm_seci_m(month, result);
        energySectorResultsEPW.add_Q_excessnorm_seci_m_sum(result);
    }

    /**
     * Adds the internal and solar terms directly instead of calling a formula; for example, 120
     * internal plus 80 solar gives 200 stored for that month.
     */
    public static void calculate_Q_g_overh_seci_m(int month, EnergySectorEPW energySectorEPW){
        EnergySectorResultsEPW energySectorResultsEPW = energySectorEPW.getResultsEPW();
        
        // Internal gains are read through the heating getter, as they are for cooling gains in
        // calculate_Q_g_cool_seci_m. The overheating and cooling gains therefore differ only in
        // their solar term.
        double Q_i_seci_m = energySectorResultsEPW.get_Q_i_heat_seci_m(month);
        double Q_s_overh_seci_m = energySectorResultsEPW.get_Q_s_overh_seci_m(month);

        double result = Q_i_seci_m + Q_s_overh_seci_m;

        energySectorResultsEPW.set_Q_g_overh_seci_m(month, result);
    }

    /**
     * Final step of the cooling chain. Q_excess_cool_seci_m must already be set by
     * calculate_Q_excess_cool_seci_m, and p_seci must be set by calculate_p_seci_coolingused or
     * calculate_p_seci_nocoolingused.
     */
    public static void calculate_Q_cool_net_seci_m(int month, EnergySectorEPW energySector){
        EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();

        double Q_excess_cool_seci_m = energySectorResults.get_Q_excess_cool_seci_m(month);
        double p_seci = energySectorResults.get_p_seci();

        double result = NEDFormulaEPW.calculate_Q_cool_net_seci_m(Q_excess_cool_seci_m, p_seci);
        
        energySectorResults.set_Q_cool_net_seci_m(month, result);
    }

    /**
     * The flag depends only on the annual normalised excess, so it has to follow
     * calculate_Q_excessnorm_seci_a.
     */
    public static void calculateLivingCondition(EnergySectorEPW energysector) {
        EnergySectorResultsEPW energySectorResultsEPW = energysector.getResultsEPW();

        double Q_excessnorm_seci_a = energySectorResultsEPW.get_Q_excessnorm_seci_a();
        boolean result = NEDFormulaEPW.calculateLivingCondition(Q_excessnorm_seci_a);

        energySectorResultsEPW.setLivingCondition(result);
    }

    /**
     * When cooling is used, p_seci is set to 1 whatever the annual excess is. The alternative
     * below derives it from that excess.
     */
    public static void calculate_p_seci_coolingused(EnergySectorEPW energysector){
        EnergySectorResultsEPW energySectorResultsEPW = energysector.getResultsEPW();

        double result = 1;
        energySectorResultsEPW.set_p_seci(result);
    }

    public static void calculate_p_seci_nocoolingused(EnergySectorEPW energysector){
        EnergySectorResultsEPW energySectorResultsEPW = energysector.getResultsEPW();

        double Q_excessnorm_seci_a = energySectorResultsEPW.get_Q_excessnorm_seci_a();
        // The threshold and maximum come from the sector's input object, not from the results, so
        // they are available before any calculation runs.
        double Q_excessnorm_tresh = energysector.get_Q_excessnorm_tresh();
        double Q_excessnorm_max = energysector.get_Q_excessnorm_max();

        double result = NEDFormulaEPW.calculate_p_seci(Q_excessnorm_seci_a, Q_excessnorm_tresh, Q_excessnorm_max);
        energySectorResultsEPW.set_p_seci(result);
    }

    /**
     * Start of the cooling chain: gains here, then calculate_Q_excess_cool_seci_m, then
     * calculate_Q_cool_net_seci_m.
     */
    public static void calculate_Q_g_cool_seci_m(int month, EnergySectorEPW energySector){
        EnergySectorResultsEPW energySectorResultsEPW = energySector.getResultsEPW();

        double Q_i_seci_m = energySectorResultsEPW.get_Q_i_heat_seci_m(month);
        double Q_s_cool_seci_m = energySectorResultsEPW.get_Q_s_cool_seci_m(month);

        double result = NEDFormulaEPW.calculate_Q_g_seci_m(Q_i_seci_m, Q_s_cool_seci_m);
        energySectorResultsEPW.set_Q_g_cool_seci_m(month, result);
    }

    public static void calculate_Q_L_cool_seci_m(int month, EnergySectorEPW energySector) {
        EnergySectorResultsEPW energySectorResultsEPW = energySector.getResultsEPW();

        double Q_T_cool_seci_m = energySectorResultsEPW.get_Q_T_cool_seci_m(month);
        double Q_V_cool_seci_m = energySectorResultsEPW.get_Q_V_cool_seci_m(month);

        double result = NEDFormulaEPW.calculate_Q_L_seci_m(Q_T_cool_seci_m, Q_V_cool_seci_m);
        energySectorResultsEPW.set_Q_L_cool_seci_m(month, result);
    }

    public static void calculate_Q_excess_cool_seci_m(int month, EnergySectorEPW energySector) {
        EnergySectorResultsEPW energySectorResultsEPW = energySector.getResultsEPW();

        // Needs the gains from calculate_Q_g_cool_seci_m for this month, together with the cooling
        // utilisation factor.
        double Q_g_cool_seci_m = energySectorResultsEPW.get_Q_g_cool_seci_m(month);
        double n_util_cool_seci_m = energySectorResultsEPW.get_etha_util_cool_seci_m(month);

        double result = NEDFormulaEPW.calculate_Q_excess_cool_seci_m(Q_g_cool_seci_m, n_util_cool_seci_m);
        energySectorResultsEPW.set_Q_excess_cool_seci_m(month, result);
    }

    
    
    
    
}
