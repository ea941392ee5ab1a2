/*
 * Derives an EPW sector's final cooling energy for slot i from its net cooling energy alone, with
 * no fraction or efficiency read from results, and stores it in the pref final field.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.calc.formulas.energysector.EpwCoolingFormulas;

public class EpwCoolingSector extends FinalEnergyCalculator {


    public static void setEpwCoolingFinal(int i, EnergySectorEPW energySectorEPW) {
        EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();
        results.set_Q_cool_final_seci_m_pref(i, EpwCoolingFormulas.finalCoolingEnergy(
                results.get_Q_cool_net_seci_m(i)
        ));
    }

}
