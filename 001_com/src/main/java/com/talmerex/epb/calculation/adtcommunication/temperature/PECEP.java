/*
 * Computes primary energy for cooling in two stages. For each energy sector and month, the fuel's
 * primary-energy conversion factor and the preferred final cooling energy go through
 * PECFormulaEPU. The result is stored on the sector and added to its parent volume's monthly sum.
 * The volume methods then copy that sum into E_p_cool_secs_m and from there into E_p_cool_m. Every
 * sector of a volume must be processed before the volume steps run, and calculate_E_p_cool_secs_m
 * must come before calculate_E_p_cool_m.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.calculation.formularium.temperature.PECFormulaEPU;

public class PECEP {
    
    public static void calculate_E_p_cool_seci_m(int month, EnergySector energySector) {
        EnergySectorResults energySectorResults = energySector.getResultsES();
        // The volume is reached by way of the sector's parent ventilation zone.
        VolumeResults epVolumeResults = energySector.getParentVentilationZone().getParentVolume().getResults();
        
        // The conversion factor belongs to the fuel of the sector's cooling system.
        double f_p = energySector.getCoolingSystem().getFuel().getConversionFactorPE();
        double Q_cool_final_seci_m = energySectorResults.get_Q_cool_final_seci_m_pref(month);

        double result = PECFormulaEPU.calculate_E_p_cool_seci_m(f_p, Q_cool_final_seci_m);
        energySectorResults.set_E_p_cool_seci_m(month, result);
        epVolumeResults.add_E_p_cool_secs_m_sum(month, result);
    }

    /**
     * Only copies the accumulated sum for the month, so it reflects exactly the sectors already
     * passed through calculate_E_p_cool_seci_m.
     */
    public static void calculate_E_p_cool_secs_m(int month, Volume volume) {
        VolumeResults epVolumeResults = volume.getResults();
        
        double result = epVolumeResults.get_E_p_cool_secs_m_sum(month);
        epVolumeResults.set_E_p_cool_secs_m(month, result);
    }

    public static void calculate_E_p_cool_m(int month, Volume volume) {
        VolumeResults epVolumeResults = volume.getResults();
        
        // The total cooling value equals the sector total unchanged.
        double result = epVolumeResults.get_E_p_cool_secs_m(month);
        epVolumeResults.set_E_p_cool_m(month, result);
    }
}
