/*
 * Computes an EPW sector's monthly internal gains from its volume, the whole parent EPW volume and
 * the month length. It stores the result as the sector's heating internal gains.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.calculation.formularium.temperature.InternalGainsFormulaEPW;
import com.talmerex.epb.data.Month;

public class InternalGainsEPW extends InternalGains {

    public static void calculate_Q_i_seci_m(int month, EnergySectorEPW energySector){
        
        EPWVolume epwVolume = energySector.getParentVentilationZoneEPW().getParentEPWVolume();
        EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();
        
        // V_sec is the parent EPW volume, reached through the sector's ventilation zone, and
        // V_seci is this sector's own volume; both are in cubic meters.
        double V_sec = epwVolume.getVolumeInCubicMeters();
        double V_seci = energySector.getVolumeInCubicMeters();
        double t_m = Month.getMonth(month).getLength();
        
        double result = InternalGainsFormulaEPW.calculate_Q_i_seci_m(V_sec, V_seci, t_m);
        energySectorResults.set_Q_i_heat_seci_m(month, result);
    }
    
}
