/*
 * Adds heating and humidification primary energy for EPU volumes to the cooling steps it inherits.
 * Two monthly accumulations feed the volume: sector heating into E_p_heat_secs_m_sum and
 * humidification systems into E_p_heat_hums_m_sum. Each sum is then copied into its own monthly
 * value, and calculate_E_p_heat_m combines the two. Each accumulating method must run for all
 * sectors or systems of the volume before the matching copy step, and both copy steps before
 * calculate_E_p_heat_m.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.humidification.HumidificationSystemResults;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calculation.formularium.temperature.PECFormulaEPU;

public class PECEPU extends PECEP{

    public static void calculate_E_p_heat_seci_m(int month, EnergySectorEPU energySector) {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        // Uses the EPU-specific parent links and results getters, so the sum lands in the
        // EPUVolumeResults that calculate_E_p_heat_secs_m reads.
        EPUVolumeResults epuVolumeResults = energySector.getParentVentilationZoneEPU().getParentEPUVolume().getResultsEPU();
        
        double f_p = energySector.getHeatingSystem().getFuel().getConversionFactorPE();
        double Q_heat_final_seci_m = energySectorResults.get_Q_heat_final_seci_m_pref(month);
        

        double result = PECFormulaEPU.calculate_E_p_heat_seci_m(f_p, Q_heat_final_seci_m);
        energySectorResults.set_E_p_heat_seci_m(month, result);
        epuVolumeResults.add_E_p_heat_secs_m_sum(month, result);
    }

    public static void calculate_E_p_heat_secs_m(int month, EPUVolume volume) {
        EPUVolumeResults epuVolumeResults = volume.getResultsEPU();
        
        double result = epuVolumeResults.get_E_p_heat_secs_m_sum(month);
        epuVolumeResults.set_E_p_heat_secs_m(month, result);
    }

    public static void calculate_E_p_heat_humi_m(int month, HumidificationSystem humSystem){
        HumidificationSystemResults humSystemResults = humSystem.getResults();
        EPUVolumeResults epuVolumeResults = humSystem.getParentVolume().getResultsEPU();
        
        // The humidifier's conversion factor comes from the fuel of the heating system linked to
        // it, not from a fuel of its own.
        double f_p = humSystem.getHeatingSystem().getFuel().getConversionFactorPE();
        double Q_hum_final_j_m = humSystemResults.get_Q_hum_final_j_m_pref(month);

        double result = PECFormulaEPU.calculate_E_p_heat_humi_m(f_p, Q_hum_final_j_m);
        humSystemResults.set_E_p_heat_humi_m(month, result);
        epuVolumeResults.add_E_p_heat_hums_m_sum(month, result);
    }


    /**
     * Copies the humidification sum fed by calculate_E_p_heat_humi_m; it is unchanged if no
     * humidification system added to it.
     */
    public static void calculate_E_p_heat_hums_m(int month, EPUVolume volume) {
        EPUVolumeResults epuVolumeResults = volume.getResultsEPU();
        
        double result = epuVolumeResults.get_E_p_heat_hums_m_sum(month);
        epuVolumeResults.set_E_p_heat_hums_m(month, result);
    }

    public static void calculate_E_p_heat_m(int month, EPUVolume volume) {
        EPUVolumeResults epuVolumeResults = volume.getResultsEPU();
        
        double E_p_heat_secs_m = epuVolumeResults.get_E_p_heat_secs_m(month);
        // Read from the array getter indexed by month, so month must be a valid index into that
        // array.
        double E_p_heat_hums_m = epuVolumeResults.get_E_p_heat_hums_m()[month];
        // The sector heating total and the humidification total are both passed.
        double result = PECFormulaEPU.calculate_E_p_heat_m(E_p_heat_secs_m, E_p_heat_hums_m);
        epuVolumeResults.set_E_p_heat_m(month, result);
    }
}
