/*
 * Adds cooling steps and a shared-heat fraction for EPU energy sectors to the heating steps
 * inherited from EEC. Each step reads from and writes to the sector's EPU results.
 * calculate_f_cool_pref stores the fixed fraction that calculate_Q_cool_final_seci_m_pref reads,
 * so it must run first for the sector.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calculation.formularium.temperature.EECFormulaEPU;

public class EECEPU extends EEC {
    
    public static void calculate_f_as_heat_seci_m(int month, EnergySectorEPU energySector){
        
        EnergySectorResultsEPU results = energySector.getResultsEPU();
        
        // Stays 0.0 unless the parent EPU volume has a TSE system and this sector is connected to
        // it. Otherwise that system's f_as_heat_m for the month is copied unchanged.
        double result = 0.0;
        if(energySector.getParentEPUVolume().getTSESystem() != null &
           energySector.isConnectedToTSE()){
            result = energySector.getParentEPUVolume().getTSESystem().getTSESystemResults().get_f_as_heat_m(month);
        }
        
        results.set_f_as_heat_seci_m(month, result);
    }
    
    public static void calculate_Q_cool_final_seci_m_pref(int month, EnergySectorEPU energySector){
        EnergySectorResultsEPU energySectorResultsEPU = energySector.getResultsEPU();
        
        double f_cool_pref = energySectorResultsEPU.get_f_cool_pref();
        double Q_cool_gross_seci_m = energySectorResultsEPU.get_Q_cool_gross_seci_m(month);
        double n_gen_cool_pref = energySectorResultsEPU.get_n_gen_cool();
        
        // The arguments go as fraction, generation efficiency, then gross need, which is not the
        // order in which they are read above.
        double result = EECFormulaEPU.calculate_Q_cool_final_seci_m_pref(f_cool_pref, n_gen_cool_pref, Q_cool_gross_seci_m);
        
        energySectorResultsEPU.set_Q_cool_final_seci_m_pref(month, result);
    }
    
    public static void calculate_f_cool_pref(EnergySectorEPU energySectorEPU){
        EnergySectorResultsEPU energySectorResultsEPU = energySectorEPU.getResultsEPU();
        double result = 1.0;
        energySectorResultsEPU.set_f_cool_pref(result);
    }
    
}
