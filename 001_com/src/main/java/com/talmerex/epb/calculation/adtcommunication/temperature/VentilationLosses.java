/*
 * Holds the heating exfiltration flow calculation, which the EPU and EPW subclasses inherit as a
 * static method. It runs once per sector and stores its result for later H_V calculations.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.calculation.formularium.temperature.VentilationLossesFormula;

public class VentilationLosses
{
    public static void 		calculate_V_in_exfilt_heat_seci(EnergySector energySector)
    { 	
    	EnergySectorResults energySectorResults = energySector.getResultsES();
    	
    	// The leak flow comes from the heating setting of the parent EP volume, reached through
    	// the sector's ventilation zone.
    	double V_50_heat 	= energySector.getParentVentilationZone().getParentEPVolume().getFlowLeak_heat();
    	double A_T_E_seci	= energySector.getConstructionResults().get_A_T_E();
    	double result 		= VentilationLossesFormula.calculate_V_in_exfilt_seci(V_50_heat, A_T_E_seci);
    	
    	energySectorResults.set_V_in_exfilt_heat_seci(result);
    }
}
