/*
 * Writes an EPW sector's heat input for month m, derived from the parent EPW volume's size, the
 * sector's own size and a factor looked up for that month.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.calc.formulas.energysector.HeatInputCalc;
import com.talmerex.epb.parameters.MonthFactors;

public class EpwHeatInputUpdater extends EnergySectorPlaceholder {

    // Monthly heat input of the sector, based on its share of the parent EPW volume
    public static void computeHeatInputPerSection(int m, EnergySectorEPW es) {
        EPWVolume v = es.getParentVentilationZoneEPW().getParentEPWVolume();
        // Sets only month m, so filling a whole year takes one call per month.
        es.getResultsEPW().set_Q_i_heat_seci_m(
                m, HeatInputCalc.heatInput(
                        v.getVolumeInCubicMeters(),
                        es.getVolumeInCubicMeters(),
                        MonthFactors.ofMonth(m).getFactor())
        );
    }


}
