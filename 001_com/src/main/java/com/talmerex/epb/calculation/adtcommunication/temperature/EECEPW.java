/*
 * Computes an EPW sector's monthly final cooling energy from its net cooling need alone, using
 * EECFormula. It stores the result through the EPW results' preferent final cooling setter.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.calculation.formularium.temperature.EECFormula;

public class EECEPW extends EEC {

    public static void calculate_Q_cool_final_seci_m(int month, EnergySectorEPW energysector) {
        
        EnergySectorResultsEPW energySectorResultsEPW = energysector.getResultsEPW();
        
        double Q_cool_net_seci_m = energySectorResultsEPW.get_Q_cool_net_seci_m(month);
        
        double result = EECFormula.calculate_Q_cool_final_seci_m(Q_cool_net_seci_m);
        
        energySectorResultsEPW.set_Q_cool_final_seci_m_pref(month, result);
        
    }

}
