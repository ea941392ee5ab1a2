/*
 * Computes a sector's monthly net heating need in three stored steps. Losses come from
 * transmission and ventilation, and gains from internal and solar parts. The net need then comes
 * from losses, gains, the utilization factor and gamma. Each method reads its inputs from the
 * sector's results for the same month, so the loss and gain steps must run before
 * calculate_Q_heat_net_seci_m. NEDEPU reuses the generic loss and gain formulas for cooling.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.calculation.formularium.temperature.NEDFormula;

public class NED {
    
    public static void calculate_Q_heat_net_seci_m(int month, EnergySector energySector){
        EnergySectorResults energySectorResults = energySector.getResultsES();
        
        double Q_L_heat_seci_m = energySectorResults.get_Q_L_heat_seci_m(month);
        double n_util_heat_seci_m = energySectorResults.get_etha_util_heat_seci_m(month);
        double Q_g_heat_seci_m = energySectorResults.get_Q_g_heat_seci_m(month);
        double gamma_heat_seci_m = energySectorResults.get_gamma_heat_seci_m(month);
        
        double result = NEDFormula.calculate_Q_heat_net_seci_m(Q_L_heat_seci_m, n_util_heat_seci_m, Q_g_heat_seci_m, gamma_heat_seci_m);
        
        energySectorResults.set_Q_heat_net_seci_m(month, result);
    }
    
    public static void calculate_Q_L_heat_seci_m(int month, EnergySector energySector){
        EnergySectorResults energySectorResults = energySector.getResultsES();
        
        double Q_T_heat_seci_m = energySectorResults.get_Q_T_heat_seci_m(month);
        double Q_V_heat_seci_m = energySectorResults.get_Q_V_heat_seci_m(month);
        
        double result = NEDFormula.calculate_Q_L_seci_m(Q_T_heat_seci_m, Q_V_heat_seci_m);
        
        energySectorResults.set_Q_L_heat_seci_m(month, result);
    }
    
    public static void calculate_Q_g_heat_seci_m(int month, EnergySector energySector){
        EnergySectorResults energySectorResults = energySector.getResultsES();
        
        // Internal heating gains must already be stored for this month, or the sum uses whatever
        // value the results hold.
        double Q_i_seci_m = energySectorResults.get_Q_i_heat_seci_m(month);
        double Q_s_heat_seci_m = energySectorResults.get_Q_s_heat_seci_m(month);
        
        double result = NEDFormula.calculate_Q_g_seci_m(Q_i_seci_m, Q_s_heat_seci_m);
        
        energySectorResults.set_Q_g_heat_seci_m(month, result);
    }
    
}
