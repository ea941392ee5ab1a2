/*
 * Turns a sector's monthly net heating or cooling energy into gross energy by passing it, with the
 * sector's system efficiency for that use, to GrossEnergyFormulas.grossEnergy and storing the
 * result per month.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.calc.formulas.GrossEnergyFormulas;

public class GrossEnergyCalculator
{

	public static void computeHeatingGrossEnergy( int this_month_i, EnergySector this_energySector )
    {
        EnergySectorResults lESRes = this_energySector.getResultsES();
        // Needs the month's Q_heat_net_seci_m and eta_sys_heat on these results; its output feeds
        // FinalEnergyCalculator.computeFinalHeatingEnergy.
        lESRes.set_Q_heat_gross_seci_m( this_month_i, GrossEnergyFormulas.grossEnergy(lESRes.get_Q_heat_net_seci_m( this_month_i ),
                                                                         lESRes.get_eta_sys_heat() ) );
    }
	
	public static void computeCoolingGrossEnergy( int this_month_i, EnergySector this_energySector )
    {
		EnergySectorResults lESRes = this_energySector.getResultsES();
        lESRes.set_Q_cool_gross_seci_m( this_month_i, GrossEnergyFormulas.grossEnergy(lESRes.get_Q_cool_net_seci_m( this_month_i ),
                                                          lESRes.get_eta_sys_cool() ) );
    }
}
