/*
 * Turns a sector's monthly net heating or cooling need into a gross need, using the matching
 * system efficiency. Both directions use the same GEDFormula method. Each call reads and writes
 * the sector's results for one month, so the net need and the efficiency must already be stored.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.calculation.formularium.temperature.GEDFormula;

public class GED {
    
    public static void calculate_Q_heat_gross_seci_m(int month, EnergySector energySector){
        EnergySectorResults energySectorResults = energySector.getResultsES();
        
        double Q_heat_net_seci_m = energySectorResults.get_Q_heat_net_seci_m(month);
        double n_sys_heat = energySectorResults.get_eta_sys_heat();
        
        double result = GEDFormula.calculate_Q_gross_seci_m(Q_heat_net_seci_m, n_sys_heat);
        
        energySectorResults.set_Q_heat_gross_seci_m(month, result);
    }
    
    public static void calculate_Q_cool_gross_seci_m(int month, EnergySector energySector){
        EnergySectorResults energySectorResults = energySector.getResultsES();
        
        double Q_cool_net_seci_m = energySectorResults.get_Q_cool_net_seci_m(month);
        double n_sys_cool = energySectorResults.get_eta_sys_cool();
        
        // This is the same formula as for heating; only the net need and the efficiency are the
        // cooling ones.
        double result = GEDFormula.calculate_Q_gross_seci_m(Q_cool_net_seci_m, n_sys_cool);
        
        energySectorResults.set_Q_cool_gross_seci_m(month, result);
    }
    
}
