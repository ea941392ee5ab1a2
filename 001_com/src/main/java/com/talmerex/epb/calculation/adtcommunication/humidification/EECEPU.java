/*
 * Computes the final humidification energy of one humidification system for each month from its
 * net monthly energy and generation efficiency, and sums the months into a yearly value on the
 * same results object. calculate_n_gen_hum_red overwrites n_gen_hum with a reduced value, so it
 * must run before the monthly step and only once, because a second call reduces the already
 * reduced value again. The monthly method must run for every month before
 * calculate_Q_hum_final_j_pref copies the running sum.
 */
package com.talmerex.epb.calculation.adtcommunication.humidification;

import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.humidification.HumidificationSystemResults;
import com.talmerex.epb.calculation.formularium.humidification.EECFormulaEPU;

public class EECEPU {
    public static void calculate_Q_hum_final_j_m_pref(int month,HumidificationSystem humidificationSystem){
        HumidificationSystemResults humidifierResultsEPU = humidificationSystem.getResults();
        // The preference factor is fixed at 1. f_as_heat_m starts at 0 and is read from the parent
        // volume's TSE system only when such a system exists and this humidifier is connected to
        // it.
        double f_heat_pref = 1;
        double f_as_heat_m = 0;
        if(humidificationSystem.getParentVolume().getTSESystem() != null)
            if(humidificationSystem.isConnectedToTSE())
                f_as_heat_m = humidificationSystem.getParentVolume().getTSESystem().getTSESystemResults().get_f_as_heat_m(month);

        // This is the efficiency that calculate_n_gen_hum_red may already have replaced in place.
        double n_gen_heat_pref = humidifierResultsEPU.get_n_gen_hum();
        double Q_hum_net_j_m = humidifierResultsEPU.get_Q_hum_net_j_m(month);
        double Q_hum_final_j_m_pref = EECFormulaEPU.calculate_Q_final_j_m_pref(f_heat_pref,f_as_heat_m,Q_hum_net_j_m,n_gen_heat_pref);
        humidifierResultsEPU.set_Q_hum_final_j_m_pref(month, Q_hum_final_j_m_pref);
        // Each call adds to the yearly sum, so running a month twice counts it twice.
        humidifierResultsEPU.add_Q_hum_final_j_pref_sum(Q_hum_final_j_m_pref);
    }

    public static void calculate_Q_hum_final_j_pref(HumidificationSystem humidificationSystem){
        HumidificationSystemResults humidifierResultsEPU = humidificationSystem.getResults();
        double Q_hum_final_j_pref = humidifierResultsEPU.get_Q_hum_final_j_pref_sum();
        humidifierResultsEPU.set_Q_hum_final_j_pref(Q_hum_final_j_pref);
    }

    public static void calculate_n_gen_hum_red(HumidificationSystem humidificationSystem){
        HumidificationSystemResults humidifierResultsEPU = humidificationSystem.getResults();
        double n_gen_hum = humidifierResultsEPU.get_n_gen_hum();
        double n_gen_red = humidificationSystem.getGenerationEfficiencyReductionFactor();
        double n_gen_hum_red = EECFormulaEPU.calculate_n_gen_hum_red(n_gen_hum,n_gen_red);
        humidifierResultsEPU.set_n_gen_hum(n_gen_hum_red);
    }
}
