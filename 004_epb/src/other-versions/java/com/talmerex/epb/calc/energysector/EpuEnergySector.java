/*
 * Static per-slot steps for an EPU energy sector: one copies the TSE system's heating fraction
 * into the sector's results, and one derives final cooling energy from gross cooling together with
 * f_cool_pref and n_gen_cool.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calc.formulas.energysector.CoolingGenerationFormulas;

public class EpuEnergySector extends FinalEnergyCalculator {
    /**
     * Stores the TSE system's f_as_heat for slot i only when the parent volume has a TSE system
     * and the sector is connected to it; otherwise 0.0 is stored.
     */
    public static void setEpuHeatingFraction(int i, EnergySectorEPU epu) {
        EnergySectorResultsEPU results = epu.getResultsEPU();
        double f_as_heat = 0.0;
        if (epu.getParentEPUVolume().getTSESystem()  != null
                & epu.isConnectedToTSE()
        ){
            f_as_heat = epu.getParentEPUVolume().getTSESystem().getTSESystemResults().get_f_as_heat_m(i);
        }
        results.set_f_as_heat_seci_m(i, f_as_heat);
    }

    /**
     * Needs f_cool_pref already set, for example to 1.0 by setEpuCoolingFractionOne, and gross
     * cooling for slot i already present.
     */
    public static void setEpuCoolingFinal(int i, EnergySectorEPU epu) {
        EnergySectorResultsEPU results = epu.getResultsEPU();
        double f_cool = results.get_f_cool_pref();
        double b_P_gen_cool = results.get_n_gen_cool();
        double Q_cool_gross = results.get_Q_cool_gross_seci_m(i);
        results.set_Q_cool_final_seci_m_pref(i,
                CoolingGenerationFormulas.finalCoolingEnergy(f_cool,b_P_gen_cool,Q_cool_gross)
        );
    }

    public static void setEpuCoolingFractionOne(EnergySectorEPU epu) {
        epu.getResultsEPU().set_f_cool_pref(1.0);
    }
}
