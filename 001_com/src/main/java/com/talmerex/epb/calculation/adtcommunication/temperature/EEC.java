/*
 * Computes one month's preferent final heating energy for an energy sector and stores it back in
 * the sector's results. EECFormula combines the stored preferent fraction, the shared-heat
 * fraction, the gross heating need and the heating generation efficiency. calculate_f_heat_pref
 * sets the fraction, so it must run before the monthly step.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.calculation.formularium.temperature.EECFormula;

public class EEC {
    
    public static void calculate_Q_heat_final_seci_m_pref(int month, EnergySector energySector){
        EnergySectorResults energySectorResults = energySector.getResultsES();
        
        double f_heat_pref = energySectorResults.get_f_heat_pref();
        double f_as_heat_m = energySectorResults.get_f_as_heat_seci_m(month);
        double Q_heat_gross_seci_m = energySectorResults.get_Q_heat_gross_seci_m(month);
        double n_gen_heat_pref = energySectorResults.get_n_gen_heat();
        
        double result = EECFormula.calculate_Q_heat_final_seci_m_pref(f_heat_pref, f_as_heat_m, Q_heat_gross_seci_m, n_gen_heat_pref);
        
        energySectorResults.set_Q_heat_final_seci_m_pref(month, result);
    }
    
    public static void calculate_f_heat_pref(EnergySector energySector){
        EnergySectorResults energySectorResults = energySector.getResultsES();
        // Fixed at 1.0 for every sector, because no sector input is read.
        double result = 1.0;
        energySectorResults.set_f_heat_pref(result);
    }
    
}
