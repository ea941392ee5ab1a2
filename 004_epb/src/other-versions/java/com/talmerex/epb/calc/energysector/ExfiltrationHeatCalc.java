/*
 * Computes an energy sector's heating exfiltration flow from the leak flow of its ventilation
 * zone's parent EP volume and the sector's A_T_E, and stores it as V_in_exfilt_heat_seci.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.calc.formulas.energysector.VentilationLossFormulas;

public class ExfiltrationHeatCalc {
    public static void setSectorExfiltrationEnergy(EnergySector energySector) {
        double LE = energySector.getParentVentilationZone().getParentEPVolume().getFlowLeak_heat();
        double A_T_E = energySector.getConstructionResults().get_A_T_E();
        double V_in_exfilt_heat_seci = VentilationLossFormulas.exfiltrationFlow(LE,A_T_E);
        energySector.getResultsES().set_V_in_exfilt_heat_seci(V_in_exfilt_heat_seci);
    }
}
