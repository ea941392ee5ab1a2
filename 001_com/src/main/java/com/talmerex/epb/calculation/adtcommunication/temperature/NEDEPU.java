/*
 * Adds the cooling counterpart of NED for EPU sectors. Cooling losses and gains use the same
 * generic NEDFormula methods as heating. The net cooling need uses an EPU-specific formula that
 * also takes the sector's active cooling weight factor. All values are per month in the EPU
 * results, so the loss and gain steps must run before calculate_Q_cool_net_seci_m for that month.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calculation.formularium.temperature.NEDFormula;
import com.talmerex.epb.calculation.formularium.temperature.NEDFormulaEPU;

public class NEDEPU extends NED {
    
    public static void calculate_Q_cool_net_seci_m(int month, EnergySectorEPU energySector){
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        
        // The weight factor comes from the sector input, not from the results, so it is the same
        // for every month.
        double w = energySector.getWeightFactorActiveCooling();        
        double Q_g_cool_seci_m = energySectorResults.get_Q_g_cool_seci_m(month);
        double Q_L_cool_seci_m = energySectorResults.get_Q_L_cool_seci_m(month);
        double n_util_cool_seci_m = energySectorResults.get_etha_util_cool_seci_m(month);
        
        // The arguments go as weight, gains, utilization, then losses, which differs from the
        // order in which they are read above.
        double result = NEDFormulaEPU.calculate_Q_cool_net_seci_m(w, Q_g_cool_seci_m, n_util_cool_seci_m, Q_L_cool_seci_m);
        
        energySectorResults.set_Q_cool_net_seci_m(month, result);
    }
    
    public static void calculate_Q_L_cool_seci_m(int month, EnergySectorEPU energySector){
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        
        double Q_T_cool_seci_m = energySectorResults.get_Q_T_cool_seci_m(month);
        double Q_V_cool_seci_m = energySectorResults.get_Q_V_cool_seci_m(month);
        
        double result = NEDFormula.calculate_Q_L_seci_m(Q_T_cool_seci_m, Q_V_cool_seci_m);
        energySectorResults.set_Q_L_cool_seci_m(month, result);
    }
    
    public static void calculate_Q_g_cool_seci_m(int month, EnergySectorEPU energySector){
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        
        double Q_i_cool_seci_m = energySectorResults.get_Q_i_cool_seci_m(month);
        double Q_s_cool_seci_m = energySectorResults.get_Q_s_cool_seci_m(month);
        
        double result = NEDFormula.calculate_Q_g_seci_m(Q_i_cool_seci_m, Q_s_cool_seci_m);
        
        energySectorResults.set_Q_g_cool_seci_m(month, result);
    }
}
