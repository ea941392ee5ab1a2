/*
 * Computes a sector's monthly final heating energy from the preferred heat fraction, the month's
 * f_as_heat and gross heating energy, and n_gen_heat, all read from the sector's results.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.calc.formulas.FinalEnergyFormulas;

public class FinalEnergyCalculator
{

    public static void computeFinalHeatingEnergy( int this_month_i, EnergySector this_energySector )
    {
        EnergySectorResults lESRes = this_energySector.getResultsES();
        // Reads Q_heat_gross_seci_m, so GrossEnergyCalculator.computeHeatingGrossEnergy must run
        // for the month first, and f_heat_pref, which setPreferredHeatFraction fills.
        lESRes.set_Q_heat_final_seci_m_pref( this_month_i, FinalEnergyFormulas.finalEnergy(lESRes.get_f_heat_pref(),
                                                                                        lESRes.get_f_as_heat_seci_m( this_month_i ),
                                                                                        lESRes.get_Q_heat_gross_seci_m( this_month_i ),
                                                                                        lESRes.get_n_gen_heat()
                                                            ));
}

    public static void setPreferredHeatFraction( EnergySector this_energySector )
    {
        // Always writes 1.0; nothing else here sets f_heat_pref.
        this_energySector.getResultsES().set_f_heat_pref( 1.0 );
    }
}
