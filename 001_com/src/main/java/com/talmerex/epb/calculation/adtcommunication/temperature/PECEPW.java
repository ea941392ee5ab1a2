/*
 * EPW variant of heating primary energy. Each sector's value comes from its heating fuel's
 * conversion factor and preferred final heating energy through PECFormulaEP. That value is stored
 * on the sector and added to the parent volume's E_p_heat_m_sum. calculate_E_p_heat_m then copies
 * that sum straight into E_p_heat_m, with no separate sector-total or humidification step. Run it
 * only after every sector of the volume has been processed for that month.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.results.EPWVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.calculation.formularium.temperature.PECFormulaEP;

public class PECEPW extends PECEP {
    
    public static void calculate_E_p_heat_seci_m(int month, EnergySectorEPW energySector) {
        EnergySectorResults energySectorResults = energySector.getResultsES();
        // The sector is reached through the general getResultsES and getParentVentilationZone
        // links, not through EPW-specific ones.
        VolumeResults epVolumeResults = energySector.getParentVentilationZone().getParentVolume().getResults();
        
        double f_p = energySector.getHeatingSystem().getFuel().getConversionFactorPE();
        double Q_heat_final_seci_m = energySectorResults.get_Q_heat_final_seci_m_pref(month);
        
        double result = PECFormulaEP.calculate_E_p_heat_seci_m(f_p, Q_heat_final_seci_m);
        energySectorResults.set_E_p_heat_seci_m(month, result);
        epVolumeResults.add_E_p_heat_m_sum(month, result);
    }

    public static void calculate_E_p_heat_m(int month, EPWVolume volume) {
        EPWVolumeResults epwVolumeResults = volume.getResultsEPW();
        
        // The local name says secs, but the value is the plain heating sum fed by
        // calculate_E_p_heat_seci_m.
        double E_p_heat_secs_m = epwVolumeResults.get_E_p_heat_m_sum(month);
        epwVolumeResults.set_E_p_heat_m(month, E_p_heat_secs_m);
    }
}
